/*
 * Gives typed access to the three text views of the chapter_details_item layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and hands the root
 * to bind. bind looks up number, text and textView7 in that order and either returns a binding
 * holding all three or throws, naming the first absent ID.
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

public final class ChapterDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView7;

  /**
   * Private so every instance comes through bind, with all three references already checked as
   * non-null.
   */
  private ChapterDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView number,
      @NonNull TextView text, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.number = number;
    this.text = text;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind; with attachToParent
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.chapter_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view class fails here
      // even when all three IDs were found.
      return new ChapterDetailsItemBinding((ConstraintLayout) rootView, number, text, textView7);
    }
    // Example: if number and text resolve but textView7 does not, id is R.id.textView7 here and
    // the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
