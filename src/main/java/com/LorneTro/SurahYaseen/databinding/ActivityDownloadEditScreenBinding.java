/*
 * Binds the activity_download_edit_screen layout to typed fields: two LiveButton views, an
 * ImageView and a nested ad-layout binding. Both inflate overloads produce the tree and pass its
 * root to bind. bind resolves the four ids in order and builds the instance only when all are
 * present.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

import ru.katso.livebutton.LiveButton;

public final class ActivityDownloadEditScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so the LiveButton type comes from the assignment; a view with this id
   * of another type would fail there with ClassCastException.
   */
  @NonNull
  public final LiveButton downloadImg;

  @NonNull
  public final LiveButton editImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  private ActivityDownloadEditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveButton downloadImg, @NonNull LiveButton editImg, @NonNull ImageView image,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout) {
    this.rootView = rootView;
    this.downloadImg = downloadImg;
    this.editImg = editImg;
    this.image = image;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout params without attaching. Attaching is a
   * separate addView call, made only when attachToParent is true and then needing a non-null
   * parent.
   */
  @NonNull
  public static ActivityDownloadEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_edit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadEditScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is download_img, edit_img, image, nativeLayout, and the first absent id is the one
    // named in the exception: with both image and nativeLayout missing, the message names image.
    missingId: {
      id = R.id.download_img;
      LiveButton downloadImg = rootView.findViewById(id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.edit_img;
      LiveButton editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The included layout's root must carry this id for the lookup to find it; the view is then
      // handed to IncludeSmallNativeAdLayoutBinding.bind.
      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      return new ActivityDownloadEditScreenBinding((ConstraintLayout) rootView, downloadImg, editImg,
          image, binding_nativeLayout);
    }
    // Converts the failing numeric id into its resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
