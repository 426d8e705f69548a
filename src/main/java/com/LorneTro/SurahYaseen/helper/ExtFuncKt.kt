/*
 * Collects app-wide helpers: permission lists with a PermissionX request wrapper, intents for
 * feedback mail, rating and sharing, banner-ad loading, preference flags for purchase, first
 * launch and language, and a shared exit bottom sheet. Banners depend on isAlreadyPurchased and a
 * remote config flag, while the exit sheet's native ad depends on isNetworkConnected and a remote
 * ad setting. The exit sheet lives in the top-level bottomSheetDialog, so showExit first has
 * initializeBottomSheetDialog build it for the calling activity and only then shows it. The
 * purchase flag comes from getMyPreferences, while first-launch and language values go through
 * TinyDB.
 */
@file:JvmName("ExtFuncKt")

package com.LorneTro.SurahYaseen.helper

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.ads.AdaptiveAds
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper
import com.LorneTro.SurahYaseen.billing.BillingConstants
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.LorneTro.SurahYaseen.remoteconfig.getRemoteConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX

/**
 * Shared by every screen and null until initializeBottomSheetDialog runs. Each call replaces it;
 * showExit builds it again when it belongs to another activity, and HomeActivity's onDestroy
 * clears its own.
 */
var bottomSheetDialog: BottomSheetDialog? = null
val SUBSCRIBE_MONTHLY_PACKAGE = "sku_removeads_donate"


/**
 * Holds the media-audio and notification permissions where `permissions` below has the two
 * external-storage entries; the caller chooses which list to pass.
 */
val TIRAMISU_Permissions = arrayListOf(
  Manifest.permission.READ_PHONE_STATE,
  Manifest.permission.READ_MEDIA_AUDIO,
  Manifest.permission.ACCESS_FINE_LOCATION,
  Manifest.permission.ACCESS_COARSE_LOCATION,
  Manifest.permission.POST_NOTIFICATIONS
)
val permissions = arrayListOf(
  Manifest.permission.READ_PHONE_STATE,
  Manifest.permission.WRITE_EXTERNAL_STORAGE,
  Manifest.permission.READ_EXTERNAL_STORAGE,
  Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * Each of these small lists covers one group, because checkAndRequestPermissions takes an
 * ArrayList and a screen can then ask for one group at a time.
 */
val TIRAMISU_Storage_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.READ_MEDIA_AUDIO

)
val TIRAMISU_Media_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.READ_MEDIA_IMAGES
)
val Storage_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
val Notification_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.POST_NOTIFICATIONS

)
val Location_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.ACCESS_FINE_LOCATION
)

val PhoneState_Permissions:ArrayList<String> = arrayListOf(
    Manifest.permission.READ_PHONE_STATE
)

/**
 * Builds a send intent with the feedback recipient and a subject and body naming the app, and
 * always wraps it in a chooser so the user picks the mail client.
 */
fun Activity.sendEmail() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        putExtra(Intent.EXTRA_SUBJECT, "Feedback ${getString(R.string.app_name)}")
        putExtra(
            Intent.EXTRA_TEXT,
            "Tell us which issues you are facing using Feedback ${getString(R.string.app_name)}?"
        )
    }

    startActivity(Intent.createChooser(intent, "Send Email"))
}


/**
 * Opens the app's own listing through the market URI scheme; when no installed app handles that
 * scheme, startActivity throws ActivityNotFoundException and a long toast is shown instead.
 */
fun rateUs(context: Context) {
    val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
    val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)

    try {
        context.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show()
    }
}

/**
 * Returns true only when an active network exists and reports both connected and available; with
 * no active network activeNetworkInfo is null and the result is false.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManger = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManger.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
}

/**
 * Starts the given activity class with no extras or flags; the reified T only types the Class
 * argument.
 */
inline fun <reified T : Any> Context.openActivity(activityClass: Class<T>) {
    startActivity(Intent(this, activityClass))

}

