/*
 * Gives typed access to the native_large_placeholder layout, whose root is a NativeAdView. Only
 * the app icon (ImageView) and the call-to-action (AppCompatButton) are bound with specific types.
 * The advertiser, headline, label, media and stars views are held as plain View, so callers must
 * cast them to use anything beyond View methods. bind checks all seven ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeLargePlaceholderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final View adMedia;

  @NonNull
  public final View adStars;

  /**
   * All five View-typed parameters accept any view class, so the layout can change their widget
   * types without breaking this binding.
   */
  private NativeLargePlaceholderBinding(@NonNull NativeAdView rootView,
      @NonNull View adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull AppCompatButton adCallToAction, @NonNull View adHeadline, @NonNull View adLabel,
      @NonNull View adMedia, @NonNull View adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate addView call that throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.native_large_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargePlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The result is assigned to AppCompatButton, so the ad_call_to_action view must be that
      // class or a subclass; anything else fails the assignment at runtime.
      AppCompatButton adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = rootView.findViewById(R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written as adLabel, and the lookup uses exactly
      // that resource name.
      id = R.id.adLabel;
      View adLabel = rootView.findViewById(R.id.adLabel);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // ad_media is held as a plain View here, while NativeAdLayoutMiniBinding binds the same id
      // name as a MediaView.
      View adMedia = rootView.findViewById(R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      View adStars = rootView.findViewById(R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      // The root must be a NativeAdView, or this cast throws ClassCastException.
      return new NativeLargePlaceholderBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adLabel, adMedia, adStars);
    }
    // id names the view whose lookup broke out of the block, and that id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
