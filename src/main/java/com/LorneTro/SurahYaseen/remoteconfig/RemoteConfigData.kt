/*
 * Fetches ad settings from Firebase Remote Config and keeps them in a shared companion field that
 * the rest of the app reads. getInstance sets up the Remote Config handle once, with no fetch
 * throttling and a default value under the ads topic key. loadRemoteConfig fetches and activates,
 * parses that value with Gson on success, then passes the current settings to the listener.
 */
package com.LorneTro.SurahYaseen.remoteconfig

import android.app.Activity
import android.content.Context
import android.util.Log
import com.LorneTro.SurahYaseen.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class RemoteConfigData {
    /**
     * Cached per RemoteConfigData object, so getInstance configures it only on the first call.
     */
    private var remoteConfig: FirebaseRemoteConfig?=null

    companion object {
        /**
         * Shared by every RemoteConfigData object; starts as default settings and is replaced here
         * after a successful fetch.
         */
        var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()
    }

    private fun getInstance(context: Context): FirebaseRemoteConfig? {
        if (remoteConfig != null)
            return remoteConfig
        //you can also set `minimumFetchIntervalInSeconds` via HOURS,MINUTES and DAYS
        val minimumFetchIntervalInSeconds: Long = TimeUnit.HOURS.toSeconds(0)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
                .build()
        if (remoteConfig != null)
            remoteConfig!!.setConfigSettingsAsync(remoteConfigSettings)
        // default: the serialized default ad settings under the topic key from `strings.xml`
        val remoteConfigDefaults = mapOf(
            context.getString(R.string.remote_ads_topic) to Gson().toJson(RemoteAdSettings())
        )
        // The default is the default settings serialized to JSON, so getString returns usable JSON
        // before any fetch has activated.
        remoteConfig?.setDefaultsAsync(remoteConfigDefaults)
        return remoteConfig
    }

    fun getConfigSetting(context: Context): RemoteAdSettings {
        val instance = getInstance(context)
        val remoteAdString = instance?.getString(context.getString(R.string.remote_ads_topic))
        Log.d("**TAG", "getConfigSetting: $remoteAdString")
        return Gson().fromJson(remoteAdString, RemoteAdSettings::class.java)
    }
    fun loadRemoteConfig(context: Activity, listener: (remote:RemoteAdSettings) ->Unit){
        getInstance(context)?.fetchAndActivate()?.addOnCompleteListener(context){
            if (it.isSuccessful) {
                remoteAdSettings = getConfigSetting(context)
            }
            // Runs on success and failure alike; after a failed fetch the listener gets the
            // previously stored settings.
            listener(getRemoteConfig())
        }

    }
}


fun getRemoteConfig(): RemoteAdSettings {
    return RemoteConfigData.remoteAdSettings
}

val remoteConfig: RemoteAdSettings
    /**
     * JvmName renames the JVM getter so it does not clash with getRemoteConfig().
     */
    @JvmName("remoteConfig") get() = RemoteConfigData.remoteAdSettings