/**
 * Shares one text line with the app name and the store link for this package, sent through a
 * chooser.
 */
fun shareApp(context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    val urlText = "Take a look at this very good " + context.getString(R.string.app_name) +
            " App! at: https://play.google.com/store/apps/details?" +
            "id=com.LorneTro.SurahYaseen"
    intent.putExtra(Intent.EXTRA_TEXT, urlText)
    context.startActivity(Intent.createChooser(intent, "Share via"))

}

/**
 * Turns clicks off and back on one second later on the calling thread's looper, so repeat taps in
 * that window are dropped; the !! throws when the calling thread has no looper.
 */
fun disableMultiClick(view: View) {
    view.isClickable = false
    Handler(Looper.myLooper()!!).postDelayed({
        view.isClickable = true
    }, 1000)
}

/**
 * Shows an adaptive banner in frameLayout only when ad removal was not bought and remote config
 * sets banner to 1; in every other case the whole parent is hidden, so no empty ad slot stays on
 * screen.
 */
fun showBanner(context: Context, frameLayout: FrameLayout, parent: FrameLayout) {
    if (!context.isAlreadyPurchased()) {
        if (getRemoteConfig().banner.value == 1) {
            val adView = AdView(context)
            val adaptiveAds = AdaptiveAds(context)
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.adUnitId = context.resources.getString(R.string.banner_id)
            frameLayout.addView(adView)
            // Unit id and size are both set before loadAd, which the ad library requires;
            // AdaptiveAds supplies the size.
            adView.setAdSize(adaptiveAds.getAdSize())
            adView.loadAd(adRequest)
        } else
            parent.visibility = View.GONE

    } else
        parent.visibility = View.GONE
}

/**
 * Loads a banner with the caller's unit id and no purchase or config check, sized by getAdSize; on
 * a failed load the listener logs the error and hides frameView.
 */
fun loadBanner(context: Context, id: String, frameView: FrameLayout) {
    val adView = AdView(context)
    adView.adUnitId = id
    frameView.addView(adView)
    val adRequest: AdRequest = AdRequest.Builder().build()
    adView.setAdSize(getAdSize(context))
    adView.loadAd(adRequest)
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            Log.e("TAG", "onAdFailedToLoad: Banner ${error.message}")
            frameView.visibility = View.GONE
        }
    }
}

/**
 * Converts screen pixels to dp and caps height at 40% of the screen. Example: 1080x2400 pixels at
 * density 2.75 gives width 392 dp and height 872 dp, then 872 * 0.4 = 348.8, truncated to 348 dp.
 */
private fun getAdSize(context: Context): AdSize {

    val metrics = context.resources.displayMetrics
    val adWidthPixels = metrics.widthPixels.toFloat()
    val adHeightPixels = metrics.heightPixels.toFloat()
    val density = metrics.density

    val adWidth = (adWidthPixels / density).toInt()
    val adHeight=((adHeightPixels/density).toInt() * 0.4).toInt()

    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight)
}

/**
 * Asks through PermissionX for the listed permissions, shows a rationale dialog for denied ones
 * and a settings dialog carrying `message` for ones that must be granted in Settings; JvmOverloads
 * lets Java callers drop trailing defaults.
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissions(
    permissionList: ArrayList<String>,
    message: String = "You need to allow necessary permissions in Settings manually",
    restrictPermission: Boolean = false,
    onPermissionStatus: (() -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(
            permissionList
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Please Allow Permissions",
                getString(R.string.ok),
                getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                message,
                getString(R.string.ok),
                getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (restrictPermission) {
                // Restricted mode: the callback runs only when every requested permission was
                // granted, so a partial grant leaves it uncalled.
                if (allGranted)
                    onPermissionStatus?.invoke()
            } else {
                // Unrestricted mode: the callback runs once the request completes, granted or not,
                // so callers must check grants themselves.
                onPermissionStatus?.invoke()
            }
        }
}

/**
 * Defaults to false when the billing key was never stored, so a fresh install counts as not
 * purchased.
 */
