/*
 * Gives typed access to the views of the languages screen, so callers need no id lookups of their
 * own. One inflate method parses R.layout.activity_languages and hands the root to bind. bind
 * finds the six required child views by id and builds the instance through the private
 * constructor. bind also works on a view tree inflated elsewhere. The instance only holds
 * references to the views, and every field is set once.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adimg;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ListView listviewLanguage;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private ActivityLanguagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adimg,
      @NonNull RelativeLayout adsLayout, @NonNull ListView listviewLanguage,
      @NonNull LinearLayout toolbarBtnBack, @NonNull RelativeLayout topLayout,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.adimg = adimg;
    this.adsLayout = adsLayout;
    this.listviewLanguage = listviewLanguage;
    this.toolbarBtnBack = toolbarBtnBack;
    this.topLayout = topLayout;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // done below instead, because inflating with attachToRoot true would return the parent rather
    // than the inflated root.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first view
    // not found, and the error below names exactly that view; later ids are not searched.
    missingId: {
      id = R.id.adimg;
      ImageView adimg = rootView.findViewById(id);
      if (adimg == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.listview_language;
      ListView listviewLanguage = rootView.findViewById(id);
      if (listviewLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar_btnBack;
      LinearLayout toolbarBtnBack = rootView.findViewById(id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_toolbar;
      TextView txtToolbar = rootView.findViewById(id);
      if (txtToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLanguagesBinding((RelativeLayout) rootView, adimg, adsLayout,
          listviewLanguage, toolbarBtnBack, topLayout, txtToolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
