/*
 * Gives typed access to the permission screen's views: logo, allow and deny buttons, a not-now
 * label, a guideline, a constraint Group, and an icon, title and detail text for each of four
 * rows. inflate parses R.layout.activity_permission and passes the root to bind. bind looks up all
 * twenty child views in a fixed order. It builds the instance through the private constructor only
 * when every lookup succeeds. Otherwise it reports the first id it could not find. The binding
 * keeps no state beyond these final view references.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final Button buttonDeny;

  @NonNull
  public final TextView detailLocation;

  @NonNull
  public final TextView detailNotification;

  @NonNull
  public final TextView detailPhone;

  @NonNull
  public final TextView detailStorage;

  /**
   * A ConstraintLayout Group is itself a view in the tree, so it is found by id like the widgets.
   */
  @NonNull
  public final Group gNotification;

  /**
   * The Guideline is also a view, so a layout without it fails bind even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final AppCompatImageView imagePhone;

  @NonNull
  public final AppCompatImageView imageStorage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView storageText;

  /**
   * Argument order matches the call at the end of bind; a view added to the layout needs a new
   * parameter here and in that call.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull Button buttonAllow,
      @NonNull Button buttonDeny, @NonNull TextView detailLocation,
      @NonNull TextView detailNotification, @NonNull TextView detailPhone,
      @NonNull TextView detailStorage, @NonNull Group gNotification,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageLocation,
      @NonNull AppCompatImageView imageNotification, @NonNull AppCompatImageView imagePhone,
      @NonNull AppCompatImageView imageStorage, @NonNull TextView locationText,
      @NonNull TextView notNow, @NonNull TextView notificationText, @NonNull TextView permission,
      @NonNull TextView permissionText, @NonNull TextView phoneText,
      @NonNull TextView storageText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.buttonAllow = buttonAllow;
    this.buttonDeny = buttonDeny;
    this.detailLocation = detailLocation;
    this.detailNotification = detailNotification;
    this.detailPhone = detailPhone;
    this.detailStorage = detailStorage;
    this.gNotification = gNotification;
    this.guideline = guideline;
    this.imageLocation = imageLocation;
    this.imageNotification = imageNotification;
    this.imagePhone = imagePhone;
    this.imageStorage = imageStorage;
    this.locationText = locationText;
    this.notNow = notNow;
    this.notificationText = notificationText;
    this.permission = permission;
    this.permissionText = permissionText;
    this.phoneText = phoneText;
    this.storageText = storageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container-based layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result, and the parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty steps writes id before calling findViewById, which searches the root and
    // its descendants. A break therefore always leaves id set to the first view not found. For
    // example, if detailPhone is missing, id is R.id.detailPhone, and the twelve lookups after it
    // never run.
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.buttonAllow;
      Button buttonAllow = rootView.findViewById(id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.buttonDeny;
      Button buttonDeny = rootView.findViewById(id);
      if (buttonDeny == null) {
        break missingId;
      }

      id = R.id.detailLocation;
      TextView detailLocation = rootView.findViewById(id);
      if (detailLocation == null) {
        break missingId;
      }

      id = R.id.detailNotification;
      TextView detailNotification = rootView.findViewById(id);
      if (detailNotification == null) {
        break missingId;
      }

      id = R.id.detailPhone;
      TextView detailPhone = rootView.findViewById(id);
      if (detailPhone == null) {
        break missingId;
      }

      id = R.id.detailStorage;
      TextView detailStorage = rootView.findViewById(id);
      if (detailStorage == null) {
        break missingId;
      }

      // The found Group is kept as its own type, so a caller can toggle all the views it
      // references together.
      id = R.id.gNotification;
      Group gNotification = rootView.findViewById(id);
      if (gNotification == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageLocation;
      AppCompatImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      AppCompatImageView imageNotification = rootView.findViewById(id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      AppCompatImageView imagePhone = rootView.findViewById(id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.imageStorage;
      AppCompatImageView imageStorage = rootView.findViewById(id);
      if (imageStorage == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      // The field name notNow comes from the id not_now, with the underscore removed and the next
      // letter capitalized.
      id = R.id.not_now;
      TextView notNow = rootView.findViewById(id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.storageText;
      TextView storageText = rootView.findViewById(id);
      if (storageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, appLogo, buttonAllow,
          buttonDeny, detailLocation, detailNotification, detailPhone, detailStorage,
          gNotification, guideline, imageLocation, imageNotification, imagePhone, imageStorage,
          locationText, notNow, notificationText, permission, permissionText, phoneText,
          storageText);
    }
    // Builds a readable resource name from the numeric id for the NullPointerException message, so
    // the missing view can be traced in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
