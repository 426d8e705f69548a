/*
 * Gives typed access to the native_mini_ad_shimmer layout: a ConstraintLayout root containing a
 * FrameLayout adFrame, a CardView and a ShimmerFrameLayout from the Facebook Shimmer library. The
 * inflate overloads inflate the layout and delegate to bind. bind finds the three children in
 * order and either returns a binding with all of them set or throws a NullPointerException naming
 * the first missing id.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeMiniAdShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  /**
   * Only bind calls this constructor, after every view has been found, so none of the fields can
   * be null.
   */
  private NativeMiniAdShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView cardLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cardLayout = cardLayout;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMiniAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMiniAdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root the parent's layout parameters;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.native_mini_ad_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMiniAdShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.adFrame;
      // adFrame is checked first, so if several views are missing, only R.id.adFrame is reported.
      FrameLayout adFrame = rootView.findViewById(R.id.adFrame);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(R.id.card_layout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSetting;
      // The view must be a ShimmerFrameLayout; a view of another class with this id fails the
      // assignment with ClassCastException.
      ShimmerFrameLayout shimmerContainerSetting = rootView.findViewById(R.id.shimmerContainerSetting);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NativeMiniAdShimmerBinding((ConstraintLayout) rootView, adFrame, cardLayout,
          shimmerContainerSetting);
    }
    // When shimmerContainerSetting alone is missing, id is R.id.shimmerContainerSetting here and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
