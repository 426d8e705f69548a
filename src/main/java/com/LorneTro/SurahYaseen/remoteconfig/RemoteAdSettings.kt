/*
 * Holds remote ad settings parsed from JSON, with one RemoteAdDetails per ad placement or switch,
 * each bound to its JSON key by @SerializedName. Because every constructor parameter has a
 * default, Kotlin generates a no-argument constructor, so when Gson builds the object through it,
 * any key missing from the JSON keeps its default value.
 */
package com.LorneTro.SurahYaseen.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * JSON keys must match the annotation strings exactly, and these mix camelCase (appOpen,
 * timeBasedAds, adColor) with snake_case; the Kotlin property name plays no part, so
 * ShowSplashAppOpen still reads the key show_splash_appopen. Defaults differ by entry:
 * show_splash_banner, show_splash_appopen, show_surah_banner and show_ramzan start from
 * RemoteAdDetails(0), timeBasedAds from RemoteAdDetails(1), adColor from RemoteAdDetails(adColor =
 * "#FF9800"), and all the rest from RemoteAdDetails().
 */
data class RemoteAdSettings(
    @SerializedName("appOpen") val appOpen: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("banner") val banner: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("interstitial") val interstitial: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("show_splash_banner") val showSplashBanner: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("show_splash_appopen") val ShowSplashAppOpen: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("interstitial_splash") val interstitialSplash: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_native") val splashNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("today_native") val todayNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("more_native") val moreNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("benefits_native") val benefitsNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("surah_native") val surahNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("allah_names_native") val allahNamesNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_greetings_native") val shareGreetingsNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("duas_native") val duasNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("hajj_native") val hajjNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("hijri_calendar_native") val hijriCalendarNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("sahi_bukhari_native") val sahiBukhariNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("ramzan_timing_native") val ramzanTimingNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("setting_native") val settingNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("hadith_view_native") val hadithViewNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("notification_native") val notificationNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_native") val exitNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("show_surah_banner") val showSurahBanner: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("purchased") val purchased: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("show_ramzan") val showRamzan: RemoteAdDetails = RemoteAdDetails(0),
    @SerializedName("timeBasedAds") val timeBasedAds: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("adColor") val adColor: RemoteAdDetails = RemoteAdDetails(adColor = "#FF9800")
)
