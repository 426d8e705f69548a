/*
 * Binds one glossary row: a LinearLayout root holding an inner LinearLayout and the TextViews
 * txtGlosWord and txtGlosMeaning. inflate builds the row and calls bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class GlossaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID, so it is a different object from rootView unless the root itself carries
   * R.id.glos_linear. findViewById checks the view it is called on before its descendants.
   */
  @NonNull
  public final LinearLayout glosLinear;

  @NonNull
  public final TextView txtGlosMeaning;

  @NonNull
  public final TextView txtGlosWord;

  private GlossaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout glosLinear,
      @NonNull TextView txtGlosMeaning, @NonNull TextView txtGlosWord) {
    this.rootView = rootView;
    this.glosLinear = glosLinear;
    this.txtGlosMeaning = txtGlosMeaning;
    this.txtGlosWord = txtGlosWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlossaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlossaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, and parent supplies only layout parameters unless
    // attachToParent asks for manual attachment. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.glossary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlossaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. If
    // txt_glos_meaning is absent, txt_glos_word is never looked up.
    missingId: {
      id = R.id.glos_linear;
      LinearLayout glosLinear = rootView.findViewById(id);
      if (glosLinear == null) {
        break missingId;
      }

      id = R.id.txt_glos_meaning;
      TextView txtGlosMeaning = rootView.findViewById(id);
      if (txtGlosMeaning == null) {
        break missingId;
      }

      id = R.id.txt_glos_word;
      TextView txtGlosWord = rootView.findViewById(id);
      if (txtGlosWord == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new GlossaryItemBinding((LinearLayout) rootView, glosLinear, txtGlosMeaning,
          txtGlosWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
