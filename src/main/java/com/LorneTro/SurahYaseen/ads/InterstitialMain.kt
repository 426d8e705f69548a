/*
 * Keeps one interstitial ad ready in a process-wide singleton and shows it before running a
 * caller's action. loadInterstitialAd starts a load only when no ad is loaded or loading, the user
 * has not purchased and the device is online. Every show path, shown or not, runs the action and
 * then reloads. After a dismissed ad, the next allowed time moves adInterval seconds ahead, and
 * showAdAfterTime shows only once that time is reached. The ad and load state belong to the
 * instance; the interval and next allowed time belong to the companion.
 */
package com.LorneTro.SurahYaseen.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.isNetworkConnected
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

/** Main interstitial: one ad kept loaded; time-based showing waits adInterval seconds between ads. */
class InterstitialMain private constructor() {
    private var mInterstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var appContext: Context? = null

    fun loadInterstitialAd(context: Context, adTimeSec: Int) {
        // The interval is updated before the early returns, so every call refreshes it even when
        // no load starts.
        adInterval = adTimeSec.toLong()
        // The application context is kept for later reloads, so no activity is held.
        appContext = context.applicationContext
        // At most one ad is cached and at most one load runs at a time.
        if (mInterstitialAd != null || isLoading) return
        if (context.isAlreadyPurchased() || !context.isNetworkConnected()) return
        isLoading = true
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // isLoading is cleared on both success and failure, so a later call can try
                    // again.
                    isLoading = false
                    mInterstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    mInterstitialAd = null
                    Log.d("InterstitialMain", "onAdFailedToLoad: ${error.message}")
                }
            })
    }

    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)?) {
        val ad = mInterstitialAd
        // With no ad ready, or after a purchase, the action runs at once and a load is tried for
        // next time.
        if (ad == null || activity.isAlreadyPurchased()) {
            onAction?.invoke()
            reload(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // A shared flag that tells OpenApp not to show its app-open ad while this
                // interstitial is on screen.
                OpenApp.interstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                OpenApp.interstitialShown = false
                // Example: with adInterval 20, a dismissal at epoch second 1000 sets the next
                // allowed time to 1020.
                setDelayForNextAd(nowSeconds() + adInterval)
                onAction?.invoke()
                reload(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // A failed show does not push the delay forward, so the next time-based call may
                // show an ad straight away.
                OpenApp.interstitialShown = false
                onAction?.invoke()
                reload(activity)
            }
        }
        // The reference is dropped before showing, so a second call cannot show the same ad. The
        // reload after the ad closes fills it again.
        mInterstitialAd = null
        ad.show(activity)
    }

    fun showAdAfterTime(activity: Activity, onAction: (() -> Unit)?) {
        // Example: with delayForNextAd at 1020, a call at second 1010 runs only the action, while
        // a call at 1020 or later tries to show. The starting value of 0 lets the first call show.
        if (nowSeconds() >= delayForNextAd) showInterstitialAdNew(activity, onAction)
        else onAction?.invoke()
    }

    private fun reload(activity: Activity) {
        // Falls back to the activity's application context if no load has run yet. adInterval is
        // turned back into an Int to match loadInterstitialAd.
        loadInterstitialAd(appContext ?: activity.applicationContext, adInterval.toInt())
    }

    companion object {
        /**
         * Double-checked singleton: the volatile field makes a published instance visible to other
         * threads.
         */
        @Volatile
        private var instance: InterstitialMain? = null
        /**
         * Epoch seconds, shared across the process and changed only through setDelayForNextAd.
         */
        private var delayForNextAd = 0L
        /**
         * Seconds between time-based ads; every loadInterstitialAd call overwrites it.
         */
        private var adInterval = 20L

        @JvmStatic
        fun getInstance(): InterstitialMain =
            instance ?: synchronized(this) { instance ?: InterstitialMain().also { instance = it } }

        /** Epoch second before which time-based ads are not shown. */
        @JvmStatic
        fun setDelayForNextAd(epochSeconds: Long) {
            delayForNextAd = epochSeconds
        }

        /**
         * Reads timeBasedAds.adTime from the remote ad settings as a number of seconds.
         */
        @JvmStatic
        fun getAdIntervalFromFirebase(): Long = RemoteConfigData.remoteAdSettings.timeBasedAds.adTime.toLong()

        /**
         * Whole seconds since the epoch, truncated.
         */
        private fun nowSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }
}
