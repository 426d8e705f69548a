/*
 * Exposes the views of the activity_ayatul_kursi layout as typed fields: a RecyclerView, four
 * ImageView controls, a footer LinearLayout, an ad container and two nested bindings,
 * AdaptiveAdsBinding and IncludeSmallNativeAdLayoutBinding. Callers inflate through either
 * overload or call bind on an existing tree. bind resolves all nine ids in a fixed order and wraps
 * the two included layouts in their own bindings as it goes. Only then does it build the instance.
 * A missing id stops the process with a NullPointerException that names it, so a returned object
 * has every field set.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityAyatulKursiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adLayout and adsLayout are distinct: the first is the ConstraintLayout found under ad_layout,
   * the second is the binding for the layout included as ads_layout.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AdaptiveAdsBinding adsLayout;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShareAyat;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAyatulKursiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull AdaptiveAdsBinding adsLayout,
      @NonNull ImageView btnPlay, @NonNull ImageView btnRepeat, @NonNull ImageView btnShareAyat,
      @NonNull ImageView btnStop, @NonNull LinearLayout footer,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adsLayout = adsLayout;
    this.btnPlay = btnPlay;
    this.btnRepeat = btnRepeat;
    this.btnShareAyat = btnShareAyat;
    this.btnStop = btnStop;
    this.footer = footer;
    this.nativeLayout = nativeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAyatulKursiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater; attachToParent
   * triggers a direct addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityAyatulKursiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ayatul_kursi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAyatulKursiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nested bindings are created as soon as their include is found, before later ids are checked.
    // For example, AdaptiveAdsBinding.bind still runs when btnStop is missing, and the whole call
    // then throws at the btnStop check.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      // This lookup uses a plain View because the include is wrapped on the next step rather than
      // stored directly.
      View adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }
      AdaptiveAdsBinding binding_adsLayout = AdaptiveAdsBinding.bind(adsLayout);

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageView btnRepeat = rootView.findViewById(id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShareAyat;
      ImageView btnShareAyat = rootView.findViewById(id);
      if (btnShareAyat == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; it runs only after all nine
      // lookups succeed.
      return new ActivityAyatulKursiBinding((ConstraintLayout) rootView, adLayout, binding_adsLayout,
          btnPlay, btnRepeat, btnShareAyat, btnStop, footer, binding_nativeLayout, recyclerView);
    }
    // The resource name of the id that broke out of the block becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
