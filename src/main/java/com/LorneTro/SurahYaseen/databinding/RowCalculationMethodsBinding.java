/*
 * Wraps one row of the row_calculation_methods layout, a RelativeLayout with a selection ImageView
 * and two TextViews, as final typed fields. inflate builds the row, attaches it to a parent only
 * when asked, and passes it to bind. bind resolves each child id in turn and throws on the first
 * missing one, so a returned object never holds a null field.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class RowCalculationMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final TextView tvMehtodNames;

  @NonNull
  public final TextView tvMehtodNamesDegree;

  private RowCalculationMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelection, @NonNull TextView tvMehtodNames,
      @NonNull TextView tvMehtodNamesDegree) {
    this.rootView = rootView;
    this.imgSelection = imgSelection;
    this.tvMehtodNames = tvMehtodNames;
    this.tvMehtodNamesDegree = tvMehtodNamesDegree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalculationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout params be generated for that parent type, while
    // attaching is left to the next step so that root stays the row itself.
    View root = inflater.inflate(R.layout.row_calculation_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalculationMethodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent only the first, here
      // img_selection, is named in the error.
      id = R.id.img_selection;
      ImageView imgSelection = rootView.findViewById(id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.tv_mehtod_names;
      TextView tvMehtodNames = rootView.findViewById(id);
      if (tvMehtodNames == null) {
        break missingId;
      }

      id = R.id.tv_mehtod_names_degree;
      TextView tvMehtodNamesDegree = rootView.findViewById(id);
      if (tvMehtodNamesDegree == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new RowCalculationMethodsBinding((RelativeLayout) rootView, imgSelection,
          tvMehtodNames, tvMehtodNamesDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
