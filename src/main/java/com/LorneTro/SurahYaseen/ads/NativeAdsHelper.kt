/*
 * Fills an ad area on an activity with a native ad. Each public setter picks a layout and an ad
 * unit, and all of them go through load. load hides the root for purchasers or offline users;
 * otherwise it shows a shimmer, requests the ad and, when the ad arrives, swaps the shimmer for a
 * view built by populate. populate copies each asset into its view, hides views whose asset is
 * missing, registers the views and binds the ad last. A failed load stops the shimmer and hides
 * the whole root.
 */
package com.LorneTro.SurahYaseen.ads

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.databinding.LargeNativeadBinding
import com.LorneTro.SurahYaseen.databinding.SmallNativeAdBinding
import com.LorneTro.SurahYaseen.databinding.SmallNativeSplashBinding
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.isNetworkConnected
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Loads a native ad into adFrame, with the shimmer shown while loading; hides the ad area on failure. */
class NativeAdsHelper(private val activity: Activity) {

    /**
     * Small layout with the ad unit id the caller passes.
     */
    fun setNativeAd(shimmer: ShimmerFrameLayout, adFrame: FrameLayout, root: ConstraintLayout, adUnitId: String) {
        load(shimmer, adFrame, root, adUnitId) {
            val b = SmallNativeAdBinding.inflate(activity.layoutInflater)
            populate(it, b.root, b.adHeadline, b.adAdvertiser, b.adCallToAction, b.adAppIcon, b.ratingbar, b.adMedia)
        }
    }

    /**
     * Same flow as setNativeAd but with the large layout.
     */
    fun setLargeNativeAd(shimmer: ShimmerFrameLayout, adFrame: FrameLayout, root: ConstraintLayout, adUnitId: String) {
        load(shimmer, adFrame, root, adUnitId) {
            val b = LargeNativeadBinding.inflate(activity.layoutInflater)
            populate(it, b.root, b.adHeadline, b.adAdvertiser, b.adCallToAction, b.adAppIcon, b.ratingbar, b.adMedia)
        }
    }

    /**
     * Splash layout, always with the splash ad unit id from resources.
     */
    fun setSplashNativeAd(shimmer: ShimmerFrameLayout, adFrame: FrameLayout, root: ConstraintLayout) {
        load(shimmer, adFrame, root, activity.getString(R.string.native_id_splash)) {
            val b = SmallNativeSplashBinding.inflate(activity.layoutInflater)
            populate(it, b.root, b.adHeadline, b.adAdvertiser, b.adCallToAction, b.adAppIcon, b.ratingbar, b.adMedia)
        }
    }

    private fun load(
        shimmer: ShimmerFrameLayout, adFrame: FrameLayout, root: ConstraintLayout, adUnitId: String,
        inflate: (NativeAd) -> NativeAdView
    ) {
        // Hiding the root instead of only the frame removes the whole ad area, shimmer included.
        if (activity.isAlreadyPurchased() || !activity.isNetworkConnected()) {
            root.visibility = View.GONE
            return
        }
        // The root is made visible again in case an earlier failure hid it.
        root.visibility = View.VISIBLE
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (activity.isFinishing || activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                // Clearing first stops a repeated load from stacking a second ad view in the
                // frame.
                adFrame.removeAllViews()
                adFrame.addView(inflate(nativeAd))
                adFrame.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("NativeAdsHelper", "onAdFailedToLoad: ${error.message}")
                    shimmer.stopShimmer()
                    // adFrame's own visibility is left alone; hiding the root hides it along with
                    // the shimmer.
                    root.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(
        nativeAd: NativeAd, adView: NativeAdView, headline: TextView, advertiser: TextView,
        callToAction: Button, icon: ImageView, rating: RatingBar, media: MediaView
    ): NativeAdView {
        headline.text = nativeAd.headline
        // Each asset view is registered on the NativeAdView so the SDK can attribute clicks and
        // impressions to it.
        adView.headlineView = headline
        adView.mediaView = media
        callToAction.text = nativeAd.callToAction
        // INVISIBLE keeps the button's space so the layout does not shift; the other missing
        // assets use GONE.
        callToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        // If AD_COLOR cannot be parsed, runCatching absorbs the exception and the button keeps its
        // existing tint.
        runCatching { callToAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AD_COLOR)) }
        adView.callToActionView = callToAction
        advertiser.text = nativeAd.advertiser
        advertiser.visibility = if (nativeAd.advertiser == null) View.GONE else View.VISIBLE
        adView.advertiserView = advertiser
        val iconImage = nativeAd.icon
        icon.visibility = if (iconImage == null) View.GONE else View.VISIBLE
        iconImage?.let { icon.setImageDrawable(it.drawable) }
        adView.iconView = icon
        val stars = nativeAd.starRating
        rating.visibility = if (stars == null) View.GONE else View.VISIBLE
        // starRating is a Double; for example, 4.5 fills four and a half stars.
        stars?.let { rating.rating = it.toFloat() }
        adView.starRatingView = rating
        // The ad is bound only after every asset view has been set and registered.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
