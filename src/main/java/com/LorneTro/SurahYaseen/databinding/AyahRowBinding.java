/*
 * Binds the ayah_row layout: a RelativeLayout root holding two LinearLayouts, an ImageView and
 * three TextViews. bind checks the six ids in field order and either builds the wrapper or throws,
 * naming the first absent id. A single instance covers one inflated row, so each row's views get
 * their own binding.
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

public final class AyahRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout with id ayah_row found inside the root; it is not the root, which is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout ayahRow;

  @NonNull
  public final ImageView imageAyah;

  @NonNull
  public final LinearLayout layoutAyahNo;

  @NonNull
  public final TextView textAyahNo;

  @NonNull
  public final TextView textTranslation;

  @NonNull
  public final TextView textTransliteration;

  /**
   * Only bind calls this, after every lookup has succeeded, so no parameter is ever null.
   */
  private AyahRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ayahRow,
      @NonNull ImageView imageAyah, @NonNull LinearLayout layoutAyahNo,
      @NonNull TextView textAyahNo, @NonNull TextView textTranslation,
      @NonNull TextView textTransliteration) {
    this.rootView = rootView;
    this.ayahRow = ayahRow;
    this.imageAyah = imageAyah;
    this.layoutAyahNo = layoutAyahNo;
    this.textAyahNo = textAyahNo;
    this.textTranslation = textTranslation;
    this.textTransliteration = textTransliteration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenient for a standalone row; when a container is at hand, the three-argument form lets
    // the row get that container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to build layout params; since attachToRoot is false, the row is not
    // added to parent unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.ayah_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, so ayah_row is found even when it
      // sits deeper than the first level.
      id = R.id.ayah_row;
      LinearLayout ayahRow = rootView.findViewById(id);
      if (ayahRow == null) {
        break missingId;
      }

      id = R.id.image_ayah;
      ImageView imageAyah = rootView.findViewById(id);
      if (imageAyah == null) {
        break missingId;
      }

      id = R.id.layout_ayah_no;
      LinearLayout layoutAyahNo = rootView.findViewById(id);
      if (layoutAyahNo == null) {
        break missingId;
      }

      id = R.id.text_ayah_no;
      TextView textAyahNo = rootView.findViewById(id);
      if (textAyahNo == null) {
        break missingId;
      }

      // textTranslation and textTransliteration are separate ids; swapping them in the layout
      // would not fail here but would swap which TextView each field refers to.
      id = R.id.text_translation;
      TextView textTranslation = rootView.findViewById(id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.text_transliteration;
      TextView textTransliteration = rootView.findViewById(id);
      if (textTransliteration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the six checked children are passed in
      // the same order as the constructor's parameters.
      return new AyahRowBinding((RelativeLayout) rootView, ayahRow, imageAyah, layoutAyahNo,
          textAyahNo, textTranslation, textTransliteration);
    }
    // If image_ayah is the first id absent, the break leaves id at R.id.image_ayah and the message
    // names it, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
