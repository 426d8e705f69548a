/*
 * Gives typed access to the Sahih Bukhari screen: a RecyclerView and an included native ad layout
 * inside a ConstraintLayout root. inflate parses R.layout.activity_sahih_bukhari and passes the
 * root to bind. bind finds both views, binds the included layout, and builds the instance. Only
 * these view references are stored.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivitySahihBukhariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final RecyclerView recycleview;

  private ActivitySahihBukhariBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.nativeLayout = nativeLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySahihBukhariBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySahihBukhariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately so the inflated root is
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_sahih_bukhari, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySahihBukhariBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break reports that exact view.
    missingId: {
      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The included ad layout is bound from its found view before the list lookup runs.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySahihBukhariBinding((ConstraintLayout) rootView, binding_nativeLayout,
          recycleview);
    }
    // Turns the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
