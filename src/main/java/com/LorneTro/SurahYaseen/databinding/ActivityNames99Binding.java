/*
 * Gives typed access to the views of the 99 names screen: a home container, an image and a label
 * for each of two entries, a scroll view, and an included native ad layout. inflate parses
 * R.layout.activity_names_99 and passes the root to bind. bind checks the seven views in a fixed
 * order and builds the instance only when all are found. The first missing one stops the search
 * and is reported in a NullPointerException. Each field is final and is set once in the private
 * constructor.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityNames99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final ImageView nameAllahImg;

  @NonNull
  public final TextView nameAllahTxt;

  @NonNull
  public final ImageView nameProphetImg;

  @NonNull
  public final TextView nameProphetTxt;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Reachable only through bind; the nativeLayout argument is already a binding of the included
   * layout, not a raw view.
   */
  private ActivityNames99Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutHome, @NonNull ImageView nameAllahImg,
      @NonNull TextView nameAllahTxt, @NonNull ImageView nameProphetImg,
      @NonNull TextView nameProphetTxt, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.layoutHome = layoutHome;
    this.nameAllahImg = nameAllahImg;
    this.nameAllahTxt = nameAllahTxt;
    this.nameProphetImg = nameProphetImg;
    this.nameProphetTxt = nameProphetTxt;
    this.nativeLayout = nativeLayout;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNames99Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container-based layout params are
    // made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNames99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.activity_names_99, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNames99Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and each writes its id first. If, say, nameProphetTxt is missing,
    // id holds R.id.nameProphetTxt at the break, and nativeLayout and scrollView2 are never
    // searched.
    missingId: {
      id = R.id.layout_home;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.nameAllahImg;
      ImageView nameAllahImg = rootView.findViewById(id);
      if (nameAllahImg == null) {
        break missingId;
      }

      id = R.id.nameAllahTxt;
      TextView nameAllahTxt = rootView.findViewById(id);
      if (nameAllahTxt == null) {
        break missingId;
      }

      id = R.id.nameProphetImg;
      ImageView nameProphetImg = rootView.findViewById(id);
      if (nameProphetImg == null) {
        break missingId;
      }

      id = R.id.nameProphetTxt;
      TextView nameProphetTxt = rootView.findViewById(id);
      if (nameProphetTxt == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The included ad layout gets its own binding from the found view, and that binding is what
      // the constructor stores.
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here.
      return new ActivityNames99Binding((ConstraintLayout) rootView, layoutHome, nameAllahImg,
          nameAllahTxt, nameProphetImg, nameProphetTxt, binding_nativeLayout, scrollView2);
    }
    // Converts the id of the first missing view into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
