/*
 * Binds the ayatul_kursi_item layout, whose root is a CardView, to three TextViews: arabic,
 * engtranslation and roman. bind looks these up in that order and returns the wrapper only when
 * all three exist, and otherwise throws, naming the first missing id.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

/**
 * Final, with a private constructor, so bind is the only way to create an instance.
 */
public final class AyatulKursiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView engtranslation;

  @NonNull
  public final TextView roman;

  private AyatulKursiItemBinding(@NonNull CardView rootView, @NonNull TextView arabic,
      @NonNull TextView engtranslation, @NonNull TextView roman) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.engtranslation = engtranslation;
    this.roman = roman;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatulKursiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatulKursiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; adding to parent happens below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.ayatul_kursi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatulKursiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arabic;
      // A null result means no view in rootView's subtree carries this id, which triggers the
      // break and the exception below.
      TextView arabic = rootView.findViewById(id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.engtranslation;
      TextView engtranslation = rootView.findViewById(id);
      if (engtranslation == null) {
        break missingId;
      }

      id = R.id.roman;
      TextView roman = rootView.findViewById(id);
      if (roman == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; getRoot returns it with that type.
      return new AyatulKursiItemBinding((CardView) rootView, arabic, engtranslation, roman);
    }
    // Example: with arabic present and engtranslation absent, id holds R.id.engtranslation and
    // roman is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
