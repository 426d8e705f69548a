/*
 * Binds the activity_dua_view layout: a ConstraintLayout root with a TextView, a LinearLayout,
 * four ImageViews and an included ad layout, all exposed as final fields. inflate produces the
 * root and defers to bind. bind finds each child by id in field order and either builds the
 * binding with all seven or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityDuaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dua;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * A binding for the included layout, built in bind from the found view, rather than the view
   * itself.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView stop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * reference without checks.
   */
  private ActivityDuaViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dua,
      @NonNull LinearLayout linearLayout7, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull ImageView play, @NonNull ImageView repeat, @NonNull ImageView share,
      @NonNull ImageView stop) {
    this.rootView = rootView;
    this.dua = dua;
    this.linearLayout7 = linearLayout7;
    this.nativeLayout = nativeLayout;
    this.play = play;
    this.repeat = repeat;
    this.share = share;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not parent. addView attaches it when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dua_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // For example, if dua and linearLayout7 are present but nativeLayout is not, the block exits
    // with id set to R.id.nativeLayout before any ImageView is searched.
    missingId: {
      id = R.id.dua;
      TextView dua = rootView.findViewById(id);
      if (dua == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // Kept as a plain View and null-checked before wrapping, so
      // IncludeSmallNativeAdLayoutBinding.bind never sees null.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityDuaViewBinding((ConstraintLayout) rootView, dua, linearLayout7,
          binding_nativeLayout, play, repeat, share, stop);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
