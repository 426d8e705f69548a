/*
 * Gives typed access to the new_fragment_calender_viewpager layout: a LinearLayout root whose one
 * bound child is the ViewPager pagerCalender. Both inflate overloads inflate the layout and
 * delegate to bind, which finds the pager or throws a NullPointerException naming its id.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;

public final class NewFragmentCalenderViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerCalender;

  private NewFragmentCalenderViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerCalender) {
    this.rootView = rootView;
    this.pagerCalender = pagerCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_calender_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentCalenderViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.pagerCalender;
      // This is the only lookup, so any exception thrown from this method always names
      // R.id.pagerCalender.
      ViewPager pagerCalender = rootView.findViewById(R.id.pagerCalender);
      if (pagerCalender == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewFragmentCalenderViewpagerBinding((LinearLayout) rootView, pagerCalender);
    }
    // The id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
