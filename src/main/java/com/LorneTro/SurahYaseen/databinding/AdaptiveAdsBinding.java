/*
 * Binds the adaptive_ads layout, a ConstraintLayout root holding two FrameLayouts. bind checks
 * ad_view_container before layout_adView. It returns an instance only when both are present, and
 * otherwise throws with the name of the first missing id.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class AdaptiveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Resolved from the id layout_adView; the field name converts that id to camel case.
   */
  @NonNull
  public final FrameLayout layoutAdView;

  private AdaptiveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout layoutAdView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutAdView = layoutAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately means the returned root is always the
    // inflated layout itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.adaptive_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findViewById also matches rootView itself, so a root carrying this id would be returned
      // here, and the FrameLayout type then needs that match to be a FrameLayout.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_adView;
      FrameLayout layoutAdView = rootView.findViewById(id);
      if (layoutAdView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, which getRoot then returns with
      // that static type.
      return new AdaptiveAdsBinding((ConstraintLayout) rootView, adViewContainer, layoutAdView);
    }
    // If ad_view_container exists but layout_adView does not, id holds R.id.layout_adView and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
