/*
 * Wraps a list row layout (an arrow image, an inner linear layout and two text views) so callers
 * get typed references instead of repeated lookups. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. Every field is set once in the constructor and
 * never changes afterwards.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class EventListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a row whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView tvGreDates;

  @NonNull
  public final TextView tvHijriDays;

  /**
   * Only bind calls this, and only after all four lookups have found their views.
   */
  private EventListRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout rowLayout, @NonNull TextView tvGreDates, @NonNull TextView tvHijriDays) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.rowLayout = rowLayout;
    this.tvGreDates = tvGreDates;
    this.tvHijriDays = tvHijriDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row; attaching is
    // always false here. When attachToParent is true, addView below does the attaching, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.tv_gre_dates;
      TextView tvGreDates = rootView.findViewById(id);
      if (tvGreDates == null) {
        break missingId;
      }

      id = R.id.tv_hijri_days;
      TextView tvHijriDays = rootView.findViewById(id);
      if (tvHijriDays == null) {
        break missingId;
      }

      return new EventListRowBinding((RelativeLayout) rootView, imgArrow, rowLayout, tvGreDates,
          tvHijriDays);
    }
    // id still holds the value of the lookup that broke out. For example, if row_layout is absent,
    // the message ends with the full resource name of R.id.row_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
