package com.LorneTro.SurahYaseen.localization

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The default SharedPreferences (the file TinyDB also uses). */
object PreferenceHelper {
    lateinit var preferences: SharedPreferences
        private set

    fun init(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    operator fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
        }
        editor.apply()
    }
}
