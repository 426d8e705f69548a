/*
 * Gives typed access to the views of the tafseer_surah_row layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind, which finds eight views by id in order and
 * throws a NullPointerException naming the first one that is absent. Only a complete set reaches
 * the private constructor, which stores the views in final fields.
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

public final class TafseerSurahRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAyah;

  /**
   * layoutAyahNo, linearLayout and tafseerAyaRow are all typed LinearLayout, so a view with the
   * right id but another type fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layoutAyahNo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout tafseerAyaRow;

  @NonNull
  public final TextView tafseerTopic;

  @NonNull
  public final TextView textAyahNo;

  @NonNull
  public final TextView textTafseer;

  @NonNull
  public final TextView textTranslation;

  private TafseerSurahRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAyah,
      @NonNull LinearLayout layoutAyahNo, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout tafseerAyaRow, @NonNull TextView tafseerTopic,
      @NonNull TextView textAyahNo, @NonNull TextView textTafseer, @NonNull TextView textTranslation) {
    this.rootView = rootView;
    this.imageAyah = imageAyah;
    this.layoutAyahNo = layoutAyahNo;
    this.linearLayout = linearLayout;
    this.tafseerAyaRow = tafseerAyaRow;
    this.tafseerTopic = tafseerTopic;
    this.textAyahNo = textAyahNo;
    this.textTafseer = textTafseer;
    this.textTranslation = textTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TafseerSurahRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TafseerSurahRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tafseer_surah_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafseerSurahRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the id of the lookup that failed; for example, if image_ayah and
    // layout_ayah_no are found but linearLayout is not, the message ends with the
    // package:id/linearLayout name.
    missingId: {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tafseer_aya_row;
      LinearLayout tafseerAyaRow = rootView.findViewById(id);
      if (tafseerAyaRow == null) {
        break missingId;
      }

      id = R.id.tafseer_topic;
      TextView tafseerTopic = rootView.findViewById(id);
      if (tafseerTopic == null) {
        break missingId;
      }

      id = R.id.text_ayah_no;
      TextView textAyahNo = rootView.findViewById(id);
      if (textAyahNo == null) {
        break missingId;
      }

      id = R.id.text_tafseer;
      TextView textTafseer = rootView.findViewById(id);
      if (textTafseer == null) {
        break missingId;
      }

      id = R.id.text_translation;
      TextView textTranslation = rootView.findViewById(id);
      if (textTranslation == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, so a root of another
      // type shows up as a ClassCastException, not as a missing view.
      return new TafseerSurahRowBinding((RelativeLayout) rootView, imageAyah, layoutAyahNo,
          linearLayout, tafseerAyaRow, tafseerTopic, textAyahNo, textTafseer, textTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
