/*
 * Runs the splash screen. It picks and loads ads from remote config and the purchase state, builds
 * two local databases in the background, restarts the download service when downloads are pending,
 * and routes the user when the start button is pressed. onCreate registers the billing observers
 * first. It then sets the splash delay, and the remote-config callback decides which ads to load
 * and whether the banner or the native container is shown. After the delay the start button
 * appears, and a press runs showSplashAd before navigating. isAppOpen is written by the config
 * callback and read by showSplashAd, so the ad shown depends on whether that callback has run yet.
 */
package com.LorneTro.SurahYaseen.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.ads.InterstitialMain
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper
import com.LorneTro.SurahYaseen.ads.OpenApp
import com.LorneTro.SurahYaseen.ads.OpenAppSplash
import com.LorneTro.SurahYaseen.ads.loadUMPConsent
import com.LorneTro.SurahYaseen.ads.AD_COLOR
import com.LorneTro.SurahYaseen.ads.showSplashInterstitial
import com.LorneTro.SurahYaseen.application.GlobalClass
import com.LorneTro.SurahYaseen.billing.BillingConstants
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities
import com.LorneTro.SurahYaseen.databinding.ActivitySplashBinding
import com.LorneTro.SurahYaseen.helper.Constants
import com.LorneTro.SurahYaseen.helper.DBManager
import com.LorneTro.SurahYaseen.helper.SUBSCRIBE_MONTHLY_PACKAGE
import com.LorneTro.SurahYaseen.helper.disableMultiClick
import com.LorneTro.SurahYaseen.helper.getIsFirstTime
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.loadBanner
import com.LorneTro.SurahYaseen.helper.openActivity
import com.LorneTro.SurahYaseen.helper.FileUtils
import com.LorneTro.SurahYaseen.preference.SharedPreference
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.LorneTro.SurahYaseen.localization.LanguageActivity
import com.LorneTro.SurahYaseen.notification.NotificationActivity
import com.LorneTro.SurahYaseen.service.ServiceClass
import com.LorneTro.urduquran.ads.InterstitialAdUpdated
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeUnit

class SplashActivity : BaseClass() {

    /**
     * Read from the preference Constants.Notification in onCreate; when true and this is not the
     * first launch, the start button opens NotificationActivity.
     */
    var isFromNotification = false
    /**
     * Becomes true only when the config enables the splash app-open ad. If the button is pressed
     * before the config callback runs, it stays false and showSplashAd takes the interstitial
     * path.
     */
    private var isAppOpen: Boolean = false
    /**
     * Delay in milliseconds before the start button replaces the loading animation: 7000 for users
     * who have not purchased, 2000 for those who have.
     */
    private var SPLASH_TIME = 7000
    private var mSharedPreference: SharedPreference? = null


    private var remoteConfigData = RemoteConfigData()
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * Shared flags that are set only inside the config callback below. remoteTime keeps 15
         * unless time-based interstitials are enabled, and then it takes timeBasedAds.adTime.
         */
        var isRemoteAppOpen = false
        var isRemoteInter = false
        var remoteTime = 15L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setObserver()

        if (!isAlreadyPurchased()) {
            SPLASH_TIME = 7000
            loadUMPConsent {}

        } else {
            SPLASH_TIME = 2000
        }

        val bannerLayout = findViewById<FrameLayout>(R.id.ad_view_container)
        val nativeLayout = findViewById<ConstraintLayout>(R.id.nativeLayout)

