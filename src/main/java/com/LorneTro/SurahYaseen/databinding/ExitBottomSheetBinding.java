/*
 * Gives typed access to the exit bottom sheet: cancel and exit text views, a message text and an
 * included small ad block. bind finds each id in order, wraps the ad include in its own binding
 * right after finding it, and stops at the first id it cannot find. The inflate methods reach the
 * same bind through the layout inflater.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ExitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under ads_layout_exit, which is a different id from the one
   * the detail screen uses for the same kind of include.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adsLayoutExit;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ExitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adsLayoutExit,
      @NonNull TextView buttonCancel, @NonNull TextView buttonExit, @NonNull TextView text) {
    this.rootView = rootView;
    this.adsLayoutExit = adsLayoutExit;
    this.buttonCancel = buttonCancel;
    this.buttonExit = buttonExit;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ads_layout_exit;
      View adsLayoutExit = rootView.findViewById(id);
      if (adsLayoutExit == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_adsLayoutExit = IncludeSmallNativeAdLayoutBinding.bind(adsLayoutExit);

      id = R.id.button_cancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_exit;
      TextView buttonExit = rootView.findViewById(id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the sheet's root to be a ConstraintLayout.
      return new ExitBottomSheetBinding((ConstraintLayout) rootView, binding_adsLayoutExit,
          buttonCancel, buttonExit, text);
    }
    // For example, if button_exit is absent, id still holds R.id.button_exit and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
