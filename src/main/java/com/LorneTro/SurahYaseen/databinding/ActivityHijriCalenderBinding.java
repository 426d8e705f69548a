/*
 * Holds typed references to the Hijri calendar screen's views: a button, two images, a header row
 * with seven weekday labels, two date texts, a container layout and an included ad layout. inflate
 * builds the layout from activity_hijri__calender and passes its root to bind; bind can also wrap
 * an existing root. bind finds each child once, in the order written, and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityHijriCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout daysHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout layoutFragmentVpHijri;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  @NonNull
  public final TextView tvfri;

  @NonNull
  public final TextView tvmon;

  @NonNull
  public final TextView tvsat;

  @NonNull
  public final TextView tvsun;

  @NonNull
  public final TextView tvthurs;

  @NonNull
  public final TextView tvtue;

  @NonNull
  public final TextView tvwed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHijriCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LinearLayout daysHeader, @NonNull ImageView imageView,
      @NonNull ImageView imageView6, @NonNull LinearLayout layoutFragmentVpHijri,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull TextView tvGeorgianDate, @NonNull TextView tvHijriDate, @NonNull TextView tvfri,
      @NonNull TextView tvmon, @NonNull TextView tvsat, @NonNull TextView tvsun,
      @NonNull TextView tvthurs, @NonNull TextView tvtue, @NonNull TextView tvwed) {
    this.rootView = rootView;
    this.button = button;
    this.daysHeader = daysHeader;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.layoutFragmentVpHijri = layoutFragmentVpHijri;
    this.nativeLayout = nativeLayout;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
    this.tvfri = tvfri;
    this.tvmon = tvmon;
    this.tvsat = tvsat;
    this.tvsun = tvsun;
    this.tvthurs = tvthurs;
    this.tvtue = tvtue;
    this.tvwed = tvwed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHijriCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added
    // explicitly below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_hijri__calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHijriCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById. A break out of this block leaves id equal to the
    // first id whose view was absent.
    missingId: {
      id = R.id.button;
      // findViewById is generic, so its result is cast to Button on assignment. A view with this
      // id but another class would throw ClassCastException here rather than reach the null check.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.days_header;
      LinearLayout daysHeader = rootView.findViewById(id);
      if (daysHeader == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_fragment_vp_hijri;
      LinearLayout layoutFragmentVpHijri = rootView.findViewById(id);
      if (layoutFragmentVpHijri == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // Only the ad layout gets a nested binding. It is created as soon as its view is found,
      // before the date and weekday text views are checked.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.tv_georgian_date;
      TextView tvGeorgianDate = rootView.findViewById(id);
      if (tvGeorgianDate == null) {
        break missingId;
      }

      id = R.id.tv_hijri_date;
      TextView tvHijriDate = rootView.findViewById(id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = R.id.tvfri;
      TextView tvfri = rootView.findViewById(id);
      if (tvfri == null) {
        break missingId;
      }

      id = R.id.tvmon;
      TextView tvmon = rootView.findViewById(id);
      if (tvmon == null) {
        break missingId;
      }

      id = R.id.tvsat;
      TextView tvsat = rootView.findViewById(id);
      if (tvsat == null) {
        break missingId;
      }

      id = R.id.tvsun;
      TextView tvsun = rootView.findViewById(id);
      if (tvsun == null) {
        break missingId;
      }

      id = R.id.tvthurs;
      TextView tvthurs = rootView.findViewById(id);
      if (tvthurs == null) {
        break missingId;
      }

      id = R.id.tvtue;
      TextView tvtue = rootView.findViewById(id);
      if (tvtue == null) {
        break missingId;
      }

      id = R.id.tvwed;
      TextView tvwed = rootView.findViewById(id);
      if (tvwed == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityHijriCalenderBinding((ConstraintLayout) rootView, button, daysHeader,
          imageView, imageView6, layoutFragmentVpHijri, binding_nativeLayout, tvGeorgianDate,
          tvHijriDate, tvfri, tvmon, tvsat, tvsun, tvthurs, tvtue, tvwed);
    }
    // Converts the saved integer id into its resource name so the exception message names the
    // missing view. The local variable may share the label's name because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
