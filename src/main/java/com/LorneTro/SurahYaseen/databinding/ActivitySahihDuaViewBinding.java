/*
 * Binds the activity_sahih_dua_view layout, exposing its dua TextView and a nested
 * IncludeSmallNativeAdLayoutBinding for the included view. bind checks dua first and then
 * nativeLayout, stopping at the first one that is absent.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivitySahihDuaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dua;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  private ActivitySahihDuaViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dua,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout) {
    this.rootView = rootView;
    this.dua = dua;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySahihDuaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is attached nowhere, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySahihDuaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sahih_dua_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySahihDuaViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dua;
      // findViewById searches rootView and all of its descendants, so a dua view at any depth is
      // found; null means the layout has no view with that id.
      TextView dua = rootView.findViewById(id);
      if (dua == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's own bind, so the ids inside it are
      // checked there rather than here.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      return new ActivitySahihDuaViewBinding((ConstraintLayout) rootView, dua, binding_nativeLayout);
    }
    // Example: a layout that has dua but no nativeLayout leaves id at R.id.nativeLayout, and
    // getResourceName turns it into the package:id/nativeLayout form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
