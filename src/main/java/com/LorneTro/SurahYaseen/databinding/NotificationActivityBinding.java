/*
 * Gives typed access to the notification_activity layout: a ConstraintLayout root with body and
 * name TextViews, an ImageView, a ScrollView and two included layouts. Each included layout is
 * exposed as its own binding rather than as a view. bind finds each child in order; for the two
 * includes, it passes the found view to that layout's bind and stores the result. A missing id
 * here throws a NullPointerException naming it, and any exception from a nested bind passes out of
 * this method unchanged.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final TextView name;

  /**
   * This field holds the nested binding, not the view; the included root view is reached through
   * that binding.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NotificationToolbarBinding toolbarScreens;

  private NotificationActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView imageNotification, @NonNull TextView name,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull ScrollView scrollView,
      @NonNull NotificationToolbarBinding toolbarScreens) {
    this.rootView = rootView;
    this.body = body;
    this.imageNotification = imageNotification;
    this.name = name;
    this.nativeLayout = nativeLayout;
    this.scrollView = scrollView;
    this.toolbarScreens = toolbarScreens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = rootView.findViewById(R.id.image_notification);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // The include is first found by its own id in this layout, so a missing include is reported
      // here as R.id.nativeLayout, before any nested bind runs.
      View nativeLayout = rootView.findViewById(R.id.nativeLayout);
      if (nativeLayout == null) {
        break missingId;
      }
      // The nested bind runs before scrollView is checked, so a failure inside the include
      // surfaces ahead of a missing scrollView.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarScreens;
      // This view is passed to NotificationToolbarBinding.bind, which casts its argument to
      // Toolbar, so the view with id toolbarScreens must be a Toolbar.
      View toolbarScreens = rootView.findViewById(R.id.toolbarScreens);
      if (toolbarScreens == null) {
        break missingId;
      }
      // The nested bind also needs back, copy_btn and share_btn inside the toolbar, and its own
      // exception names whichever of those is missing.
      NotificationToolbarBinding binding_toolbarScreens = NotificationToolbarBinding.bind(toolbarScreens);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotificationActivityBinding((ConstraintLayout) rootView, body, imageNotification,
          name, binding_nativeLayout, scrollView, binding_toolbarScreens);
    }
    // Only ids looked up directly in this method reach this line; failures inside the nested
    // bindings throw from their own bind methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
