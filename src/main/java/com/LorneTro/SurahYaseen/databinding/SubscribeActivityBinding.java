/*
 * Holds typed references to the views of the subscribe_activity layout, so callers can reach them
 * without doing their own lookups. Callers get an instance through inflate, which builds the view
 * tree and hands its root to bind, or by calling bind on a tree they already have. bind looks up
 * each view by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming that id, so an instance exists only when all of them were found.
 * Every field is final and is set once in the private constructor, so the references never change
 * afterwards.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class SubscribeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bgLifetime;

  @NonNull
  public final ImageView bgMonthly;

  @NonNull
  public final ImageView bgWeekly;

  @NonNull
  public final ImageView bgYearly;

  @NonNull
  public final TextView howToUnsubscribe;

  @NonNull
  public final ImageView imageView11;

  /**
   * Like every public field here, these hold whatever findViewById returned for their id; the
   * layout decides how they nest, and this class neither checks nor changes that.
   */
  @NonNull
  public final ConstraintLayout lifetime;

  @NonNull
  public final ConstraintLayout monthly;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceWeekly;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView subDetails;

  @NonNull
  public final Button subscribe;

  /**
   * Typed HorizontalScrollView, so the view with id sv_price must be one; any other type fails
   * with a ClassCastException in bind rather than with a missing-view error.
   */
  @NonNull
  public final HorizontalScrollView svPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLifetime;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvRenewLifetime;

  @NonNull
  public final TextView tvRenewMonthly;

  @NonNull
  public final TextView tvRenewWeekly;

  @NonNull
  public final TextView tvRenewYearly;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  /**
   * Typed only as View, so a view of any type with the id v1 is accepted.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout weekly;

  @NonNull
  public final ConstraintLayout yearly;

  /**
   * Private, so an instance can only come from bind after each argument has been checked for null;
   * the arguments are stored exactly as given.
   */
  private SubscribeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView bgLifetime, @NonNull ImageView bgMonthly, @NonNull ImageView bgWeekly,
      @NonNull ImageView bgYearly, @NonNull TextView howToUnsubscribe,
      @NonNull ImageView imageView11, @NonNull ConstraintLayout lifetime,
      @NonNull ConstraintLayout monthly, @NonNull TextView price, @NonNull TextView priceMonthly,
      @NonNull TextView priceWeekly, @NonNull TextView priceYearly, @NonNull TextView privacyPolicy,
      @NonNull TextView subDetails, @NonNull Button subscribe,
      @NonNull HorizontalScrollView svPrice, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tv, @NonNull TextView tvLifetime,
      @NonNull TextView tvMonthly, @NonNull TextView tvRenewLifetime,
      @NonNull TextView tvRenewMonthly, @NonNull TextView tvRenewWeekly,
      @NonNull TextView tvRenewYearly, @NonNull TextView tvWeekly, @NonNull TextView tvYearly,
      @NonNull View v1, @NonNull ConstraintLayout weekly, @NonNull ConstraintLayout yearly) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgLifetime = bgLifetime;
    this.bgMonthly = bgMonthly;
    this.bgWeekly = bgWeekly;
    this.bgYearly = bgYearly;
    this.howToUnsubscribe = howToUnsubscribe;
    this.imageView11 = imageView11;
    this.lifetime = lifetime;
    this.monthly = monthly;
    this.price = price;
    this.priceMonthly = priceMonthly;
    this.priceWeekly = priceWeekly;
    this.priceYearly = priceYearly;
    this.privacyPolicy = privacyPolicy;
    this.subDetails = subDetails;
    this.subscribe = subscribe;
    this.svPrice = svPrice;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv = tv;
    this.tvLifetime = tvLifetime;
    this.tvMonthly = tvMonthly;
    this.tvRenewLifetime = tvRenewLifetime;
    this.tvRenewMonthly = tvRenewMonthly;
    this.tvRenewWeekly = tvRenewWeekly;
    this.tvRenewYearly = tvRenewYearly;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.v1 = v1;
    this.weekly = weekly;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than the
    // plain View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, so
    // the caller must attach the returned root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it; attach
    // is always false here, and the root is added by hand below instead.
    View root = inflater.inflate(R.layout.subscribe_activity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. The root is added before bind runs, so a missing view still throws
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just searched and
    // skips the return, so the code after the block knows which view was absent. Lookups run in
    // this order and the first absent id is the one reported; if both bg_lifetime and tv_yearly
    // are missing, only bg_lifetime is named.
    missingId: {
      id = R.id.backButton;
      // findViewById searches the root and its descendants, and assigning the result to ImageView
      // casts it, so a view of another type that carries this id throws ClassCastException here.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_lifetime;
      ImageView bgLifetime = rootView.findViewById(id);
      if (bgLifetime == null) {
        break missingId;
      }

      id = R.id.bg_monthly;
      ImageView bgMonthly = rootView.findViewById(id);
      if (bgMonthly == null) {
        break missingId;
      }

      id = R.id.bg_weekly;
      ImageView bgWeekly = rootView.findViewById(id);
      if (bgWeekly == null) {
        break missingId;
      }

      id = R.id.bg_yearly;
      ImageView bgYearly = rootView.findViewById(id);
      if (bgYearly == null) {
        break missingId;
      }

      id = R.id.how_to_unsubscribe;
      TextView howToUnsubscribe = rootView.findViewById(id);
      if (howToUnsubscribe == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.lifetime;
      ConstraintLayout lifetime = rootView.findViewById(id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.monthly;
      ConstraintLayout monthly = rootView.findViewById(id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_monthly;
      TextView priceMonthly = rootView.findViewById(id);
      if (priceMonthly == null) {
        break missingId;
      }

      id = R.id.price_weekly;
      TextView priceWeekly = rootView.findViewById(id);
      if (priceWeekly == null) {
        break missingId;
      }

      id = R.id.price_yearly;
      TextView priceYearly = rootView.findViewById(id);
      if (priceYearly == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.subDetails;
      TextView subDetails = rootView.findViewById(id);
      if (subDetails == null) {
        break missingId;
      }

      id = R.id.subscribe;
      Button subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.sv_price;
      HorizontalScrollView svPrice = rootView.findViewById(id);
      if (svPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      TextView tvLifetime = rootView.findViewById(id);
      if (tvLifetime == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_renew_lifetime;
      TextView tvRenewLifetime = rootView.findViewById(id);
      if (tvRenewLifetime == null) {
        break missingId;
      }

      id = R.id.tv_renew_monthly;
      TextView tvRenewMonthly = rootView.findViewById(id);
      if (tvRenewMonthly == null) {
        break missingId;
      }

      id = R.id.tv_renew_weekly;
      TextView tvRenewWeekly = rootView.findViewById(id);
      if (tvRenewWeekly == null) {
        break missingId;
      }

      id = R.id.tv_renew_yearly;
      TextView tvRenewYearly = rootView.findViewById(id);
      if (tvRenewYearly == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = rootView.findViewById(id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tv_yearly;
      TextView tvYearly = rootView.findViewById(id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.weekly;
      ConstraintLayout weekly = rootView.findViewById(id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.yearly;
      ConstraintLayout yearly = rootView.findViewById(id);
      if (yearly == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, as the constructor's
      // annotations require.
      return new SubscribeActivityBinding((ConstraintLayout) rootView, backButton, bgLifetime,
          bgMonthly, bgWeekly, bgYearly, howToUnsubscribe, imageView11, lifetime, monthly, price,
          priceMonthly, priceWeekly, priceYearly, privacyPolicy, subDetails, subscribe, svPrice,
          textView, textView2, tv, tvLifetime, tvMonthly, tvRenewLifetime, tvRenewMonthly,
          tvRenewWeekly, tvRenewYearly, tvWeekly, tvYearly, v1, weekly, yearly);
    }
    // Worked case: if backButton, bg_lifetime and bg_monthly are found but bg_weekly is not, id
    // still holds R.id.bg_weekly, and getResourceName gives its full package:id/bg_weekly name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so a caller that wants to handle a missing view has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