        // Ads load only for users who have not purchased; purchasers just get the native container
        // hidden.
        remoteConfigData.loadRemoteConfig(this) {
            /***** Load Ads *****/

            if (!isAlreadyPurchased()) {
                if (it.appOpen.value == 1) {
                    isRemoteAppOpen = true
                    GlobalClass.openApp = OpenApp(GlobalClass.appContext as GlobalClass)
                }
                // The splash app-open ad and the splash interstitial exclude each other. If both
                // are off, isAppOpen stays false and showSplashAd still calls
                // showSplashInterstitial.
                if (it.ShowSplashAppOpen.value == 1) {
                    OpenAppSplash.getInstance().loadAndShowOpenAd(this) {}
                    isAppOpen = true
                } else {
                    if (it.interstitialSplash.value == 1) {
                        InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
                        isAppOpen = false
                    }
                }
                AD_COLOR = it.adColor.adColor
                if (it.interstitial.value == 1) {
                    remoteTime = it.timeBasedAds.adTime.toLong()
                    isRemoteInter = true
                    InterstitialMain.getInstance().loadInterstitialAd(this, it.timeBasedAds.adTime)
                }
                // Only one ad container is visible at a time: the banner when showSplashBanner is
                // 1, otherwise the native layout.
                if (it.showSplashBanner.value == 1) {
                    bannerLayout.visibility = View.VISIBLE
                    nativeLayout.visibility = View.GONE

                    loadBanner(
                        this,
                        getString(R.string.banner_id_splash),
                        bannerLayout
                    )
                } else {
                    bannerLayout.visibility = View.GONE
                    nativeLayout.visibility = View.VISIBLE
                    displayNative()
                }
            } else nativeLayout.visibility = View.GONE


        }

