/*
 * Wraps the activity_hajj_map layout, whose root is itself a single ImageView. No children are
 * looked up, so the binding exposes only getRoot.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityHajjMapBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActivityHajjMapBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHajjMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHajjMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ImageView itself, which addView attaches
    // only when asked.
    View root = inflater.inflate(R.layout.activity_hajj_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHajjMapBinding bind(@NonNull View rootView) {
    // With no child ids to search, bind checks the root directly and throws NullPointerException
    // with the message "rootView" on null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not an ImageView.
    return new ActivityHajjMapBinding((ImageView) rootView);
  }
}
