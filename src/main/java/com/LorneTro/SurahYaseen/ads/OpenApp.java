/*
 * Shows an app-open ad when the app comes back to the foreground. Registered as activity lifecycle
 * callbacks on the application, it counts started activities, and only the step from zero to one
 * started activity calls showAdIfAvailable. A single ad is cached; it is fetched at construction,
 * after each show or failed show, and whenever a foreground return finds none. Two static flags
 * let other ad code hold it back: interstitialShown while an interstitial is up, and isShowingAd,
 * which skips the next foreground return and then clears itself.
 */
package com.LorneTro.SurahYaseen.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.SplashActivity;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** App-open ad shown when the app comes back to the foreground (not over the splash or an interstitial). */
public class OpenApp implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "OpenApp";

    /**
     * Set by InterstitialMain while its ad is on screen.
     */
    public static boolean interstitialShown = false;
    /**
     * Static so that OpenAppSplash can set it through setShowingAd without holding an instance.
     */
    private static boolean isShowingAd = false;

    private final GlobalClass application;
    private AppOpenAd appOpenAd;
    private boolean isLoading;
    private Activity currentActivity;
    /**
     * Number of activities between onStart and onStop; zero means the app is in the background.
     */
    private int startedActivities;

    public OpenApp(GlobalClass application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    /** Marks an ad (or a screen standing in for one) as showing, so the next return skips the app-open ad. */
    public static void setShowingAd(boolean showing) {
        isShowingAd = showing;
    }

    private void fetchAd() {
        // Skips the fetch when an ad is cached, a load is running, or the user has purchased.
        if (appOpenAd != null || isLoading || ExtFuncKt.isAlreadyPurchased(application)) return;
        isLoading = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // appOpenAd stays null, so the next foreground return starts another
                        // fetch.
                        isLoading = false;
                        Log.d(TAG, "onAdFailedToLoad: " + error.getMessage());
                    }
                });
    }

    private void showAdIfAvailable() {
        // A set flag uses up this one foreground return: it is cleared and nothing is shown.
        if (isShowingAd) {
            isShowingAd = false;
            return;
        }
        // No ad is shown over the splash screen, over an interstitial, with no tracked activity,
        // or for purchasers.
        if (interstitialShown || currentActivity == null || currentActivity instanceof SplashActivity
                || ExtFuncKt.isAlreadyPurchased(application)) return;
        if (appOpenAd == null) {
            // Nothing can be shown now; the fetched ad waits for the next foreground return.
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }
        });
        AppOpenAd ad = appOpenAd;
        // The cached reference is cleared before showing so the same ad is never shown twice.
        // Dismissal fetches a new one.
        appOpenAd = null;
        ad.show(currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        // Post-increment compares the old count. Example: on return from the background the count
        // goes from 0 to 1 and an ad is tried. Moving between activities goes 1, 2, 1, so no ad is
        // tried.
        if (startedActivities++ == 0) showAdIfAvailable();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Clamped at zero so that a stop without a matching start cannot make the count negative.
        startedActivities = Math.max(0, startedActivities - 1);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The resumed activity is the one the ad will be shown over.
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is dropped only if it points to the destroyed activity, so a newer current
        // activity is kept.
        if (currentActivity == activity) currentActivity = null;
    }
}
