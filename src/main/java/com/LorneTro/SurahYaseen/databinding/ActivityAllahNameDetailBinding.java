/*
 * Wraps the activity_allah_name_detail layout so callers get typed references to its ten required
 * child views, one of them a nested IncludeSmallNativeAdLayoutBinding, instead of searching by id.
 * Either inflate overload builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every required id in a fixed order and passes
 * the results to the private constructor. Every field is final and set once, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class ActivityAllahNameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView eng;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView meaning;

  /**
   * Holds the binding for the included ad layout rather than a raw View, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView repeat;

  private ActivityAllahNameDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counter, @NonNull TextView eng, @NonNull TextView hint,
      @NonNull ImageView image, @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout6,
      @NonNull TextView meaning, @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout,
      @NonNull ImageView play, @NonNull ImageView repeat) {
    this.rootView = rootView;
    this.counter = counter;
    this.eng = eng;
    this.hint = hint;
    this.image = image;
    this.imageView7 = imageView7;
    this.linearLayout6 = linearLayout6;
    this.meaning = meaning;
    this.nativeLayout = nativeLayout;
    this.play = play;
    this.repeat = repeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllahNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so its return value is the layout's own root;
   * passing parent still lets it build layout params suited to that parent. Attaching happens
   * afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityAllahNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allah_name_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: an absent required id ends in NullPointerException, and a rootView that is
   * not a ConstraintLayout ends in ClassCastException at the cast before the constructor call.
   */
  @NonNull
  public static ActivityAllahNameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a full pass reaches the return. Because lookups run in a fixed order, only the first
    // missing view is reported: if hint and play were both absent, id is R.id.hint at the break
    // and play is never searched.
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.eng;
      TextView eng = rootView.findViewById(id);
      if (eng == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = rootView.findViewById(id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // The include is found as a plain View and then wrapped, so the lookups for its own children
      // happen inside IncludeSmallNativeAdLayoutBinding.bind.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      return new ActivityAllahNameDetailBinding((ConstraintLayout) rootView, counter, eng, hint,
          image, imageView7, linearLayout6, meaning, binding_nativeLayout, play, repeat);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/hint for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