        /***** Status Bar Color *****/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the theme-aware getColor overload is used; older versions fall back to
            // the deprecated one.
            window.statusBarColor = resources.getColor(R.color.mainColor, theme)
        } else
            window.statusBarColor = resources.getColor(R.color.mainColor)

        /***** Init Pref *****/
        mSharedPreference = SharedPreference(this)

        /***** Initialize Databases *****/
        CoroutineScope(Dispatchers.IO).launch {
            // Both databases are created one after the other on the IO dispatcher.
            // checkDownloadStatus below runs on the main thread without waiting, and it acts only
            // if checkDataBase already reports the database.
            initializeDb()
            initializeDBRamzan()
        }

        /***** Handle Downloads *****/
        isFromNotification =
            mSharedPreference?.getBoolean(Constants.Notification, false)!!
        checkDownloadStatus()

        // Posted to the main looper so the view changes run on the UI thread; a purchaser, for
        // example, sees the button after 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<Button>(R.id.btnStarted).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.loadingAnimation).visibility = View.GONE
        }, SPLASH_TIME.toLong())

        findViewById<Button>(R.id.btnStarted).setOnClickListener {
            // Disabled at once so a second tap cannot start another ad and navigation while the
            // first is pending.
            it.isEnabled = false
            /*Show Ads On Start button press*/
            showSplashAd {
                // Stores the earliest next-ad time in epoch seconds. For example, 1,000,000
                // seconds now plus an interval of 30 gives 1,000,030.
                InterstitialMain.setDelayForNextAd(
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + InterstitialMain.getAdIntervalFromFirebase()
                )

                // Routing order: a first launch goes to language selection, then a pending
                // notification, then SubscribeActivity for non-purchasers or HomeActivity for
                // purchasers. Only the first two branches call finish.
                if (getIsFirstTime()) {
                    openActivity(LanguageActivity::class.java)
                    finish()
                } else {
                    if (isFromNotification) {
                        val intent = Intent(this, NotificationActivity::class.java)
                        intent.putExtra("FromSplash", true)
                        startActivity(intent)
                        finish()
                    } else {
                        if (!isAlreadyPurchased()) {
                            val intent = Intent(this, SubscribeActivity::class.java)
                            intent.putExtra("FromSplash", true)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.putExtra("FromSplash", true)
                            startActivity(intent)
                        }
                    }

                }
                val btnStart = findViewById<Button>(R.id.btnStarted)
                disableMultiClick(btnStart)
            }
        }


        // The FCM token is only logged; a failed task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.d("onCreateds", "onCreate: $token")
            }
        }

    }


    /**
     * Declared as an Activity extension inside this class, so the ad calls receive the Activity as
     * their receiver while isAppOpen comes from the enclosing SplashActivity. Purchasers get
     * onAction straight away with no ad.
     */
    fun Activity.showSplashAd(onAction: (() -> Unit)? = null) {
        if (!isAlreadyPurchased()) {
            if (isAppOpen) {
                OpenAppSplash.getInstance().showOpenAd(this) {
                    onAction?.invoke()
                }
            } else {
                showSplashInterstitial {
                    onAction?.invoke()
                }
            }
        } else
            onAction?.invoke()
    }

    /***** Initialize Cities DB *****/
    private fun initializeDBRamzan() {
        // An IOException is printed and swallowed, so a failed copy leaves the cities database
        // missing without stopping the splash. The close call is skipped in that case.
        val dbManager = DBManagerCities(this)
        try {
            dbManager.createDataBase()
            dbManager.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /***** Initialize Download Status db *****/
    private fun initializeDb() {
        // Same pattern as the cities database. This is the database that checkDownloadStatus later
        // checks and reads.
        val dbManager = DBManager(this)

        try {
            dbManager.createDataBase()
            dbManager.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until the download database exists. When it does, it checks the saved reciter's
     * audio files and restarts ServiceClass if any download row is stored and GlobalClass reports
     * the service as running.
     */
    private fun checkDownloadStatus() {
        val db = DBManager(this)
        if (db.checkDataBase()) {
            // A missing "reciter_new" entry yields null, and the audio check is skipped.
            val id = mSharedPreference!!.fontSettings["reciter_new"] as Int?
            if (id != null) {
                FileUtils.checkCompleteAudioFile(this, id)
            }

            db.open()
            val cursor: Cursor = db.allDownloads
            // moveToFirst returns true only when at least one download row exists.
            if (cursor.moveToFirst()) {
                if ((applicationContext as GlobalClass).isServiceRunning) {
                    val service = Intent(this, ServiceClass::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        // From Android O the service must be started as a foreground service.
                        startForegroundService(service)
                    else
                        startService(service)
                }
            }
            // The cursor and database are closed whether or not any rows were found.
            cursor.close()
            db.close()
        }
    }

    private fun setObserver() {
        // For subscriptions, canPurchase false counts as owned: the preference is set to true and
        // the loop breaks, so later items cannot reset it. For example, if weekly is purchasable
        // and monthly is not, the value goes false and then true and stays true.
        billingViewModel.subSkuDetailsListLiveData.observe(this) { skuDetailsList ->
            for (i in skuDetailsList) {
                Log.d("Sku", i.sku.toString())
                if (i.sku == BillingConstants.SUBSCRIBE_WEEKLY_PACKAGE ||
                    i.sku == SUBSCRIBE_MONTHLY_PACKAGE ||
                    i.sku == BillingConstants.SUBSCRIBE_YEARLY_PACKAGE
                ) {

                    if (i.canPurchase) {
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, false)
                        editor.apply()
                    } else {
                        Log.d("subscribed", i.sku)
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, true)
                        editor.apply()
                        break
                    }
                }
            }
            // The lifetime check only ever writes true, so it cannot undo a subscription found
            // above. This observer is registered each time the subscription list emits.
            billingViewModel.inAppSkuDetailsListLiveData.observe(this) { skuDetailList ->
                skuDetailList.forEachIndexed { _, i ->
                    Log.d("Sku", i.sku.toString())

                    if (i.sku == BillingConstants.LIFE_TIME) {
                        if (!i.canPurchase) {
                            Log.d("Sku", i.sku.toString())
                            val editor = pref.edit()
                            editor.putBoolean(BillingConstants.billingPrefKey, true)
                            editor.apply()
                        }
                    }
                }
            }
        }
    }

    private fun displayNative() {
        val native = NativeAdsHelper(this)
        // Passes the shimmer, the ad frame and the root of the included native layout, so the
        // helper can swap the shimmer for the loaded ad.
        native.setSplashNativeAd(binding.nativeLayout.splashShimmer, binding.nativeLayout.adFrame, binding.nativeLayout.root)
    }
}
