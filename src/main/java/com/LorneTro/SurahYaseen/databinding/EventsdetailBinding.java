/*
 * Gives typed access to the event detail screen: a toolbar, a header with two date text views, a
 * scroll view, a top line layout, detail and header text, and an included ad block. bind looks up
 * nine ids in a fixed order. For the ad block, it wraps the found include root in an
 * IncludeSmallNativeAdLayoutBinding before moving on, so callers reach the ad's children through
 * adsLayout rather than through a raw View. The inflate methods inflate the layout and pass the
 * root to bind, and the fields stay fixed once construction is done.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class EventsdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by bind from the view found under ads_layout; the ad block's own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding adsLayout;

  @NonNull
  public final TextView headerdatecurent;

  @NonNull
  public final TextView headerdatehijri;

  @NonNull
  public final LinearLayout headerlayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbareventdetails;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private EventsdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeSmallNativeAdLayoutBinding adsLayout,
      @NonNull TextView headerdatecurent, @NonNull TextView headerdatehijri,
      @NonNull LinearLayout headerlayout, @NonNull ScrollView scrollview,
      @NonNull Toolbar toolbareventdetails, @NonNull LinearLayout topLine,
      @NonNull TextView tvDetail, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.headerdatecurent = headerdatecurent;
    this.headerdatehijri = headerdatehijri;
    this.headerlayout = headerlayout;
    this.scrollview = scrollview;
    this.toolbareventdetails = toolbareventdetails;
    this.topLine = topLine;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach flag passed to the inflater is
    // always false. A true attachToParent is handled by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.eventsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsdetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The include is checked first. If it is absent, the exception names ads_layout and none of
      // the later views is looked up.
      id = R.id.ads_layout;
      View adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before any of the header or body
      // views are searched.
      IncludeSmallNativeAdLayoutBinding binding_adsLayout = IncludeSmallNativeAdLayoutBinding.bind(adsLayout);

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

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbareventdetails;
      Toolbar toolbareventdetails = rootView.findViewById(id);
      if (toolbareventdetails == null) {
        break missingId;
      }

      id = R.id.top_line;
      LinearLayout topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the layout root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new EventsdetailBinding((RelativeLayout) rootView, binding_adsLayout, headerdatecurent,
          headerdatehijri, headerlayout, scrollview, toolbareventdetails, topLine, tvDetail,
          tvHeader);
    }
    // Only the first missing id is reported. If both tv_detail and tv_header are absent, the
    // message names tv_detail, because that lookup comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
