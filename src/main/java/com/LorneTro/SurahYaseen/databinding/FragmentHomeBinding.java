/*
 * Holds typed references to every required view in the fragment_home layout, so callers reach them
 * through fields instead of repeated ID lookups. The inflate methods build the view tree and hand
 * its root to bind. bind looks up each ID in a fixed order and throws at the first one it cannot
 * find; otherwise it passes all found views to the private constructor. The small native ad
 * include is wrapped in its own nested binding rather than kept as a raw view. The fields are
 * final, so one instance stays tied to the single tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout that
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicVerses;

  @NonNull
  public final ImageView benefitsAndBlessingsLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView engVerses;

  @NonNull
  public final TextView gorDate;

  @NonNull
  public final TextView hijriDate;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView leftDays;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView month;

  /**
   * Not a View but the binding of the included ad layout; its inner views are reached through that
   * object's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final TextView ramadanTiming;

  @NonNull
  public final RecyclerView rcwallpaper;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView shareVerses;

  @NonNull
  public final ImageView showAll;

  @NonNull
  public final ImageView surahKahfLayout;

  @NonNull
  public final ImageView surahMulkLayout;

  @NonNull
  public final ImageView surahRehmanLayout;

  @NonNull
  public final ImageView surahWaqiaLayout;

  @NonNull
  public final ImageView surahYasinButton;

  @NonNull
  public final TextView textView6;

  /**
   * Declared as plain View, so whatever widget carries R.id.view in the layout is accepted without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewMore;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicVerses,
      @NonNull ImageView benefitsAndBlessingsLayout, @NonNull CardView cardView,
      @NonNull TextView engVerses, @NonNull TextView gorDate, @NonNull TextView hijriDate,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView leftDays, @NonNull LinearLayout linearLayout,
      @NonNull TextView month, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull TextView ramadanTiming, @NonNull RecyclerView rcwallpaper,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView shareVerses, @NonNull ImageView showAll,
      @NonNull ImageView surahKahfLayout, @NonNull ImageView surahMulkLayout,
      @NonNull ImageView surahRehmanLayout, @NonNull ImageView surahWaqiaLayout,
      @NonNull ImageView surahYasinButton, @NonNull TextView textView6, @NonNull View view,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.arabicVerses = arabicVerses;
    this.benefitsAndBlessingsLayout = benefitsAndBlessingsLayout;
    this.cardView = cardView;
    this.engVerses = engVerses;
    this.gorDate = gorDate;
    this.hijriDate = hijriDate;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.leftDays = leftDays;
    this.linearLayout = linearLayout;
    this.month = month;
    this.nativeLayout = nativeLayout;
    this.ramadanTiming = ramadanTiming;
    this.rcwallpaper = rcwallpaper;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.shareVerses = shareVerses;
    this.showAll = showAll;
    this.surahKahfLayout = surahKahfLayout;
    this.surahMulkLayout = surahMulkLayout;
    this.surahRehmanLayout = surahRehmanLayout;
    this.surahWaqiaLayout = surahWaqiaLayout;
    this.surahYasinButton = surahYasinButton;
    this.textView6 = textView6;
    this.view = view;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with false, so the inflater uses it only to build layout params
    // and returns the layout's own root; attaching is done separately below so that bind still
    // receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the ID of the first view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below, and reaching the return
    // at its end means every lookup succeeded.
    missingId: {
      id = R.id.arabic_verses;
      // findViewById searches rootView and its descendants; lookups run in this fixed order and
      // the first miss ends the search, so any later missing IDs go unreported.
      TextView arabicVerses = rootView.findViewById(id);
      if (arabicVerses == null) {
        break missingId;
      }

      id = R.id.benefits_and_blessings_layout;
      ImageView benefitsAndBlessingsLayout = rootView.findViewById(id);
      if (benefitsAndBlessingsLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eng_verses;
      TextView engVerses = rootView.findViewById(id);
      if (engVerses == null) {
        break missingId;
      }

      id = R.id.gor_date;
      TextView gorDate = rootView.findViewById(id);
      if (gorDate == null) {
        break missingId;
      }

      id = R.id.hijri_date;
      TextView hijriDate = rootView.findViewById(id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.left_days;
      TextView leftDays = rootView.findViewById(id);
      if (leftDays == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The include's root is found like any other view and then bound to its own layout binding,
      // so its inner views are looked up under it.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.ramadan_timing;
      TextView ramadanTiming = rootView.findViewById(id);
      if (ramadanTiming == null) {
        break missingId;
      }

      id = R.id.rcwallpaper;
      RecyclerView rcwallpaper = rootView.findViewById(id);
      if (rcwallpaper == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.share_verses;
      ImageView shareVerses = rootView.findViewById(id);
      if (shareVerses == null) {
        break missingId;
      }

      id = R.id.show_all;
      ImageView showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.surah_kahf_layout;
      ImageView surahKahfLayout = rootView.findViewById(id);
      if (surahKahfLayout == null) {
        break missingId;
      }

      id = R.id.surah_mulk_layout;
      ImageView surahMulkLayout = rootView.findViewById(id);
      if (surahMulkLayout == null) {
        break missingId;
      }

      id = R.id.surah_rehman_layout;
      ImageView surahRehmanLayout = rootView.findViewById(id);
      if (surahRehmanLayout == null) {
        break missingId;
      }

      id = R.id.surah_waqia_layout;
      ImageView surahWaqiaLayout = rootView.findViewById(id);
      if (surahWaqiaLayout == null) {
        break missingId;
      }

      id = R.id.surah_yasin_button;
      ImageView surahYasinButton = rootView.findViewById(id);
      if (surahYasinButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Casts the root: a layout whose top element is not a ConstraintLayout makes this throw
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arabicVerses,
          benefitsAndBlessingsLayout, cardView, engVerses, gorDate, hijriDate, imageView2,
          imageView3, imageView4, imageView5, leftDays, linearLayout, month, binding_nativeLayout,
          ramadanTiming, rcwallpaper, recyclerView2, relativeLayout, shareVerses, showAll,
          surahKahfLayout, surahMulkLayout, surahRehmanLayout, surahWaqiaLayout, surahYasinButton,
          textView6, view, viewMore);
    }
    // Example: if gor_date is absent, the first four lookups pass, id stays at R.id.gor_date, and
    // the message ends with that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
