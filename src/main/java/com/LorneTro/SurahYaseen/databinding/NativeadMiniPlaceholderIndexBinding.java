/*
 * Gives typed access to the nativead_mini_placeholder_index layout: a ConstraintLayout root with a
 * MediaView, two TextViews, an app icon ImageView and a view called ratingbar2 that is held as a
 * plain View. The MediaView type is imported from the gms ads formats package, not the nativead
 * package that NativeAdLayoutMiniBinding uses, so the two fields are different classes. bind
 * checks all five ids in order and throws a NullPointerException naming the first one not found.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.google.android.gms.ads.formats.MediaView;

public final class NativeadMiniPlaceholderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView adMedia2;

  @NonNull
  public final TextView ads2;

  @NonNull
  public final TextView appDes2;

  @NonNull
  public final ImageView appIcon2;

  /**
   * Because ratingbar2 is a plain View, callers must cast it before using any rating-specific
   * methods.
   */
  @NonNull
  public final View ratingbar2;

  /**
   * The constructor is private and is called only from bind once all five views are non-null.
   */
  private NativeadMiniPlaceholderIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaView adMedia2, @NonNull TextView ads2, @NonNull TextView appDes2,
      @NonNull ImageView appIcon2, @NonNull View ratingbar2) {
    this.rootView = rootView;
    this.adMedia2 = adMedia2;
    this.ads2 = ads2;
    this.appDes2 = appDes2;
    this.appIcon2 = appIcon2;
    this.ratingbar2 = ratingbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadMiniPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadMiniPlaceholderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by addView when requested; passing a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.nativead_mini_placeholder_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadMiniPlaceholderIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.ad_media2;
      // The view with id ad_media2 must be the formats-package MediaView, or the assignment throws
      // ClassCastException.
      MediaView adMedia2 = rootView.findViewById(R.id.ad_media2);
      if (adMedia2 == null) {
        break missingId;
      }

      id = R.id.ads2;
      TextView ads2 = rootView.findViewById(R.id.ads2);
      if (ads2 == null) {
        break missingId;
      }

      id = R.id.app_des2;
      TextView appDes2 = rootView.findViewById(R.id.app_des2);
      if (appDes2 == null) {
        break missingId;
      }

      id = R.id.app_icon2;
      ImageView appIcon2 = rootView.findViewById(R.id.app_icon2);
      if (appIcon2 == null) {
        break missingId;
      }

      id = R.id.ratingbar2;
      // Any view class satisfies this lookup, because the result is stored as View.
      View ratingbar2 = rootView.findViewById(R.id.ratingbar2);
      if (ratingbar2 == null) {
        break missingId;
      }

      // Unlike the other native ad bindings in this package, the root is cast to ConstraintLayout,
      // not NativeAdView.
      return new NativeadMiniPlaceholderIndexBinding((ConstraintLayout) rootView, adMedia2, ads2,
          appDes2, appIcon2, ratingbar2);
    }
    // id still holds the id of the lookup that failed; for example, a missing app_icon2 produces a
    // message naming R.id.app_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
