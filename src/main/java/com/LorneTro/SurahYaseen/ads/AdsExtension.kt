/*
 * Decides whether to show an interstitial ad and always hands control back through onAction, and
 * runs the consent update. Each show function except showSplashInterstitial first requires that
 * isAlreadyPurchased is false, isNetworkConnected is true and the remote interstitial value is 1,
 * or else onAction runs at once. When timeBasedAds is 1, InterstitialMain.showAdAfterTime decides
 * instead; otherwise adCounter picks between showing an ad and skipping.
 */
package com.LorneTro.SurahYaseen.ads

import android.app.Activity
import android.util.Log
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.isNetworkConnected
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.LorneTro.urduquran.ads.InterstitialAdUpdated
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * These top-level vars are shared by every activity in the process; both start at 1 and are only
 * incremented here, after the gate passes.
 */
var adsEvenCounter  = 1
var adsOddCounter  = 1
var AD_COLOR = "#FF9800"
/**
 * Skips the purchase, network and remote-setting checks and always delegates to
 * InterstitialAdUpdated.
 */
fun Activity.showSplashInterstitial(onAction: (() -> Unit)? = null){

    InterstitialAdUpdated.getInstance().showInterstitialAdNew (activity = this, onAction = {
        onAction?.invoke()
    })
}
fun Activity.showInterstitial(onAction: (() -> Unit)? = null) {

    // When any part of this gate fails, onAction still runs, so the caller's flow continues
    // without an ad.
    if (!isAlreadyPurchased() && isNetworkConnected() && RemoteConfigData.remoteAdSettings.interstitial.value == 1) {
        InterstitialMain.getInstance().showInterstitialAdNew(this, onAction)
    } else {
        onAction?.invoke()
    }
}
fun Activity.showOnlyTimeBasedInterstitial(onAction: (() -> Unit)) {
    if (!isAlreadyPurchased() && isNetworkConnected() && RemoteConfigData.remoteAdSettings.interstitial.value == 1) {
        if(RemoteConfigData.remoteAdSettings.timeBasedAds.value == 1) {
            InterstitialMain.getInstance().showAdAfterTime(this, onAction)
        }else{
            onAction.invoke()
        }
    }else{
        onAction.invoke()
    }
}
fun Activity.showTimeBasedOrCountInterstitial(adCounter: Int,showingCount:Int, onAction: (() -> Unit)) {
    if (!isAlreadyPurchased() && isNetworkConnected() && RemoteConfigData.remoteAdSettings.interstitial.value == 1) {
        adsOddCounter ++
        if(RemoteConfigData.remoteAdSettings.timeBasedAds.value == 1) {
            InterstitialMain.getInstance().showAdAfterTime(this, onAction)
        }else{
            // Shows an ad on every showingCount-th call: with showingCount 3, counters 3 and 6
            // show an ad while 4 and 5 skip; a showingCount of 0 throws ArithmeticException.
            if (adCounter % showingCount == 0) {
                InterstitialMain.getInstance().showInterstitialAdNew(this, onAction)
            } else {
                onAction.invoke()
            }
        }
    }else{
        onAction.invoke()
    }
}
fun Activity.showTimeBasedOrEvenInterstitial(adCounter:Int, onAction: () -> Unit) {
    if (!isAlreadyPurchased() && isNetworkConnected() && RemoteConfigData.remoteAdSettings.interstitial.value == 1) {

        adsEvenCounter++
        if (RemoteConfigData.remoteAdSettings.timeBasedAds.value == 1) {
            InterstitialMain.getInstance().showAdAfterTime(this, onAction)
        } else {
            Log.d("adCoun",adCounter.toString())
            // Even counters show an ad: 2 and 4 do, while 3 runs onAction directly.
            if (adCounter.isEven()) {
                InterstitialMain.getInstance().showInterstitialAdNew(this, onAction)
            } else {
                onAction.invoke()
            }
        }
    }else{
        onAction.invoke()
    }
}
/**
 * onAction is nullable here, so the skip paths use a safe call and may do nothing.
 */
fun Activity.showTimeBasedOrOddInterstitial(adCounter:Int, onAction: (() -> Unit)? = null) {
    if (!isAlreadyPurchased() && isNetworkConnected() && RemoteConfigData.remoteAdSettings.interstitial.value == 1) {

        adsOddCounter++
        if(RemoteConfigData.remoteAdSettings.timeBasedAds.value == 1) {
            InterstitialMain.getInstance().showAdAfterTime(this, onAction)
        }else{
        if (adCounter.isOdd()) {
            Log.d("adCoun",adCounter.toString())
            InterstitialMain.getInstance().showInterstitialAdNew(this, onAction)
        } else {
            onAction?.invoke()
        }
        }
    }else{
        onAction?.invoke()
    }
}
fun Int.isOdd(): Boolean {
    // Uses != 0 because Kotlin's remainder keeps the dividend's sign: -3 % 2 is -1, which still
    // counts as odd.
    return this % 2 != 0
}
fun Int.isEven(): Boolean {
    return this % 2 == 0
}
fun Activity.loadUMPConsent(callback : (ConsentInformation) -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val params = ConsentRequestParameters.Builder().build()

        // Both listeners end in callback with the same ConsentInformation, so callers must read
        // its state rather than assume consent was given.
        consentInformation.requestConsentInfoUpdate(this, params, {
            // The callback runs after the form closes, or at once when no form is required; a
            // failed update runs it as well.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                callback (consentInformation)
            }
        }, { _ ->
            callback (consentInformation)
        })
}
