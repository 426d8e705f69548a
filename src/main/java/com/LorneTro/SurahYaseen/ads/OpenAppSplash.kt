/*
 * Runs the splash screen's app-open ad and then hands control back through onDone.
 * loadAndShowOpenAd requests an ad and shows it as soon as it loads, unless the activity is
 * finishing. showOpenAd can also be called later to show an ad that is already loaded. While the
 * ad is up, OpenApp's showing flag is set and an AppOpenLoading dialog covers the screen; both are
 * cleared when the ad closes or fails to show.
 */
package com.LorneTro.SurahYaseen.ads

import android.app.Activity
import android.util.Log
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** App-open ad of the splash screen: loaded once, shown on load or when the splash asks. */
class OpenAppSplash private constructor() {
    private var appOpenAd: AppOpenAd? = null

    fun loadAndShowOpenAd(activity: Activity, onDone: () -> Unit) {
        // Purchasers skip the request entirely.
        if (activity.isAlreadyPurchased()) {
            onDone()
            return
        }
        AppOpenAd.load(
            activity,
            activity.getString(R.string.app_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // If the activity is finishing, the ad stays cached and onDone is not called
                    // from here; a later showOpenAd call can still use the ad.
                    if (!activity.isFinishing) showOpenAd(activity, onDone)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("OpenAppSplash", "onAdFailedToLoad: ${error.message}")
                    // A failed load still lets the splash flow continue.
                    onDone()
                }
            })
    }

    fun showOpenAd(activity: Activity, onDone: () -> Unit) {
        val ad = appOpenAd
        if (ad == null || activity.isAlreadyPurchased()) {
            onDone()
            return
        }
        // Cleared before showing so the same ad cannot be shown twice.
        appOpenAd = null
        val loading = AppOpenLoading(activity)
        // The loading dialog is dismissed on both the dismissed path and the failed-to-show path.
        loading.show()
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Tells OpenApp that a full-screen ad is up.
                OpenApp.setShowingAd(true)
            }

            override fun onAdDismissedFullScreenContent() {
                OpenApp.setShowingAd(false)
                loading.dismiss()
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.setShowingAd(false)
                loading.dismiss()
                onDone()
            }
        })
        ad.show(activity)
    }

    companion object {
        @Volatile
        private var instance: OpenAppSplash? = null

        @JvmStatic
        fun getInstance(): OpenAppSplash =
            instance ?: synchronized(this) { instance ?: OpenAppSplash().also { instance = it } }
    }
}
