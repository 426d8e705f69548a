/*
 * Shows the home screen: a horizontal row of five prayer times computed from the device location,
 * cards that open reading screens behind an interstitial ad, and rate and share actions. onCreate
 * fills the row with "00:00" placeholders. It then either asks for fine location or, if that is
 * already granted, requests one location fix and shows the first-run translation dialog. The
 * permission result goes back into the same path. The single fix feeds updatePrayerTimes, which
 * turns each time into 12-hour text and refreshes the adapter. Ad pacing depends on AdConfig
 * values that the splash screen fills from remote data.
 */
package com.lornetro.surahyaseen.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lornetro.surahyaseen.R
import com.lornetro.surahyaseen.ui.dua_main_home.DuaHomeActivity
import com.lornetro.surahyaseen.ui.options.OptonsActivity
import base.BaseActivity
import base.DialogDismissListener
import databinding.ActivityHomeBinding
import e2.g_2
import items.PrayerTime
import listener.AppUpdateInfoListener
import listener.TranslationCheckedListener
import prayertimes.HomeButtonClickListener
import prayertimes.PrayersTimeAdapter
import utils.AdConfig
import utils.AdManager
import utils.PreferenceHelper
import java.util.GregorianCalendar
import java.util.TimeZone

class HomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    /**
     * Request codes that tell the location and notification results apart in
     * onRequestPermissionsResult.
     */
    private val locationRequestCode = 1
    private var notificationRequestCode = 12
    private val defaultCode = 80
    /**
     * Always holds five entries, created in onCreate in the order Fajar, Duhar, Asar, Magrib,
     * Esha. updatePrayerTimes writes to them by index.
     */
    private lateinit var prayersTimeList: ArrayList<PrayerTime>
    private lateinit var prayersTimeAdapter: PrayersTimeAdapter

    /**
     * Gets one location update and turns it into prayer times. If neither fine nor coarse location
     * is granted, it returns without doing anything.
     */
    private fun requestLocation() {
        val locationRequest: LocationRequest = LocationRequest()
        locationRequest.L(10000)
        locationRequest.K(3000)
        locationRequest.M(100)
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // The callback unregisters itself on its first result, so each call to
                    // requestLocation gives at most one update.
                    LocationServices.getFusedLocationProviderClient(applicationContext)
                        .removeLocationUpdates(this)
                    if (locationResult.locations.size > 0) {
                        // The last entry in the batch is used as the position.
                        val last = locationResult.locations.size - 1
                        val latitude = locationResult.locations[last].latitude
                        val longitude = locationResult.locations[last].longitude
                        val timeZone = TimeZone.getDefault()
                        //convert millisecond time into hours
                        val timeZoneHours = timeZone.rawOffset / 3600000.0
                        updatePrayerTimes(latitude, longitude, timeZoneHours % 24)
                        // Saves the coordinates under the resource-string keys so that a later
                        // empty result can fall back to them.
                        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit()
                            .putString(getString(R.string.latitude), latitude.toString()).apply()
                        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit()
                            .putString(getString(R.string.longitude), longitude.toString()).apply()
                    } else {
                        // With no location in the result, it uses the coordinates read through
                        // PreferenceHelper under the same keys. It skips the update when the
                        // latitude reads "0".
                        val latitude = PreferenceHelper.getValue(this@HomeActivity, getString(R.string.latitude))
                        val longitude = PreferenceHelper.getValue(this@HomeActivity, getString(R.string.longitude))
                        if (latitude != "0") {
                            val timeZone = TimeZone.getDefault()
                            //convert millisecond time into hours
                            val timeZoneHours = timeZone.rawOffset / 3600000.0
                            updatePrayerTimes(
                                latitude.toDouble(),
                                longitude.toDouble(),
                                timeZoneHours % 24
                            )
                        }
                    }
                }
            }, Looper.getMainLooper())
    }

    /**
     * Computes today's times for the given place and offset and writes them into the five list
     * entries in fixed order: the first and last come from their own calls, and the middle three
     * come from indices 2, 3 and 4 of the array. The list must already be built, which onCreate
     * does before any location request.
     */
    private fun updatePrayerTimes(latitude: Double, longitude: Double, timeZoneHours: Double) {
        val prayerDays = GregorianCalendar()
        val method = e2.d_2.q
        val calCalc = e2.d_2.p
        val prayerTimes = e2.a_2(f2.d_2(latitude, longitude, timeZoneHours, 0), calCalc)
        val prayerDateComponents = f2.e_2(prayerDays)
        val prayerTimesCurrent = prayerTimes.d(prayerDateComponents)
        prayersTimeList[0].updateTime(formatTime(prayerTimesCurrent.t().toString()))
        prayersTimeList[1].updateTime(formatTime((prayerTimesCurrent.n as Array<g_2>)[2].toString()))
        prayersTimeList[2].updateTime(formatTime((prayerTimesCurrent.n as Array<g_2>)[3].toString()))
        prayersTimeList[3].updateTime(formatTime((prayerTimesCurrent.n as Array<g_2>)[4].toString()))
        prayersTimeList[4].updateTime(formatTime(prayerTimesCurrent.v().toString()))
        prayersTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Converts a 24-hour "H:mm" time into 12-hour text with a two-digit hour. For example, "5:07"
     * becomes "05:07 AM", "12:15" becomes "12:15 PM", "17:30" becomes "05:30 PM", and "0:20"
     * becomes "00:20 AM". Anything after the second colon-separated part is dropped. If the hour
     * does not parse, the input is returned unchanged.
     */
    private fun formatTime(time: String): String {
        val parts = time.split(":".toRegex()).toTypedArray()
        var new_time = time
        try {
            val hour = parts[0].toInt()
            if (hour < 12) {
                if (hour < 10) {
                    new_time = "0${parts[0]}:${parts[1]} AM"
                } else {
                    new_time = "${parts[0]}:${parts[1]} AM"
                }
            } else if (hour == 12) {
                new_time = "${parts[0]}:${parts[1]} PM"
            } else if (hour - 12 < 10) {
                new_time = "0${(hour - 12)}:${parts[1]} PM"
            } else {
                new_time = "${(hour - 12)}:${parts[1]} PM"
            }
        } catch (e: Exception) {
        }
        return new_time
    }

    /**
     * Every card tap raises the shared counter. An ad is shown only if one is loaded and either no
     * ad has been shown yet in this process or the counter is a multiple of adInterval. Otherwise
     * the target opens at once, with the name passed as "SURAH_NAME".
     */
    private fun startWithAd(intent: Intent, surahName: String) {
        AdConfig.adCounter++
        if (AdManager.interstitialAd != null && (!AdConfig.adShown || AdConfig.adCounter % AdConfig.adInterval == 0)){
            AdConfig.adShown = true
            AdManager.interstitialAd!!.show(this)
            // When an ad is shown, navigation waits until it is dismissed or fails to show; the
            // next ad is loaded at that point.
            AdManager.interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AdManager.loadInterstitialAd(this@HomeActivity)
                    startActivity(intent.putExtra("SURAH_NAME", surahName))
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AdManager.loadInterstitialAd(this@HomeActivity)
                    startActivity(intent.putExtra("SURAH_NAME", surahName))
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the reference once the ad is on screen means the same ad is never
                    // shown twice. The dismiss and failure callbacks then load a fresh one.
                    AdManager.interstitialAd = null
                }
            })
        } else{
            startActivity(intent.putExtra("SURAH_NAME", surahName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Runs the update check when the launch counter from the splash screen is a multiple of
        // 20, then resets it to "0". AppUpdateInfoListener receives the manager so it can act on
        // the result.
        AdManager.loadBannerAd(binding.adContainer, this)
        val updateKey = PreferenceHelper.getValue(this, "app_update_key").toInt()
        if (updateKey % 20 == 0) {
            PreferenceHelper.setValue(this, "app_update_key", "0")
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.g(AppUpdateInfoListener(appUpdateManager, this))
        }

        prayersTimeList = ArrayList()
        prayersTimeList.add(PrayerTime("Fajar",  R.drawable.fajar,  "00:00"))
        prayersTimeList.add(PrayerTime("Duhar",  R.drawable.duhar,  "00:00"))
        prayersTimeList.add(PrayerTime("Asar",  R.drawable.asar,  "00:00"))
        prayersTimeList.add(PrayerTime("Magrib",  R.drawable.magrib,  "00:00"))
        prayersTimeList.add(PrayerTime("Esha",  R.drawable.esha,  "00:00"))

        prayersTimeAdapter = PrayersTimeAdapter(prayersTimeList, this)
        binding.rvPrayerTimes.adapter = prayersTimeAdapter
        binding.rvPrayerTimes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.btnAction.setOnClickListener(HomeButtonClickListener(this))

        // When GPS is off, a non-cancelable prompt offers the location settings. "NO THANKS" just
        // closes the prompt, and the location request still goes ahead.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("For a better experience, turn on device location, which uses Google's location service.")
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton("OK") { dialog, which ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            alertDialogBuilder.setNegativeButton("NO THANKS") { dialog, which ->
            }
            alertDialogBuilder.create().show()
        }

        // Without fine location, the flow continues in onRequestPermissionsResult. With it, one
        // location fix and the first-run translation dialog start right away.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationRequestCode
            )
        } else {
            requestLocation()
            showTranslationDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On API 33+ notifications are requested after any other result while they are not
        // granted; their own result does not ask again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && requestCode != notificationRequestCode) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notificationRequestCode
                )
            }
        }
        // An empty grantResults array means the request was interrupted, so nothing happens.
        // Otherwise the translation dialog appears whether or not location was granted, and only a
        // grant triggers the location request.
        if (requestCode == locationRequestCode && grantResults.isNotEmpty()) {
            showTranslationDialog()
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                Toast.makeText(this@HomeActivity, "Permission is denied!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Shows the translation picker only while the key is empty. The key is set to "false" before
     * the dialog appears, so it is never shown again, even if it is closed without a choice.
     */
    private fun showTranslationDialog() {
        val show_translation = PreferenceHelper.getValue(this, "show_translation_key")
        if (show_translation == "") {
            PreferenceHelper.setValue(this, "show_translation_key", "false")
            val alertDialogBuilder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val v = inflater.inflate(R.layout.dialog_select_translation_first, null, false)
            alertDialogBuilder.setView(v)
            val alertDialog = alertDialogBuilder.create()
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(alertDialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            alertDialog.window!!.attributes = lp
            alertDialog.setCancelable(false)

            val RgTranslation = v.findViewById(R.id.rgTranslation) as RadioGroup
            val RbUrdu = v.findViewById(R.id.rbUrdu) as RadioButton
            val RbHindi = v.findViewById(R.id.rbHindi) as RadioButton
            val RbEngish = v.findViewById(R.id.rbEnglish) as RadioButton

            val LblCancel = v.findViewById(R.id.lblCancel) as TextView
            val LlbGotoPage = v.findViewById(R.id.lblGotoPage) as TextView

            // Preselects the stored language; any value other than "urdu" or "hindi", including
            // none, selects English.
            val translation_key_value = PreferenceHelper.getValue(this, "translation_key")
            if (translation_key_value == "urdu") {
                RbUrdu.isChecked = true
            } else if (translation_key_value == "hindi") {
                RbHindi.isChecked = true
            } else {
                RbEngish.isChecked = true
            }

            // The two labels close the dialog through DialogDismissListener with codes 1 and 2,
            // and a change of selection goes to TranslationCheckedListener.
            LblCancel.setOnClickListener(DialogDismissListener(alertDialog, 1))
            LlbGotoPage.setOnClickListener(DialogDismissListener(alertDialog, 2))
            RgTranslation.setOnCheckedChangeListener(TranslationCheckedListener(this))
            alertDialog.show()
        }
    }

    /**
     * The View parameter fits the signature of a layout onClick handler. If no app can handle the
     * store link, the exception is swallowed and nothing happens.
     */
    fun onBtnRateUs(view: View) {
        try {
            val rateIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.lornetro.surahyaseen")
            )
            startActivity(rateIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a plain-text message with the store link through the system share flow. A failure to
     * start it is ignored.
     */
    fun onBtnShare(view: View) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "I found a wonderful Islamic app. download it now!\nhttps://play.google.com/store/apps/details?id=com.lornetro.surahyaseen"
            )
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * All three card handlers go through startWithAd, so each one counts toward ad pacing.
     */
    fun onCrdSurahYaseen(view: View) {
        startWithAd(Intent(this, OptonsActivity::class.java), "Surah Yaseen")
    }

    fun onCrdSurahKahf(view: View) {
        startWithAd(Intent(this, OptonsActivity::class.java), "Surah Al-Kahf")
    }

    fun onCrdDuaAzkar(view: View) {
        startWithAd(Intent(this, DuaHomeActivity::class.java), "Surah Al-Kahf")
    }

}
