/*
 * Gives typed access to the tafseer_tab_layout views: a LinearLayout root holding newBadge and
 * tabText. inflate builds the tree and calls bind, which looks up new_badge before tab_text and
 * throws a NullPointerException naming whichever one is absent first, so an instance always holds
 * both views.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class TafseerTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final TextView tabText;

  private TafseerTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView newBadge,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TafseerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TafseerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.tafseer_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafseerTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are missing, id still holds new_badge at the break, so only that name appears
    // in the message.
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of the wrong type is reported
      // only once both views were found.
      return new TafseerTabLayoutBinding((LinearLayout) rootView, newBadge, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
