/*
 * Gives typed access to a tabbed screen: a SlidingTabLayout, a ViewPager and two ad areas. Each ad
 * area is wrapped in its own nested binding of a different type. bind looks up four ids in order
 * and builds a nested binding the moment each include root is found. Any missing id ends the
 * search with an exception naming it. The inflate methods inflate the layout and hand its root to
 * bind.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.slidingtab.SlidingTabLayout;

public final class FragmentBenefitsAndBlessingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested AdaptiveAdsBinding made from the view under ads_layout.
   */
  @NonNull
  public final AdaptiveAdsBinding adsLayout;

  @NonNull
  public final SlidingTabLayout benefitsTab;

  /**
   * Nested small ad binding made from the view under nativeLayout.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private FragmentBenefitsAndBlessingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AdaptiveAdsBinding adsLayout, @NonNull SlidingTabLayout benefitsTab,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.benefitsTab = benefitsTab;
    this.nativeLayout = nativeLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root; attachToParent true means addView on
    // a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_benefits_and_blessings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsAndBlessingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ads_layout;
      View adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }
      // The nested binding is made before benefits_tab is searched, so the order of construction
      // follows the order of the ids.
      AdaptiveAdsBinding binding_adsLayout = AdaptiveAdsBinding.bind(adsLayout);

      id = R.id.benefits_tab;
      SlidingTabLayout benefitsTab = rootView.findViewById(id);
      if (benefitsTab == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; the two nested bindings are passed in
      // place of their raw include views.
      return new FragmentBenefitsAndBlessingsBinding((RelativeLayout) rootView,
          binding_adsLayout, benefitsTab, binding_nativeLayout, pager);
    }
    // If pager is the only absent view, the three earlier lookups and both nested bindings have
    // already run before this message names pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
