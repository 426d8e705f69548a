/*
 * Binds the activity_splash layout, which has the most required views in this set: two FrameLayout
 * and ConstraintLayout containers, an image, a button, a Guideline, a LottieAnimationView and a
 * nested IncludeSmallNativeAdSplashBinding. bind looks them up in a fixed order and returns only
 * when all seven are present. Otherwise it throws, naming the first missing id. Unlike the other
 * screens here, the nested view uses the splash-specific binding type.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final Button btnStarted;

  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; the two are separate views.
   */
  @NonNull
  public final ConstraintLayout layoutsForAds;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Typed as IncludeSmallNativeAdSplashBinding, so the included layout behind nativeLayout must
   * match that binding's ids, not those of IncludeSmallNativeAdLayoutBinding.
   */
  @NonNull
  public final IncludeSmallNativeAdSplashBinding nativeLayout;

  /**
   * Parameter order is fixed and matched exactly by the single call in bind; reordering one side
   * without the other would swap views of the same type silently.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView appLogo,
      @NonNull Button btnStarted, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutsForAds, @NonNull LottieAnimationView loadingAnimation,
      @NonNull IncludeSmallNativeAdSplashBinding nativeLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appLogo = appLogo;
    this.btnStarted = btnStarted;
    this.guideline = guideline;
    this.layoutsForAds = layoutsForAds;
    this.loadingAnimation = loadingAnimation;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only in the branch below, so inflating with attachToParent false
    // leaves it detached even when a parent is given.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception names ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnStarted;
      Button btnStarted = rootView.findViewById(id);
      if (btnStarted == null) {
        break missingId;
      }

      // A Guideline is a view in the tree, so findViewById finds it like any other child even
      // though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layouts_for_ads;
      ConstraintLayout layoutsForAds = rootView.findViewById(id);
      if (layoutsForAds == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // Built only after the six plain views are found; any failure among them is reported before
      // the nested layout is examined.
      IncludeSmallNativeAdSplashBinding binding_nativeLayout = IncludeSmallNativeAdSplashBinding.bind(nativeLayout);

      return new ActivitySplashBinding((ConstraintLayout) rootView, adViewContainer, appLogo,
          btnStarted, guideline, layoutsForAds, loadingAnimation, binding_nativeLayout);
    }
    // Example: if everything up to loading_animation exists but nativeLayout does not, id holds
    // R.id.nativeLayout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
