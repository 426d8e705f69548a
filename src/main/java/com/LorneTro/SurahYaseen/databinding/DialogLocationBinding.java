/*
 * Holds the views of the dialog_location layout: cancel and okay text views, auto and manual text
 * views, the plain View fields autoSelected and manualSelected, an AutoCompleteTextView,
 * separators, containers and a progress bar. Callers get an instance from inflate, which inflates
 * the layout and calls bind, or from bind on a view they inflated themselves. bind checks all
 * fourteen IDs in a fixed order and constructs the binding only when every one is present, so code
 * using the public fields never needs null checks.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class DialogLocationBinding implements ViewBinding {
  /**
   * Distinct from dialogMain: rootView is whatever view was passed to bind, cast to
   * RelativeLayout, while dialogMain is found by ID, and findViewById can match the root itself if
   * the IDs coincide.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, as are dialogSepratorBelow and manualSelected, so any view class under
   * these IDs binds without a cast.
   */
  @NonNull
  public final View autoSelected;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogLocationAuto;

  @NonNull
  public final TextView dialogLocationManual;

  @NonNull
  public final RelativeLayout dialogMain;

  @NonNull
  public final AutoCompleteTextView dialogManualView;

  @NonNull
  public final TextView dialogOkay;

  @NonNull
  public final LinearLayout dialogSeprator;

  @NonNull
  public final View dialogSepratorBelow;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final View manualSelected;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is its only caller and passes each looked-up view in declaration order.
   */
  private DialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull View autoSelected,
      @NonNull TextView dialogCancel, @NonNull TextView dialogLocationAuto,
      @NonNull TextView dialogLocationManual, @NonNull RelativeLayout dialogMain,
      @NonNull AutoCompleteTextView dialogManualView, @NonNull TextView dialogOkay,
      @NonNull LinearLayout dialogSeprator, @NonNull View dialogSepratorBelow,
      @NonNull LinearLayout dialogTop, @NonNull RelativeLayout locationLayout,
      @NonNull TextView locationTxt, @NonNull View manualSelected,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.autoSelected = autoSelected;
    this.dialogCancel = dialogCancel;
    this.dialogLocationAuto = dialogLocationAuto;
    this.dialogLocationManual = dialogLocationManual;
    this.dialogMain = dialogMain;
    this.dialogManualView = dialogManualView;
    this.dialogOkay = dialogOkay;
    this.dialogSeprator = dialogSeprator;
    this.dialogSepratorBelow = dialogSepratorBelow;
    this.dialogTop = dialogTop;
    this.locationLayout = locationLayout;
    this.locationTxt = locationTxt;
    this.manualSelected = manualSelected;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root rather than the parent; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local takes its type from findViewById's generic return, so a view of the wrong
   * class under an ID throws ClassCastException at that assignment instead of being treated as
   * missing.
   */
  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.auto_selected;
      View autoSelected = rootView.findViewById(id);
      if (autoSelected == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_location_auto;
      TextView dialogLocationAuto = rootView.findViewById(id);
      if (dialogLocationAuto == null) {
        break missingId;
      }

      id = R.id.dialog_location_manual;
      TextView dialogLocationManual = rootView.findViewById(id);
      if (dialogLocationManual == null) {
        break missingId;
      }

      id = R.id.dialog_main;
      RelativeLayout dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
        break missingId;
      }

      id = R.id.dialog_manual_view;
      AutoCompleteTextView dialogManualView = rootView.findViewById(id);
      if (dialogManualView == null) {
        break missingId;
      }

      id = R.id.dialog_okay;
      TextView dialogOkay = rootView.findViewById(id);
      if (dialogOkay == null) {
        break missingId;
      }

      id = R.id.dialog_seprator;
      LinearLayout dialogSeprator = rootView.findViewById(id);
      if (dialogSeprator == null) {
        break missingId;
      }

      id = R.id.dialog_seprator_below;
      View dialogSepratorBelow = rootView.findViewById(id);
      if (dialogSepratorBelow == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = rootView.findViewById(id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.manual_selected;
      View manualSelected = rootView.findViewById(id);
      if (manualSelected == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, only after all fourteen lookups have succeeded.
      return new DialogLocationBinding((RelativeLayout) rootView, autoSelected, dialogCancel,
          dialogLocationAuto, dialogLocationManual, dialogMain, dialogManualView, dialogOkay,
          dialogSeprator, dialogSepratorBelow, dialogTop, locationLayout, locationTxt,
          manualSelected, progressBar);
    }
    // Example: if dialog_cancel is present but dialog_location_auto is not, id holds
    // R.id.dialog_location_auto at the break, the message reports that name, and later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
