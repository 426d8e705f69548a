/*
 * Binds the activity_glossary layout: a ConstraintLayout root holding a RecyclerView and an
 * included ad layout, both exposed as final fields. The inflate methods inflate the layout and
 * pass it to bind. bind finds both children by id and throws a NullPointerException naming the
 * first one absent, so a returned binding always holds both.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityGlossaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityGlossaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.nativeLayout = nativeLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToRoot false the new root is returned and
    // attached by addView only on request; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_glossary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlossaryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.nativeLayout;
      // Searched before recycleview, so if both are absent the error names nativeLayout.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding; the null check above keeps null
      // out of that call.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGlossaryBinding((ConstraintLayout) rootView, binding_nativeLayout,
          recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
