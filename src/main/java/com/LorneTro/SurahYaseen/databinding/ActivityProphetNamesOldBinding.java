/*
 * Gives typed access to the views of the R.layout.activity_prophet_names_old layout: several
 * containers, a counter and name label, an image, a grid, a plain View and an included native ad
 * layout. inflate parses that layout and passes the root to bind. bind finds each required view in
 * order and binds the included ad layout on the way. It then builds the instance through the
 * private constructor. If any view is missing, it throws NullPointerException naming the first
 * one. The fields are final and reference the same views the layout holds.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityProphetNamesOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields starting with a capital letter come from ids such as Body_Layout; the underscores are
   * dropped and the case is kept.
   */
  @NonNull
  public final RelativeLayout BodyLayout;

  @NonNull
  public final TextView Counter;

  @NonNull
  public final TextView DuaNameTV;

  @NonNull
  public final ImageView NameImageArabic11;

  @NonNull
  public final RelativeLayout StrokeLayout;

  @NonNull
  public final RelativeLayout animationLayoutProphet;

  @NonNull
  public final RelativeLayout bottomLayout1;

  @NonNull
  public final GridView grid;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Private; bind passes every view only after confirming it was found.
   */
  private ActivityProphetNamesOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BodyLayout, @NonNull TextView Counter,
      @NonNull TextView DuaNameTV, @NonNull ImageView NameImageArabic11,
      @NonNull RelativeLayout StrokeLayout, @NonNull RelativeLayout animationLayoutProphet,
      @NonNull RelativeLayout bottomLayout1, @NonNull GridView grid,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull View v1) {
    this.rootView = rootView;
    this.BodyLayout = BodyLayout;
    this.Counter = Counter;
    this.DuaNameTV = DuaNameTV;
    this.NameImageArabic11 = NameImageArabic11;
    this.StrokeLayout = StrokeLayout;
    this.animationLayoutProphet = animationLayoutProphet;
    this.bottomLayout1 = bottomLayout1;
    this.grid = grid;
    this.nativeLayout = nativeLayout;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProphetNamesOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container-based layout params are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProphetNamesOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated root the returned view; attachment is optional and
    // done below.
    View root = inflater.inflate(R.layout.activity_prophet_names_old, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProphetNamesOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it naming the first missing view, and
    // later ids are skipped.
    missingId: {
      id = R.id.Body_Layout;
      RelativeLayout BodyLayout = rootView.findViewById(id);
      if (BodyLayout == null) {
        break missingId;
      }

      id = R.id.Counter;
      TextView Counter = rootView.findViewById(id);
      if (Counter == null) {
        break missingId;
      }

      id = R.id.Dua_Name_TV;
      TextView DuaNameTV = rootView.findViewById(id);
      if (DuaNameTV == null) {
        break missingId;
      }

      id = R.id.Name_Image_Arabic11;
      ImageView NameImageArabic11 = rootView.findViewById(id);
      if (NameImageArabic11 == null) {
        break missingId;
      }

      id = R.id.Stroke_Layout;
      RelativeLayout StrokeLayout = rootView.findViewById(id);
      if (StrokeLayout == null) {
        break missingId;
      }

      id = R.id.animation_layout_prophet;
      RelativeLayout animationLayoutProphet = rootView.findViewById(id);
      if (animationLayoutProphet == null) {
        break missingId;
      }

      id = R.id.bottom_layout1;
      RelativeLayout bottomLayout1 = rootView.findViewById(id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before v1 is looked up.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityProphetNamesOldBinding((RelativeLayout) rootView, BodyLayout, Counter,
          DuaNameTV, NameImageArabic11, StrokeLayout, animationLayoutProphet, bottomLayout1, grid,
          binding_nativeLayout, v1);
    }
    // The missing view's resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
