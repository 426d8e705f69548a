/*
 * Loads and shows the splash interstitial through Google Mobile Ads, gated by the remote splash
 * switch, purchase status and network. A single shared object holds the loaded ad:
 * loadInterstitialAd fills it, and showInterstitialAdNew uses it up. showInterstitialAdNew parks
 * the caller's action in the companion onCloseCallback, which the load and full-screen callbacks
 * run on dismissal or failure. After an ad shows, the next one is preloaded.
 * OpenApp.interstitialShown is set while an interstitial is on screen and cleared on dismissal or
 * failure.
 */
package com.LorneTro.urduquran.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.ads.OpenApp
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.isNetworkConnected
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {
    /**
     * Holds at most one ready ad; it is cleared as soon as it is shown, so the same ad is not
     * shown twice.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    fun loadInterstitialAd(context: Context) {
        Log.d("loaded_interstitial","AdCall")
        // Any remote value other than 1 turns the splash interstitial off, so no request is made.
        if (RemoteConfigData.remoteAdSettings.interstitialSplash.value == 1) {
            Log.d("loaded_interstitial","true")
            Log.d("loaded_interstitial",context.isAlreadyPurchased().toString())
            // For purchasers and offline devices no request is made, and mInterstitialAd keeps its
            // current value.
            if (!context.isAlreadyPurchased() && context.isNetworkConnected()) {
                InterstitialAd.load(
                    context,
                    context.getString(R.string.interstitial_id_splash),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            OpenApp.interstitialShown=false
                            // counter limits retries: failures at counter 0 and 1 each increment
                            // it and reload, so one chain makes at most three load attempts.
                            // counter is not reset in this class.
                            if (counter == 2) {
                                if (onCloseCallback != null)
                                    onCloseCallback!!()
                            } else {
                                counter++
                                if (onCloseCallback != null)
                                    onCloseCallback!!()
                                loadInterstitialAd(context)
                                Log.d("loaded_interstitial","onAdFailedToLoad")

                            }
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            // The ad is only stored here; showing it waits for
                            // showInterstitialAdNew.
                            mInterstitialAd = ad
                            Log.d("loaded_interstitial","onAdLoaded")
                            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // Runs the parked action, whose wrapper also clears
                                    // onCloseCallback.
                                    if (onCloseCallback != null)
                                        onCloseCallback!!()
                                    OpenApp.interstitialShown=false
                                    Log.e(
                                        "InterstiatialReload",
                                        "Reloaded___"
                                    )
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    OpenApp.interstitialShown=false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    if (onCloseCallback != null)
                                        onCloseCallback!!()
                                    Log.d("loaded_interstitial","onAdFailedToShowFullScreen")

                                }
                                override fun onAdShowedFullScreenContent() {
                                    OpenApp.interstitialShown=true
                                    super.onAdShowedFullScreenContent()
                                    // Preloads the next ad while this one is on screen, since
                                    // showInterstitialAdNew already cleared mInterstitialAd.
                                    loadInterstitialAd(context)
                                    Log.d("loaded_interstitial","onAdShowedFullScreenContent: ")

                                }
                            }
                            Log.e(
                                "Interstitial____",
                                "AdLoaded____"
                            )
                        }
                    })
            }
        }
    }
    /**
     * Runs onAction at once when no ad will be shown (switch off, purchased, or nothing loaded);
     * otherwise it defers onAction until the ad closes or fails to show.
     */
    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {
        if (RemoteConfigData.remoteAdSettings.interstitialSplash.value == 1) {
            if (!activity.isAlreadyPurchased()) {
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                    mInterstitialAd = null
                    // The wrapper clears itself after running, so onAction runs once per shown ad.
                    onCloseCallback = {
                        onAction?.invoke()
                        onCloseCallback = null
                    }
                } else {
                    Log.d("loaded_interstitial","showInterstitialAdNew: ")
                    onAction?.invoke()
                }
            } else {
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }
    }

    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        /**
         * Double-checked locking on the volatile field gives every caller the same shared instance
         * across threads.
         */
        fun getInstance(): InterstitialAdUpdated {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = InterstitialAdUpdated()
                    }
                }
            }
            return instance!!
        }

        /**
         * Counts consecutive load failures for the retry limit in onAdFailedToLoad.
         */
        var counter = 0
        /**
         * Shared slot for the pending post-ad action; showInterstitialAdNew sets it and the ad
         * callbacks run it.
         */
        var onCloseCallback: (()->Unit)? = null

    }
}
