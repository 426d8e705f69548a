/*
 * Gives typed access to the toolbar_layout views: an appcompat Toolbar root and six ImageButtons
 * found inside it. inflate builds the tree and calls bind, which looks the buttons up in a fixed
 * order and throws a NullPointerException naming the first absent id. The toolbar field and the
 * root are the same Toolbar object, so getRoot and toolbar return the same view.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton logoutButton;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Not looked up by id: bind takes it from the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageButton favouriteButton,
      @NonNull ImageButton filterButton, @NonNull ImageButton logoutButton,
      @NonNull ImageButton saveButton, @NonNull ImageButton settingsButton,
      @NonNull ImageButton shareButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.favouriteButton = favouriteButton;
    this.filterButton = filterButton;
    this.logoutButton = logoutButton;
    this.saveButton = saveButton;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand below, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Buttons are searched in this order, so if favourite_button is missing it is the one
    // reported, even when every other button is absent too.
    missingId: {
      id = R.id.favourite_button;
      ImageButton favouriteButton = rootView.findViewById(id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageButton filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      ImageButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root itself is the Toolbar; this cast throws ClassCastException if the layout's root
      // is another type, and it runs only after all six buttons are found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarLayoutBinding((Toolbar) rootView, favouriteButton, filterButton,
          logoutButton, saveButton, settingsButton, shareButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
