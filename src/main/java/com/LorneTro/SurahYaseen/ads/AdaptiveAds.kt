package com.LorneTro.SurahYaseen.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {
    fun getAdSize(): AdSize {
        // Determine the real screen width to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On Android R and above the context's own display is used; older versions fall back to
        // the window manager's default display.
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.display else windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display?.getRealMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Converts pixels to dp for the adaptive size, e.g. 1080 px / 2.625 density = 411 dp.
        val adWidth = (widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
