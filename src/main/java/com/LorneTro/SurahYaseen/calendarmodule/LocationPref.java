/*
 * Stores the chosen location as strings in the private "LocationPref" preference file and reads it
 * back with defaults. setLocation writes city, country, coordinates and zone ID in one edit, and
 * CalculatePrayerTime later reads the zone through getTimezone. Timing tables and date lists are
 * stored as Gson JSON strings under their own keys.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Saved location for the Ramadan timetable. An empty city means none was set; latitude and
 * longitude default to "0.0" so they always parse.
 */
public class LocationPref {
    private static final String CITY = "CityName", COUNTRY = "Country_Name", LAT = "Latitude",
            LNG = "Longitude", TIMEZONE = "Timezone", COUNTRY_CODE = "CountryCode";
    private final SharedPreferences pref;

    public LocationPref(Context context) {
        pref = context.getSharedPreferences("LocationPref", Context.MODE_PRIVATE);
    }

    /**
     * apply() writes asynchronously. The country code is not part of this edit; only
     * setCountryCode writes it.
     */
    public void setLocation(String city, String country, String lat, String lng, String timezone) {
        pref.edit().putString(CITY, city).putString(COUNTRY, country).putString(LAT, lat)
                .putString(LNG, lng).putString(TIMEZONE, timezone).apply();
    }

    /**
     * Keys are the preference key names, and the time zone is not included.
     */
    public HashMap<String, String> getLocation() {
        HashMap<String, String> map = new HashMap<>();
        map.put(CITY, getCityName());
        map.put(COUNTRY, pref.getString(COUNTRY, ""));
        map.put(LAT, getLatitude());
        map.put(LNG, getLongitude());
        return map;
    }

    public String getCityName() {
        return pref.getString(CITY, "");
    }

    public String getLatitude() {
        return pref.getString(LAT, "0.0");
    }

    public String getLongitude() {
        return pref.getString(LNG, "0.0");
    }

    public void setLatitude(String lat) {
        pref.edit().putString(LAT, lat).apply();
    }

    public void setLongitude(String lng) {
        pref.edit().putString(LNG, lng).apply();
    }

    /**
     * Empty when no zone was saved, which makes CalculatePrayerTime fall back to the calendar's
     * own zone.
     */
    public String getTimezone() {
        return pref.getString(TIMEZONE, "");
    }

    public void setCountryCode(String code) {
        pref.edit().putString(COUNTRY_CODE, code).apply();
    }

    /**
     * Each call replaces the whole stored list.
     */
    public void settimings(ArrayList<ArrayList<String>> timings) {
        pref.edit().putString("timings", new Gson().toJson(timings)).apply();
    }

    public void setlist(List<dateModel> list) {
        pref.edit().putString("list", new Gson().toJson(list)).apply();
    }
}
