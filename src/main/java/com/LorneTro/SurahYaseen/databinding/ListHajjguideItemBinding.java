/*
 * Gives typed access to the views of the list_hajjguide_item layout: a ConstraintLayout root, the
 * TextView name and two plain Views, view3 and view4. Both inflate overloads end in bind. bind
 * looks up each child by its id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding that is returned always has every field set.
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

public final class ListHajjguideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ListHajjguideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.name = name;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHajjguideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHajjguideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters; attaching happens through addView, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_hajjguide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHajjguideItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.name;
      // id is set before each lookup so that on a break it names the view that was not found; if
      // name exists but view3 does not, id holds R.id.view3 when the message is built.
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new ListHajjguideItemBinding((ConstraintLayout) rootView, name, view3, view4);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
