/*
 * Gives typed access to the walpaperitem layout: a RelativeLayout root, also exposed as ll, and
 * two ImageViews, wllp and wllp2. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class WalpaperitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ImageView wllp;

  @NonNull
  public final ImageView wllp2;

  private WalpaperitemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
      @NonNull ImageView wllp, @NonNull ImageView wllp2) {
    this.rootView = rootView;
    this.ll = ll;
    this.wllp = wllp;
    this.wllp2 = wllp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalpaperitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalpaperitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walpaperitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalpaperitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before either id is checked; id is not yet assigned here, but no break can occur before it
      // is.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.wllp;
      ImageView wllp = rootView.findViewById(id);
      if (wllp == null) {
        break missingId;
      }

      id = R.id.wllp2;
      ImageView wllp2 = rootView.findViewById(id);
      if (wllp2 == null) {
        break missingId;
      }

      return new WalpaperitemBinding((RelativeLayout) rootView, ll, wllp, wllp2);
    }
    // Worked case: if wllp is found but wllp2 is not, id holds R.id.wllp2, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
