/*
 * Opens the private "CalendarPref" preference file and keeps it in a package-visible field, with
 * no accessors of its own.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The calendar module's own preference file.
 */
public class Prefrence {
    SharedPreferences pref;

    public Prefrence(Context context) {
        pref = context.getSharedPreferences("CalendarPref", Context.MODE_PRIVATE);
    }
}
