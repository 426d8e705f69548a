/*
 * Wraps the inflated activity_dua layout so callers reach its root ConstraintLayout, a ScrollView,
 * seventeen ImageViews and an included ad layout through typed final fields instead of repeated
 * lookups. Callers can inflate the layout through either inflate method, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up every child by id in a
 * fixed order and builds the object only when all are found. Otherwise it throws before any
 * binding exists, so a constructed instance never holds a missing view.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityDuaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   * bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animal;

  @NonNull
  public final ImageView blessings;

  @NonNull
  public final ImageView dressing;

  @NonNull
  public final ImageView eatDrink;

  @NonNull
  public final ImageView family;

  @NonNull
  public final ImageView forgiveness;

  @NonNull
  public final ImageView fortyRabana;

  @NonNull
  public final ImageView funeral;

  @NonNull
  public final ImageView hajjUmrah;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView morningEvening;

  /**
   * Holds a binding object for the included layout, not the raw included view, so that layout's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView protection;

  @NonNull
  public final ImageView rain;

  @NonNull
  public final ImageView random;

  @NonNull
  public final ImageView restRoom;

  @NonNull
  public final ImageView salah;

  /**
   * This is the only child typed as a ScrollView. If the layout gives this id another view type,
   * bind fails with a ClassCastException at this lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView traveling;

  /**
   * Private so that instances come only from bind, which has already made sure every argument was
   * found. It stores each reference without further checks.
   */
  private ActivityDuaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animal,
      @NonNull ImageView blessings, @NonNull ImageView dressing, @NonNull ImageView eatDrink,
      @NonNull ImageView family, @NonNull ImageView forgiveness, @NonNull ImageView fortyRabana,
      @NonNull ImageView funeral, @NonNull ImageView hajjUmrah, @NonNull ImageView home,
      @NonNull ImageView morningEvening, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull ImageView protection, @NonNull ImageView rain, @NonNull ImageView random,
      @NonNull ImageView restRoom, @NonNull ImageView salah, @NonNull ScrollView scrollView,
      @NonNull ImageView traveling) {
    this.rootView = rootView;
    this.animal = animal;
    this.blessings = blessings;
    this.dressing = dressing;
    this.eatDrink = eatDrink;
    this.family = family;
    this.forgiveness = forgiveness;
    this.fortyRabana = fortyRabana;
    this.funeral = funeral;
    this.hajjUmrah = hajjUmrah;
    this.home = home;
    this.morningEvening = morningEvening;
    this.nativeLayout = nativeLayout;
    this.protection = protection;
    this.rain = rain;
    this.random = random;
    this.restRoom = restRoom;
    this.salah = salah;
    this.scrollView = scrollView;
    this.traveling = traveling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the root's layout params are generated from it. attachToRoot is
   * always false, so the inflater returns the new root rather than parent, and addView attaches it
   * separately. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Each step stores the id before its lookup. For example, if animal and blessings are found
    // but dressing is not, the block exits with id equal to R.id.dressing, and later views are
    // never searched.
    missingId: {
      id = R.id.animal;
      ImageView animal = rootView.findViewById(id);
      if (animal == null) {
        break missingId;
      }

      id = R.id.blessings;
      ImageView blessings = rootView.findViewById(id);
      if (blessings == null) {
        break missingId;
      }

      id = R.id.dressing;
      ImageView dressing = rootView.findViewById(id);
      if (dressing == null) {
        break missingId;
      }

      id = R.id.eat_drink;
      ImageView eatDrink = rootView.findViewById(id);
      if (eatDrink == null) {
        break missingId;
      }

      id = R.id.family;
      ImageView family = rootView.findViewById(id);
      if (family == null) {
        break missingId;
      }

      id = R.id.forgiveness;
      ImageView forgiveness = rootView.findViewById(id);
      if (forgiveness == null) {
        break missingId;
      }

      id = R.id.forty_rabana;
      ImageView fortyRabana = rootView.findViewById(id);
      if (fortyRabana == null) {
        break missingId;
      }

      id = R.id.funeral;
      ImageView funeral = rootView.findViewById(id);
      if (funeral == null) {
        break missingId;
      }

      id = R.id.hajj_umrah;
      ImageView hajjUmrah = rootView.findViewById(id);
      if (hajjUmrah == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.morning_evening;
      ImageView morningEvening = rootView.findViewById(id);
      if (morningEvening == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // Looked up as a plain View because only the binding built from it is stored. The null check
      // runs first, so IncludeSmallNativeAdLayoutBinding.bind never receives null.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.protection;
      ImageView protection = rootView.findViewById(id);
      if (protection == null) {
        break missingId;
      }

      id = R.id.rain;
      ImageView rain = rootView.findViewById(id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.random;
      ImageView random = rootView.findViewById(id);
      if (random == null) {
        break missingId;
      }

      id = R.id.rest_room;
      ImageView restRoom = rootView.findViewById(id);
      if (restRoom == null) {
        break missingId;
      }

      id = R.id.salah;
      ImageView salah = rootView.findViewById(id);
      if (salah == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.traveling;
      ImageView traveling = rootView.findViewById(id);
      if (traveling == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityDuaBinding((ConstraintLayout) rootView, animal, blessings, dressing,
          eatDrink, family, forgiveness, fortyRabana, funeral, hajjUmrah, home, morningEvening,
          binding_nativeLayout, protection, rain, random, restRoom, salah, scrollView, traveling);
    }
    // getResourceName turns the failing int id into its full name in package:type/entry form, so
    // the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partly built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
