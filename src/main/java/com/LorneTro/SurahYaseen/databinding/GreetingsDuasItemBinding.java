/*
 * Binds one greetings dua row: a ConstraintLayout root with the TextView arabicDau and two views,
 * view3 and view4. inflate builds the row and calls bind. bind looks up all three IDs in order and
 * returns a binding only when each is present.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class GreetingsDuasItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicDau;

  /**
   * Typed only as View, so nothing beyond base View methods is available through this field. bind
   * still requires R.id.view3 to be present.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private GreetingsDuasItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicDau,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.arabicDau = arabicDau;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsDuasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsDuasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.greetings_duas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsDuasItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched for, so a break leaves it naming the missing view. For
    // example, if view3 is absent, the message names that entry and view4 is never searched.
    missingId: {
      id = R.id.arabic_dau;
      TextView arabicDau = rootView.findViewById(id);
      if (arabicDau == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new GreetingsDuasItemBinding((ConstraintLayout) rootView, arabicDau, view3, view4);
    }
    // Runs only on a break, turning the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
