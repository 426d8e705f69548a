/*
 * Gives typed access to the five views of the activity_allah__name__speaker layout, including a
 * nested IncludeSmallNativeAdLayoutBinding. Both inflate overloads end in bind, which checks the
 * ids in a fixed order. Only after every check passes does it build the instance through the
 * private constructor, so a returned binding never holds a null field. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityAllahNameSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Counter;

  @NonNull
  public final TextView DuaNameTV;

  @NonNull
  public final ImageView NameImageArabic1;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  private ActivityAllahNameSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Counter, @NonNull TextView DuaNameTV, @NonNull ImageView NameImageArabic1,
      @NonNull ImageView imageView8, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout) {
    this.rootView = rootView;
    this.Counter = Counter;
    this.DuaNameTV = DuaNameTV;
    this.NameImageArabic1 = NameImageArabic1;
    this.imageView8 = imageView8;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNameSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root for that parent without
   * attaching it. Attaching is a separate addView step that runs only when attachToParent is true,
   * and then parent must be non-null.
   */
  @NonNull
  public static ActivityAllahNameSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allah__name__speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllahNameSpeakerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block early means a lookup failed, and the statements after it report which id.
    // Counter is checked first, so if it is missing no later lookup runs and its name is the one
    // reported.
    missingId: {
      id = R.id.Counter;
      TextView Counter = rootView.findViewById(id);
      if (Counter == null) {
        break missingId;
      }

      // Resource ids keep the underscores used in the layout (Dua_Name_TV) while the field drops
      // them (DuaNameTV), so Java callers use the field name.
      id = R.id.Dua_Name_TV;
      TextView DuaNameTV = rootView.findViewById(id);
      if (DuaNameTV == null) {
        break missingId;
      }

      id = R.id.Name_Image_Arabic1;
      ImageView NameImageArabic1 = rootView.findViewById(id);
      if (NameImageArabic1 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other view type
      // fails with ClassCastException here, after all lookups have passed.
      return new ActivityAllahNameSpeakerBinding((ConstraintLayout) rootView, Counter, DuaNameTV,
          NameImageArabic1, imageView8, binding_nativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