fun Context.isAlreadyPurchased(): Boolean {
    return getMyPreferences(this).getBoolean(BillingConstants.billingPrefKey, false)
}

fun getMyPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("Surah_Rehman", Context.MODE_PRIVATE)
}

/**
 * Runs the caller's block on one editor and then applies it, which updates memory at once and
 * writes to disk asynchronously, so several puts land together.
 */
fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
    val edit = edit()
    editor.invoke(edit)
    edit.apply()
}


fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}


/**
 * Defaults to true while the key is absent, so every launch reads true until setIsFirstTime stores
 * false.
 */
fun Context.getIsFirstTime(): Boolean =
    TinyDB(applicationContext).getBoolean("IS_FIRST_TIME_YASIN_LAUNCH", true)

fun Context.setIsFirstTime(isFirst: Boolean) {
    TinyDB(applicationContext).putBoolean("IS_FIRST_TIME_YASIN_LAUNCH", isFirst)
}

/**
 * Builds the exit sheet for this activity, stores it in the shared bottomSheetDialog and records
 * this activity as owner, which showExit compares to decide whether to rebuild.
 */
fun Activity.initializeBottomSheetDialog() {
    bottomSheetDialog = BottomSheetDialog(this)
    bottomSheetDialog?.apply {
        setOwnerActivity(this@initializeBottomSheetDialog)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // attachToRoot is false, so the parent only resolves layout params and the view is not added
    // to it; setContentView then places it in the sheet.
    val viewDialog: View = LayoutInflater.from(this).inflate(
        R.layout.exit_bottom_sheet,
        findViewById<ViewGroup>(R.id.content), false
    )
    bottomSheetDialog?.setContentView(viewDialog)
    val adsLayoutExit = viewDialog.findViewById<ConstraintLayout>(R.id.ads_layout_exit)
    val btnCancel = viewDialog.findViewById<TextView>(R.id.button_cancel)
    val btnExit = viewDialog.findViewById<TextView>(R.id.button_exit)
    // The native slot shows only with a connection and exitNative equal to 1; a null
    // remoteAdSettings makes the comparison false, so the slot is hidden.
    if (isNetworkConnected()) {
        val nativeEnabled =
            RemoteConfigData.remoteAdSettings?.exitNative?.value == 1
        if (nativeEnabled) {
            adsLayoutExit.visibility = View.VISIBLE
            val nativeShimmer = adsLayoutExit.findViewById<ShimmerFrameLayout>(R.id.splash_shimmer)
            val nativeAdsFrame = adsLayoutExit.findViewById<FrameLayout>(R.id.native_adContainerView)
            val mainLayout = adsLayoutExit.findViewById<ConstraintLayout>(R.id.root_layout)
            val nativeAdsHelper = NativeAdsHelper(this)
            nativeAdsHelper.setNativeAd(
                nativeShimmer,
                nativeAdsFrame,
                mainLayout,
                getString(R.string.native_id_exit)
            )
        }  else
            adsLayoutExit.visibility = View.GONE

    } else
        adsLayoutExit.visibility = View.GONE
    // Cancel only dismisses, so the same sheet can be shown again without rebuilding.
    btnCancel.setOnClickListener {
        bottomSheetDialog?.dismiss()
    }
    btnExit.setOnClickListener {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        finishAffinity()
    }

}

fun Activity.showExit() {
    // A null sheet has a null owner, which differs from this, so the first call builds it; a sheet
    // built by another activity is rebuilt because a dialog's window belongs to the activity that
    // created it.
    if (bottomSheetDialog?.ownerActivity != this) initializeBottomSheetDialog()
    bottomSheetDialog?.show()

}

/**
 * Stores the given string under SELECTED_LANGUAGE through TinyDB as is, without checking it.
 */
fun Context.setSelectedLanguage(language: String) {
    TinyDB(applicationContext).putString("SELECTED_LANGUAGE", language)
}
