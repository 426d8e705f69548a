/*
 * Gives typed access to the views of the rate_dialog layout: a ConstraintLayout root holding two
 * buttons, three text views and a MaterialRatingBar. Both inflate overloads create the view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one absent. A returned object therefore has every final field set, and callers read those
 * fields directly and show getRoot().
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final MaterialRatingBar pdfRatingBar;

  @NonNull
  public final TextView rateMsgText;

  private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull TextView description, @NonNull TextView heading,
      @NonNull MaterialRatingBar pdfRatingBar, @NonNull TextView rateMsgText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.description = description;
    this.heading = heading;
    this.pdfRatingBar = pdfRatingBar;
    this.rateMsgText = rateMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached, so
    // the caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.buttonNo;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.pdfRatingBar;
      MaterialRatingBar pdfRatingBar = rootView.findViewById(id);
      if (pdfRatingBar == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = rootView.findViewById(id);
      if (rateMsgText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new RateDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes, description,
          heading, pdfRatingBar, rateMsgText);
    }
    // For example, a root that lacks the heading view passes three lookups and breaks at the
    // fourth, and this line turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
