/*
 * Binds the activity_dua_share_with_image layout, whose root is a RelativeLayout. Its image area,
 * text view, a StickerTextView, the text size and colour controls, and two included layouts (the
 * ad block and a toolbar) are exposed as final fields. Both inflate methods inflate the layout and
 * hand it to bind. bind searches for the eleven children in a fixed order and constructs the
 * object only once every one is found. The two included layouts are stored as their own binding
 * objects, built from the found views, so their inner views are reached through nested fields.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.customedittext.StickerTextView;

public final class ActivityDuaShareWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final ImageView selectedImageView;

  /**
   * Typed as the app's StickerTextView. bind fails with ClassCastException at this lookup if the
   * sticker id belongs to another view type.
   */
  @NonNull
  public final StickerTextView sticker;

  @NonNull
  public final ImageButton textColorChooser;

  @NonNull
  public final LinearLayout textEditingBar;

  @NonNull
  public final ImageButton textSizeChooser;

  @NonNull
  public final SeekBar textSizeSeekbar;

  /**
   * Holds the binding of the included toolbar layout, not a Toolbar widget, so its views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDuaShareWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull TextView inputTextView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull RelativeLayout seekbarLayout, @NonNull ImageView selectedImageView,
      @NonNull StickerTextView sticker, @NonNull ImageButton textColorChooser,
      @NonNull LinearLayout textEditingBar, @NonNull ImageButton textSizeChooser,
      @NonNull SeekBar textSizeSeekbar, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.inputTextView = inputTextView;
    this.nativeLayout = nativeLayout;
    this.seekbarLayout = seekbarLayout;
    this.selectedImageView = selectedImageView;
    this.sticker = sticker;
    this.textColorChooser = textColorChooser;
    this.textEditingBar = textEditingBar;
    this.textSizeChooser = textSizeChooser;
    this.textSizeSeekbar = textSizeSeekbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the new root rather than parent.
    // addView attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dua_share_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaShareWithImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Lookups run in field order, so the error names the first absent id. For example, if only
    // toolbar is missing, the ten earlier views are all found, then the block exits with id equal
    // to R.id.toolbar.
    missingId: {
      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.input_text_view;
      TextView inputTextView = rootView.findViewById(id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // Fetched as a plain View because only the binding built from it is kept. The null check
      // comes first, so that bind is never called with null.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = rootView.findViewById(id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.selected_image_view;
      ImageView selectedImageView = rootView.findViewById(id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerTextView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.text_color_chooser;
      ImageButton textColorChooser = rootView.findViewById(id);
      if (textColorChooser == null) {
        break missingId;
      }

      id = R.id.text_editing_bar;
      LinearLayout textEditingBar = rootView.findViewById(id);
      if (textEditingBar == null) {
        break missingId;
      }

      id = R.id.text_size_chooser;
      ImageButton textSizeChooser = rootView.findViewById(id);
      if (textSizeChooser == null) {
        break missingId;
      }

      id = R.id.text_size_seekbar;
      SeekBar textSizeSeekbar = rootView.findViewById(id);
      if (textSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as nativeLayout: found as a View, null-checked, then wrapped by
      // ToolbarLayoutBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Throws ClassCastException here if the root passed in is not a RelativeLayout, even when
      // all children were found.
      return new ActivityDuaShareWithImageBinding((RelativeLayout) rootView, imageLayout,
          inputTextView, binding_nativeLayout, seekbarLayout, selectedImageView, sticker,
          textColorChooser, textEditingBar, textSizeChooser, textSizeSeekbar, binding_toolbar);
    }
    // Resolves the failing id to its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
