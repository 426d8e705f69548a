/*
 * Holds direct references to every view of the calendar layout, so callers reach them without
 * doing their own lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or passes an already inflated view to bind. bind looks up twenty-five child IDs under the
 * root and builds an instance only if every one is found. The fields are final, so a binding never
 * points at other views later.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class CalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ListView calendarList;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView hijriTitle;

  @NonNull
  public final TextView iftarTimeTop;

  @NonNull
  public final TextView iftarTitle;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout loc;

  @NonNull
  public final TextView locatnCalendar;

  @NonNull
  public final ImageButton monthlyBack;

  /**
   * Holds a nested binding for the included layout rather than a View; the views inside the
   * include are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seharTimeTop;

  @NonNull
  public final TextView seharTitle;

  @NonNull
  public final LinearLayout titlerow;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  @NonNull
  public final ConstraintLayout txtvws;

  /**
   * Declared as a plain View, so any view class under this ID binds here without a cast failing.
   */
  @NonNull
  public final View view2;

  /**
   * Private so instances come only from bind, after every reference has been checked as non-null;
   * it stores each argument in the field of the same name.
   */
  private CalendarBinding(@NonNull RelativeLayout rootView, @NonNull Button button2,
      @NonNull Button button3, @NonNull ListView calendarList, @NonNull TextView dateTitle,
      @NonNull TextView dayTitle, @NonNull TextView hijriTitle, @NonNull TextView iftarTimeTop,
      @NonNull TextView iftarTitle, @NonNull ImageView imgNavigation,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout loc,
      @NonNull TextView locatnCalendar, @NonNull ImageButton monthlyBack,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull ImageView next,
      @NonNull ImageView previous, @NonNull ProgressBar progressBar,
      @NonNull TextView seharTimeTop, @NonNull TextView seharTitle, @NonNull LinearLayout titlerow,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvGeorgianDate,
      @NonNull TextView tvHijriDate, @NonNull ConstraintLayout txtvws, @NonNull View view2) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.calendarList = calendarList;
    this.dateTitle = dateTitle;
    this.dayTitle = dayTitle;
    this.hijriTitle = hijriTitle;
    this.iftarTimeTop = iftarTimeTop;
    this.iftarTitle = iftarTitle;
    this.imgNavigation = imgNavigation;
    this.linearLayout5 = linearLayout5;
    this.loc = loc;
    this.locatnCalendar = locatnCalendar;
    this.monthlyBack = monthlyBack;
    this.nativeLayout = nativeLayout;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.seharTimeTop = seharTimeTop;
    this.seharTitle = seharTitle;
    this.titlerow = titlerow;
    this.topLayout = topLayout;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
    this.txtvws = txtvws;
    this.view2 = view2;
  }

  /**
   * Returns the same view that was passed to bind, which is the layout's top-level view when the
   * binding came through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so inflate returns the layout's own root rather than the parent; the
    // parent still supplies layout params, and attaching happens separately below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, otherwise the cast at the end throws
   * ClassCastException after all lookups succeed. findViewById searches rootView and its
   * descendants, so the views can sit at any depth.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the ID of the first one missing.
    int id;
    // The labeled block lets any failed check jump straight to the error code after the block.
    // Because id is assigned before each lookup, it still holds the failing ID when the break
    // lands there.
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.calendarList;
      ListView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = rootView.findViewById(id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.hijriTitle;
      TextView hijriTitle = rootView.findViewById(id);
      if (hijriTitle == null) {
        break missingId;
      }

      id = R.id.iftar_time_top;
      TextView iftarTimeTop = rootView.findViewById(id);
      if (iftarTimeTop == null) {
        break missingId;
      }

      id = R.id.iftarTitle;
      TextView iftarTitle = rootView.findViewById(id);
      if (iftarTitle == null) {
        break missingId;
      }

      id = R.id.img_navigation;
      ImageView imgNavigation = rootView.findViewById(id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.loc;
      LinearLayout loc = rootView.findViewById(id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.locatnCalendar;
      TextView locatnCalendar = rootView.findViewById(id);
      if (locatnCalendar == null) {
        break missingId;
      }

      id = R.id.monthly_back;
      ImageButton monthlyBack = rootView.findViewById(id);
      if (monthlyBack == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // Built right after its null check, so a missing nativeLayout ID stops bind before the
      // nested binding exists; the views inside the include are resolved by that nested bind, not
      // here.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sehar_time_top;
      TextView seharTimeTop = rootView.findViewById(id);
      if (seharTimeTop == null) {
        break missingId;
      }

      id = R.id.seharTitle;
      TextView seharTitle = rootView.findViewById(id);
      if (seharTitle == null) {
        break missingId;
      }

      id = R.id.titlerow;
      LinearLayout titlerow = rootView.findViewById(id);
      if (titlerow == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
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

      id = R.id.txtvws;
      ConstraintLayout txtvws = rootView.findViewById(id);
      if (txtvws == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; this cast is why the root
      // must be a RelativeLayout.
      return new CalendarBinding((RelativeLayout) rootView, button2, button3, calendarList,
          dateTitle, dayTitle, hijriTitle, iftarTimeTop, iftarTitle, imgNavigation, linearLayout5,
          loc, locatnCalendar, monthlyBack, binding_nativeLayout, next, previous, progressBar,
          seharTimeTop, seharTitle, titlerow, topLayout, tvGeorgianDate, tvHijriDate, txtvws,
          view2);
    }
    // Example: if button2 is found but button3 is not, the break leaves id equal to R.id.button3.
    // getResourceName turns that into its package:type/entry name, so the message shows the ID's
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // catching a different type will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
