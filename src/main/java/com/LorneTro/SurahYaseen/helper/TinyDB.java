package com.LorneTro.SurahYaseen.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Small wrapper over the default SharedPreferences (the file PreferenceHelper also uses). */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
