/*
 * Binds the tafseer screen: a ListView under a RelativeLayout root, plus an ad ConstraintLayout
 * and two included layouts exposed through their own binding classes. inflate builds the layout
 * and calls bind. bind resolves four IDs in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class FragmentTafseerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AdaptiveAdsBinding adsLayout;

  /**
   * Built by IncludeSmallNativeAdLayoutBinding.bind from the view under R.id.nativeLayout, so this
   * field holds a binding object rather than a View.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ListView surahAndTafseerListView;

  private FragmentTafseerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull AdaptiveAdsBinding adsLayout,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull ListView surahAndTafseerListView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adsLayout = adsLayout;
    this.nativeLayout = nativeLayout;
    this.surahAndTafseerListView = surahAndTafseerListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTafseerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so the exception after a break names the view
    // that was absent. For example, a missing nativeLayout reports that ID, and
    // surah_and_tafseer_list_view is never searched.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      View adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so it never receives a null view.
      AdaptiveAdsBinding binding_adsLayout = AdaptiveAdsBinding.bind(adsLayout);

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.surah_and_tafseer_list_view;
      ListView surahAndTafseerListView = rootView.findViewById(id);
      if (surahAndTafseerListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTafseerBinding((RelativeLayout) rootView, adLayout, binding_adsLayout,
          binding_nativeLayout, surahAndTafseerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
