/*
 * Gives typed access to the events screen: a header with current and hijri date text views, a
 * hijri date layout with a year text, a list view and an included small ad block held under
 * linearLayout8. bind looks up seven ids in a fixed order. It wraps the ad include in its own
 * binding the moment it is found, then continues to the list and year views. Both inflate methods
 * route through bind, and every field is fixed once the constructor has run.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerdatecurent;

  @NonNull
  public final TextView headerdatehijri;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final LinearLayout hijriDateLayout;

  /**
   * Nested ad binding, not a plain LinearLayout, despite the id it is found under; its children
   * are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding linearLayout8;

  /**
   * The list view is exposed as found; this binding sets no adapter or rows on it.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvHijriYear;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded.
   */
  private FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerdatecurent, @NonNull TextView headerdatehijri,
      @NonNull LinearLayout headerlayout, @NonNull LinearLayout hijriDateLayout,
      @NonNull IncludeSmallNativeAdLayoutBinding linearLayout8, @NonNull ListView listView,
      @NonNull TextView tvHijriYear) {
    this.rootView = rootView;
    this.headerdatecurent = headerdatecurent;
    this.headerdatehijri = headerdatehijri;
    this.headerlayout = headerlayout;
    this.hijriDateLayout = hijriDateLayout;
    this.linearLayout8 = linearLayout8;
    this.listView = listView;
    this.tvHijriYear = tvHijriYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the attach flag passed to inflate is
    // fixed at false. A true attachToParent is honoured by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.headerdatecurent;
      TextView headerdatecurent = rootView.findViewById(id);
      if (headerdatecurent == null) {
        break missingId;
      }

      id = R.id.headerdatehijri;
      TextView headerdatehijri = rootView.findViewById(id);
      if (headerdatehijri == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      LinearLayout headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.hijri_date_layout;
      LinearLayout hijriDateLayout = rootView.findViewById(id);
      if (hijriDateLayout == null) {
        break missingId;
      }

      // The include is fifth in order, so a missing include is reported only if the four header
      // views before it were all found.
      id = R.id.linearLayout8;
      View linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }
      // The include root is wrapped right away, before listView is searched.
      IncludeSmallNativeAdLayoutBinding binding_linearLayout8 = IncludeSmallNativeAdLayoutBinding.bind(linearLayout8);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_hijri_year;
      TextView tvHijriYear = rootView.findViewById(id);
      if (tvHijriYear == null) {
        break missingId;
      }

      // The cast needs the screen's root to be a ConstraintLayout.
      return new FragmentEventsBinding((ConstraintLayout) rootView, headerdatecurent,
          headerdatehijri, headerlayout, hijriDateLayout, binding_linearLayout8, listView,
          tvHijriYear);
    }
    // For example, if tv_hijri_year is absent, all six earlier lookups succeeded and the message
    // names tv_hijri_year, the id still held from that last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
