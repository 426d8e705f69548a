/*
 * Runs at app start. Unless it was opened with a "new_app_link" extra, it bumps a stored launch
 * counter, starts ad setup and a background thread built from the bookmark database, subscribes to
 * the remote "Data" node, and schedules a step after three seconds. HomeActivity reads the counter
 * to decide when to check for updates, and its ad pacing reads the remote values this class copies
 * into AdConfig. When the extra is present, the store page for that package opens and the activity
 * finishes without any of that setup.
 */
package com.lornetro.surahyaseen.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.e1_2
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.MobileAds
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.lornetro.surahyaseen.R
import com.lornetro.surahyaseen.dao.BookmarkDatabase
import com.lornetro.surahyaseen.model.FIrebaseData
import databinding.ActivitySplashBinding
import utils.AdConfig
import utils.AdManager
import utils.PreferenceHelper

class SplashActivity : AppCompatActivity() {
    /**
     * Starts true and is set to false in onDestroy; nothing in this class reads it.
     */
    var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_splash) as ActivitySplashBinding
        val appLink = intent.getStringExtra("new_app_link")
        if (appLink.isNullOrEmpty()) {
            val storedValue = PreferenceHelper.getValue(this, "app_update_key")
            // An empty stored value means the first launch, so the count starts at 19 and the
            // first write is 20. HomeActivity treats 20 as a multiple of 20 and resets the value
            // to "0", so the update check comes back on every twentieth launch after that.
            val launchCount =
                if (storedValue != "") {
                    storedValue.toInt()
                } else {
                    19
                }
            PreferenceHelper.setValue(this, "app_update_key", (launchCount + 1).toString())
            // Failures while setting up ads are swallowed, so the splash flow goes on without ads.
            try {
                MobileAds.initialize(this) {}
            } catch (e: Exception) {
            }
            try {
                AdManager.loadInterstitialAd(this)
            } catch (e: Exception) {
            }
            val database = BookmarkDatabase.companion.getInstance(this)
            Thread(e1_2(database)).start()
            // A value listener fires once with the current data and again on every later change,
            // so AdConfig keeps updating while the app runs.
            FirebaseDatabase.getInstance().getReference("Data").addValueEventListener(FirebaseDataListener())
            Handler(Looper.getMainLooper()).postDelayed(e1_2(this), 3000)
        } else {
            val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appLink}"))
            startActivity(intent)
            finish()
        }



    }

    /**
     * Copies the non-empty fields of the remote record into AdConfig. An empty remote field leaves
     * the value AdConfig already holds.
     */
    internal class FirebaseDataListener : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {

        }

        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                // If the node has no data, the cast fails and the outer catch leaves AdConfig
                // unchanged.
                val datamap = snapshot.getValue(FIrebaseData::class.java) as FIrebaseData
                try {
                    if (datamap.app_link.isNotEmpty()) {
                        AdConfig.appLink = datamap.app_link
                    }
                    if (datamap.new_version.isNotEmpty()) {
                        AdConfig.newVersion = datamap.new_version
                    }
                    if (datamap.new_version_value.isNotEmpty()) {
                        AdConfig.newVersionValue = datamap.new_version_value
                    }
                    if (datamap.app_blocked_value.isNotEmpty()) {
                        AdConfig.appBlockedValue = datamap.app_blocked_value
                    }

                } catch (e: Exception) {
                }

                if (datamap.app_close_ads_show.isNotEmpty()) {
                    AdConfig.appCloseAdsShow = datamap.app_close_ads_show
                }

                // The counter starts one below the interval so that the first increment in
                // HomeActivity.startWithAd lands on a multiple. For example, counter "3" gives
                // interval 3 and adCounter 2; the first tap makes it 3, and 3 % 3 is 0. A
                // non-numeric counter throws here and keeps both earlier values.
                AdConfig.adInterval = datamap.counter.toInt()
                AdConfig.adCounter = AdConfig.adInterval - 1

            } catch (e: Exception) {
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }
}
