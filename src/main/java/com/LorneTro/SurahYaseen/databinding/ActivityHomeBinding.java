/*
 * Collects the views of the home screen, whose root is a DrawerLayout, into public final fields so
 * callers reach each one without a lookup. Each inflate overload builds activity_home and passes
 * the root to bind; bind can also wrap a root made elsewhere. bind finds 31 children in a fixed
 * order, takes a 32nd reference from the root itself, and builds the object only when every lookup
 * succeeds. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, and no partial binding is returned.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.google.android.material.navigation.NavigationView;
import com.skydoves.medal.MedalLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout calibrationLayout;

  @NonNull
  public final ImageView consentBtn;

  @NonNull
  public final TextView doneButton;

  /**
   * Same object as rootView. bind takes it by casting the root, not by a child lookup, so it can
   * never be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewToday;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout mainCalibrationLayout;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Its type comes from the com.skydoves.medal library, so this binding depends on that library as
   * well as the Android widgets.
   */
  @NonNull
  public final MedalLayout medal;

  @NonNull
  public final ImageView mmmmm;

  @NonNull
  public final ConstraintLayout navMore;

  @NonNull
  public final ConstraintLayout navToday;

  /**
   * NavigationView comes from the Material components library and is found like any other child,
   * through the root's findViewById.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final ImageView ramadanTiming;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button transparentButton;

  @NonNull
  public final TextView tvCalibration;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView versionTextView;

  /**
   * Parameters follow the order bind passes them. Many share a type (ImageView, TextView,
   * ConstraintLayout), so swapping two of the same type would still compile but assign views to
   * the wrong fields.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout calibrationLayout, @NonNull ImageView consentBtn,
      @NonNull TextView doneButton, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView iconSettings, @NonNull ImageView imageViewMore,
      @NonNull ImageView imageViewToday, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout mainCalibrationLayout, @NonNull FrameLayout mainContainer,
      @NonNull MedalLayout medal, @NonNull ImageView mmmmm, @NonNull ConstraintLayout navMore,
      @NonNull ConstraintLayout navToday, @NonNull NavigationView navigationView,
      @NonNull ImageView notificationBtn, @NonNull ProgressBar pg, @NonNull ImageView premiumBtn,
      @NonNull ImageView ramadanTiming, @NonNull ImageView rateBtn,
      @NonNull ImageView resetButton, @NonNull ImageView saveButton,
      @NonNull ImageView settingsButton, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull Button transparentButton, @NonNull TextView tvCalibration, @NonNull TextView tvMore,
      @NonNull TextView tvToday, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.calibrationLayout = calibrationLayout;
    this.consentBtn = consentBtn;
    this.doneButton = doneButton;
    this.drawerLayout = drawerLayout;
    this.iconSettings = iconSettings;
    this.imageViewMore = imageViewMore;
    this.imageViewToday = imageViewToday;
    this.linearLayout2 = linearLayout2;
    this.mainCalibrationLayout = mainCalibrationLayout;
    this.mainContainer = mainContainer;
    this.medal = medal;
    this.mmmmm = mmmmm;
    this.navMore = navMore;
    this.navToday = navToday;
    this.navigationView = navigationView;
    this.notificationBtn = notificationBtn;
    this.pg = pg;
    this.premiumBtn = premiumBtn;
    this.ramadanTiming = ramadanTiming;
    this.rateBtn = rateBtn;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.transparentButton = transparentButton;
    this.tvCalibration = tvCalibration;
    this.tvMore = tvMore;
    this.tvToday = tvToday;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout parameters, and the root is
    // added explicitly below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block every step writes id before it searches. Any break therefore leaves id
    // at the first absent view, and the later lookups are skipped.
    missingId: {
      id = R.id.back_icon;
      // findViewById is generic, so its result is cast to ImageView on assignment. A view with
      // this id of an unrelated class throws ClassCastException here instead of reaching the null
      // check.
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.calibration_layout;
      RelativeLayout calibrationLayout = rootView.findViewById(id);
      if (calibrationLayout == null) {
        break missingId;
      }

      id = R.id.consentBtn;
      ImageView consentBtn = rootView.findViewById(id);
      if (consentBtn == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // No lookup and no null check here; the root itself is the drawer. The cast runs only after
      // the first four lookups succeed. For example, a root that is not a DrawerLayout but lacks
      // back_icon reports the missing id, not a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.icon_settings;
      ImageView iconSettings = rootView.findViewById(id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewToday;
      ImageView imageViewToday = rootView.findViewById(id);
      if (imageViewToday == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_calibration_layout;
      RelativeLayout mainCalibrationLayout = rootView.findViewById(id);
      if (mainCalibrationLayout == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.medal;
      MedalLayout medal = rootView.findViewById(id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.mmmmm;
      ImageView mmmmm = rootView.findViewById(id);
      if (mmmmm == null) {
        break missingId;
      }

      id = R.id.nav_more;
      ConstraintLayout navMore = rootView.findViewById(id);
      if (navMore == null) {
        break missingId;
      }

      id = R.id.nav_today;
      ConstraintLayout navToday = rootView.findViewById(id);
      if (navToday == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      ImageView notificationBtn = rootView.findViewById(id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = rootView.findViewById(id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.ramadanTiming;
      ImageView ramadanTiming = rootView.findViewById(id);
      if (ramadanTiming == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      ImageView rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transparent_button;
      Button transparentButton = rootView.findViewById(id);
      if (transparentButton == null) {
        break missingId;
      }

      id = R.id.tv_calibration;
      TextView tvCalibration = rootView.findViewById(id);
      if (tvCalibration == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. This cast repeats the earlier drawerLayout cast
      // on the same object, so it cannot fail once that one has passed.
      return new ActivityHomeBinding((DrawerLayout) rootView, backIcon, calibrationLayout,
          consentBtn, doneButton, drawerLayout, iconSettings, imageViewMore, imageViewToday,
          linearLayout2, mainCalibrationLayout, mainContainer, medal, mmmmm, navMore, navToday,
          navigationView, notificationBtn, pg, premiumBtn, ramadanTiming, rateBtn, resetButton,
          saveButton, settingsButton, toolbar, toolbarLayout, toolbarTitle, transparentButton,
          tvCalibration, tvMore, tvToday, versionTextView);
    }
    // Converts the saved integer id to its resource name so the exception names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
