/*
 * Holds typed references to the views of the Hajj and Umrah guide layout, so callers use final
 * fields instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind, or bind can wrap a root that already exists. bind finds each required child once,
 * in the order written, and creates the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first child it did not find.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityHajjUmrahGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private ActivityHajjUmrahGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull View view,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.nativeLayout = nativeLayout;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and attaching happens just below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hajj_umrah_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHajjUmrahGuideBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each step stores its id before searching. A break therefore leaves id
    // holding the first id not found, in the order listed here.
    missingId: {
      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the twelve plain View
      // lookups that follow are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast expects the layout's root to be
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new ActivityHajjUmrahGuideBinding((ConstraintLayout) rootView, binding_nativeLayout,
          view, view1, view10, view11, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // Turns the saved integer id into its resource name, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
