/*
 * Binds the activity_share_greetings layout, giving typed access to a ProgressBar, a RecyclerView
 * and a nested IncludeSmallNativeAdLayoutBinding. bind resolves nativeLayout, prg_br and
 * recycleview in that order. A missing view stops the lookup and raises a NullPointerException
 * naming that id, so a returned instance always has all three.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityShareGreetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  /**
   * Looked up under the id prg_br; the field name differs from the resource id.
   */
  @NonNull
  public final ProgressBar prgBr;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityShareGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull ProgressBar prgBr,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.nativeLayout = nativeLayout;
    this.prgBr = prgBr;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root can be passed to bind as the inflated layout itself
    // rather than as the parent.
    View root = inflater.inflate(R.layout.activity_share_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGreetingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      // Reached only after the nested binding has been built, so a missing prg_br is reported only
      // when nativeLayout exists.
      id = R.id.prg_br;
      ProgressBar prgBr = rootView.findViewById(id);
      if (prgBr == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Argument order must match the private constructor: root, nested binding, progress bar,
      // then list.
      return new ActivityShareGreetingsBinding((ConstraintLayout) rootView, binding_nativeLayout, prgBr,
          recycleview);
    }
    // When several views are missing, only the first in lookup order is named; with none of the
    // three present, the message names nativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
