/*
 * Exposes the four TextViews of the sahih_bukhari_item layout, whose root is a CardView, through
 * final public fields. A caller either inflates the layout, optionally adding it to a parent, or
 * hands an existing view to bind. Both routes end in bind, which checks each id in turn and throws
 * with the missing id's resource name instead of returning a half-filled object.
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

public final class SahihBukhariItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtBookNo;

  @NonNull
  public final TextView txtBooksNames;

  @NonNull
  public final TextView txtHadithCount;

  @NonNull
  public final TextView txtUrdu;

  private SahihBukhariItemBinding(@NonNull CardView rootView, @NonNull TextView txtBookNo,
      @NonNull TextView txtBooksNames, @NonNull TextView txtHadithCount,
      @NonNull TextView txtUrdu) {
    this.rootView = rootView;
    this.txtBookNo = txtBookNo;
    this.txtBooksNames = txtBooksNames;
    this.txtHadithCount = txtHadithCount;
    this.txtUrdu = txtUrdu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SahihBukhariItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SahihBukhariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the card itself rather than the parent;
    // attachment, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sahih_bukhari_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SahihBukhariItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Order matters only for the error: with txtBookNo and txtUrdu both absent, the lookup
      // breaks here and txtBookNo is the one reported.
      id = R.id.txtBookNo;
      TextView txtBookNo = rootView.findViewById(id);
      if (txtBookNo == null) {
        break missingId;
      }

      id = R.id.txtBooksNames;
      TextView txtBooksNames = rootView.findViewById(id);
      if (txtBooksNames == null) {
        break missingId;
      }

      id = R.id.txtHadithCount;
      TextView txtHadithCount = rootView.findViewById(id);
      if (txtHadithCount == null) {
        break missingId;
      }

      id = R.id.txtUrdu;
      TextView txtUrdu = rootView.findViewById(id);
      if (txtUrdu == null) {
        break missingId;
      }

      // Calling bind on a view whose root is not a CardView fails at this cast, even after all
      // four ids resolve.
      return new SahihBukhariItemBinding((CardView) rootView, txtBookNo, txtBooksNames,
          txtHadithCount, txtUrdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
