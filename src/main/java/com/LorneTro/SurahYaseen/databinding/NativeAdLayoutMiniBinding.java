/*
 * Gives typed access to the native_ad_layout_mini layout, whose root is a NativeAdView holding a
 * MediaView, two TextViews, an app icon ImageView, a TextView called button and a RatingBar. The
 * inflate overloads inflate the layout and hand the root to bind. bind runs six lookups in a fixed
 * order, records the current id before each one, and either builds the binding with all six views
 * or throws a NullPointerException naming the first id not found.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutMiniBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView ads;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView button;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * The constructor is private, so bind is the only way in, and it runs only after all six views
   * have been found.
   */
  private NativeAdLayoutMiniBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMedia,
      @NonNull TextView ads, @NonNull TextView appDes, @NonNull ImageView appIcon,
      @NonNull TextView button, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.ads = ads;
    this.appDes = appDes;
    this.appIcon = appIcon;
    this.button = button;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.ad_media;
      // The lookup result is assigned to MediaView from the nativead package, so the ad_media view
      // in this layout must be of that type.
      MediaView adMedia = rootView.findViewById(R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = rootView.findViewById(R.id.ads);
      if (ads == null) {
        break missingId;
      }

      id = R.id.app_des;
      TextView appDes = rootView.findViewById(R.id.app_des);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      // button is bound as a TextView, so only TextView methods are available on it without a
      // cast.
      id = R.id.button;
      TextView button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      // The root must be a NativeAdView, or this cast throws ClassCastException.
      return new NativeAdLayoutMiniBinding((NativeAdView) rootView, adMedia, ads, appDes, appIcon,
          button, ratingbar);
    }
    // If, for example, ads is present but app_des is missing, id holds R.id.app_des here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
