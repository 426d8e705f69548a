/*
 * Gives typed access to the notification_toolbar layout, whose root is an AndroidX Toolbar holding
 * a back ImageView and copy and share ImageButtons. bind looks up those three ids in order and
 * throws a NullPointerException naming the first missing one. The toolbar field is the root
 * itself, not a separate lookup. NotificationActivityBinding builds this binding from its
 * toolbarScreens view.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class NotificationToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final ImageButton shareBtn;

  /**
   * toolbar and getRoot() refer to the same object, because bind fills both from rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private NotificationToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageButton copyBtn, @NonNull ImageButton shareBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.copyBtn = copyBtn;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by addView only when asked, and that call throws if parent
    // is null.
    View root = inflater.inflate(R.layout.notification_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      // A view of another class with this id fails the ImageButton assignment with
      // ClassCastException.
      id = R.id.copy_btn;
      ImageButton copyBtn = rootView.findViewById(R.id.copy_btn);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      // There is no lookup or null check for toolbar; if rootView is not a Toolbar, this cast
      // throws ClassCastException before the constructor runs.
      Toolbar toolbar = (Toolbar) rootView;

      return new NotificationToolbarBinding((Toolbar) rootView, back, copyBtn, shareBtn, toolbar);
    }
    // Only back, copy_btn or share_btn can reach this line, since the root cast throws its own
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
