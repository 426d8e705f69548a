/*
 * Binds the activity_details_into_hajjguide layout, a single details TextView plus a nested
 * ad-layout binding, to typed fields. inflate creates the tree and defers to bind. bind looks up
 * both ids and throws with the name of a missing one. Otherwise it returns an instance whose
 * getRoot is the ConstraintLayout it was given.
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

public final class ActivityDetailsIntoHajjguideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  private ActivityDetailsIntoHajjguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView details, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout) {
    this.rootView = rootView;
    this.details = details;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsIntoHajjguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is attached by a direct addView
   * call after inflation.
   */
  @NonNull
  public static ActivityDetailsIntoHajjguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_into_hajjguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsIntoHajjguideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // details is checked first, so it is the reported id when both views are missing.
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDetailsIntoHajjguideBinding((ConstraintLayout) rootView, details,
          binding_nativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
