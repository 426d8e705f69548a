/*
 * Binds the views of the calendar_fragment layout: a dataRow container and five text views for
 * dateofCal, day, hijri, iftar and sehar. The inflate overloads create the layout and pass its
 * root to bind. bind requires all six IDs and a LinearLayout root before it returns an instance;
 * otherwise it throws, naming the first missing ID.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class CalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataRow;

  @NonNull
  public final TextView dateofCal;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hijri;

  @NonNull
  public final TextView iftar;

  @NonNull
  public final TextView sehar;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private CalendarFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataRow,
      @NonNull TextView dateofCal, @NonNull TextView day, @NonNull TextView hijri,
      @NonNull TextView iftar, @NonNull TextView sehar) {
    this.rootView = rootView;
    this.dataRow = dataRow;
    this.dateofCal = dateofCal;
    this.day = day;
    this.hijri = hijri;
    this.iftar = iftar;
    this.sehar = sehar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root itself; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.dataRow;
      LinearLayout dataRow = rootView.findViewById(id);
      if (dataRow == null) {
        break missingId;
      }

      id = R.id.dateofCal;
      TextView dateofCal = rootView.findViewById(id);
      if (dateofCal == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hijri;
      TextView hijri = rootView.findViewById(id);
      if (hijri == null) {
        break missingId;
      }

      id = R.id.iftar;
      TextView iftar = rootView.findViewById(id);
      if (iftar == null) {
        break missingId;
      }

      id = R.id.sehar;
      TextView sehar = rootView.findViewById(id);
      if (sehar == null) {
        break missingId;
      }

      // The cast to LinearLayout means a root of another class fails here with ClassCastException,
      // even after every lookup succeeded.
      return new CalendarFragmentBinding((LinearLayout) rootView, dataRow, dateofCal, day, hijri,
          iftar, sehar);
    }
    // Example: with dataRow and dateofCal present but day absent, id is R.id.day when the block is
    // left, so the message names that entry and hijri, iftar and sehar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
