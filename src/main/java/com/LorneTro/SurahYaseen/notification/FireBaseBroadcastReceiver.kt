/*
 * Records the payload of an incoming notification broadcast in shared preferences so
 * NotificationActivity can show it later. The Notification flag is first set to false. It becomes
 * true only when the "body" extra is a non-empty string. Title, body and image are written only in
 * that case.
 */
package com.LorneTro.SurahYaseen.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.LorneTro.SurahYaseen.helper.Constants
import com.LorneTro.SurahYaseen.preference.SharedPreference

class FireBaseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // With a null context no preference is created, so the safe calls below skip every write.
        var preference: SharedPreference? = null
        if (context != null) {
            preference = SharedPreference(context)
        }
        // This runs before the extras are checked. A broadcast without a usable body leaves the
        // flag false, while any title, body and image stored earlier stay as they were.
        preference?.putBoolean(Constants.Notification, false)
        val bundle: Bundle? = intent?.extras
        if (bundle != null) {
            if (bundle.getString("body") != null) {
                val msg: String? = bundle.getString("body")
                if (msg != null) {
                    if (msg.isNotEmpty()) {
                        preference?.putBoolean(Constants.Notification, true)
                        // A missing title or image is stored as an empty string.
                        preference?.putString(
                            Constants.NotificationTitle,
                            bundle.getString("title", "")
                        )
                        // The body was already checked to be non-null and non-empty, so toString()
                        // just passes that same text through.
                        preference?.putString(
                            Constants.NotificationBody,
                            bundle.getString("body").toString()
                        )
                        preference?.putString(
                            Constants.NotificationImage,
                            bundle.getString("image", "")
                        )
                    }
                }
            }
        }
    }
}
