/*
 * Binds the alertdiloglayout layout, whose root is a RelativeLayout, to three LinearLayouts and
 * four TextViews. bind resolves the seven ids in a fixed order, from Main_layout to tv_msg. It
 * stops at the first missing one and throws a NullPointerException naming it. getRoot returns
 * RelativeLayout, so the layout's root must be that type or the cast in bind fails.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class AlertdiloglayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Starts with a capital letter because it mirrors the id Main_layout; renaming the id would
   * rename this field.
   */
  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout premiumLayoutTop;

  @NonNull
  public final LinearLayout premiumLayoutTopHeading;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMsg;

  /**
   * All seven children arrive already checked for null by bind, which is the only caller.
   */
  private AlertdiloglayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MainLayout, @NonNull LinearLayout premiumLayoutTop,
      @NonNull LinearLayout premiumLayoutTopHeading, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvAppName, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.premiumLayoutTop = premiumLayoutTop;
    this.premiumLayoutTopHeading = premiumLayoutTopHeading;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAppName = tvAppName;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdiloglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller, such as code that sets it as a dialog's content,
    // is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdiloglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated RelativeLayout, which bind then
    // checks and casts.
    View root = inflater.inflate(R.layout.alertdiloglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdiloglayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so with several ids absent the exception reports Main_layout.
      id = R.id.Main_layout;
      LinearLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.premium_layout_top;
      LinearLayout premiumLayoutTop = rootView.findViewById(id);
      if (premiumLayoutTop == null) {
        break missingId;
      }

      id = R.id.premium_layout_topHeading;
      LinearLayout premiumLayoutTopHeading = rootView.findViewById(id);
      if (premiumLayoutTopHeading == null) {
        break missingId;
      }

      // text1 and text2 are plain TextView lookups; a layout missing either one fails here even if
      // later views exist.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a RelativeLayout,
      // even when every child id was found.
      return new AlertdiloglayoutBinding((RelativeLayout) rootView, MainLayout, premiumLayoutTop,
          premiumLayoutTopHeading, text1, text2, tvAppName, tvMsg);
    }
    // Example: a layout lacking only tv_msg passes six checks, leaves id at R.id.tv_msg, and
    // throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
