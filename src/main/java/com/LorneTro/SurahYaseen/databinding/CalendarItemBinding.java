/*
 * Binds one calendar_item layout: a data_cell LinearLayout plus the tv_georgian_date and
 * tv_hijri_date text views. Callers either inflate the layout here or pass an inflated root to
 * bind, which checks all three IDs before returning. The references are final, so each binding
 * stays tied to the one inflated item it was built from.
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

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataCell;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  private CalendarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataCell,
      @NonNull TextView tvGeorgianDate, @NonNull TextView tvHijriDate) {
    this.rootView = rootView;
    this.dataCell = dataCell;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the item, while
    // the decision to attach is left to the flag below.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast; data_cell is found separately by
   * findViewById, which also checks rootView itself.
   */
  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.data_cell;
      LinearLayout dataCell = rootView.findViewById(id);
      if (dataCell == null) {
        break missingId;
      }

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

      // Reached only when dataCell, tvGeorgianDate and tvHijriDate are all non-null.
      return new CalendarItemBinding((LinearLayout) rootView, dataCell, tvGeorgianDate, tvHijriDate);
    }
    // If data_cell is missing, the block exits at the first check, so the message names data_cell
    // even when both text views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
