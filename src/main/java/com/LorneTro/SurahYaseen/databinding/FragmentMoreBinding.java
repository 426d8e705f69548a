/*
 * Holds typed references to the required views of the fragment_more layout, including a progress
 * bar, four linear layouts and a large native ad include held as its own nested binding. inflate
 * builds the tree and passes its root to bind, which checks each ID in a fixed order and throws on
 * the first one missing. Only when all are found does bind call the private constructor, after
 * which the fields stay fixed.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

/**
 * Instances come only from bind; getRoot returns the layout's top ConstraintLayout.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ayatKursi;

  @NonNull
  public final ImageView dua;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout forth;

  @NonNull
  public final ImageView hajj;

  @NonNull
  public final ImageView hijri;

  @NonNull
  public final ImageView names99;

  /**
   * A nested binding for the included large ad layout, not the include's View itself.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final ImageView ramadanTiming;

  @NonNull
  public final ImageView sahihBukhari;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ImageView sharegreetings;

  @NonNull
  public final LinearLayout third;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ayatKursi,
      @NonNull ImageView dua, @NonNull LinearLayout first, @NonNull LinearLayout forth,
      @NonNull ImageView hajj, @NonNull ImageView hijri, @NonNull ImageView names99,
      @NonNull IncludeLargeNativeAdLayoutBinding nativeLayout, @NonNull ImageView notification,
      @NonNull ProgressBar prog, @NonNull ImageView ramadanTiming,
      @NonNull ImageView sahihBukhari, @NonNull LinearLayout second,
      @NonNull ImageView sharegreetings, @NonNull LinearLayout third) {
    this.rootView = rootView;
    this.ayatKursi = ayatKursi;
    this.dua = dua;
    this.first = first;
    this.forth = forth;
    this.hajj = hajj;
    this.hijri = hijri;
    this.names99 = names99;
    this.nativeLayout = nativeLayout;
    this.notification = notification;
    this.prog = prog;
    this.ramadanTiming = ramadanTiming;
    this.sahihBukhari = sahihBukhari;
    this.second = second;
    this.sharegreetings = sharegreetings;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens below so the root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id on the first missing
    // view; checking stops there.
    missingId: {
      id = R.id.ayat_kursi;
      ImageView ayatKursi = rootView.findViewById(id);
      if (ayatKursi == null) {
        break missingId;
      }

      id = R.id.dua;
      ImageView dua = rootView.findViewById(id);
      if (dua == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forth;
      LinearLayout forth = rootView.findViewById(id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.hajj;
      ImageView hajj = rootView.findViewById(id);
      if (hajj == null) {
        break missingId;
      }

      id = R.id.hijri;
      ImageView hijri = rootView.findViewById(id);
      if (hijri == null) {
        break missingId;
      }

      id = R.id.names_99;
      ImageView names99 = rootView.findViewById(id);
      if (names99 == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The include's root is bound as its own binding so its inner views are reached through
      // nativeLayout.
      IncludeLargeNativeAdLayoutBinding binding_nativeLayout = IncludeLargeNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = rootView.findViewById(id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.ramadan_timing;
      ImageView ramadanTiming = rootView.findViewById(id);
      if (ramadanTiming == null) {
        break missingId;
      }

      id = R.id.sahihBukhari;
      ImageView sahihBukhari = rootView.findViewById(id);
      if (sahihBukhari == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sharegreetings;
      ImageView sharegreetings = rootView.findViewById(id);
      if (sharegreetings == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, ayatKursi, dua, first, forth,
          hajj, hijri, names99, binding_nativeLayout, notification, prog, ramadanTiming,
          sahihBukhari, second, sharegreetings, third);
    }
    // Example: if prog is missing, nine lookups pass, id is left at R.id.prog, and the thrown
    // message carries that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
