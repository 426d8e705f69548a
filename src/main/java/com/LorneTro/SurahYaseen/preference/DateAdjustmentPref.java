package com.LorneTro.SurahYaseen.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored Hijri day adjustment: 2 means no shift, a value v shifts by v - 2 days.
 */
public class DateAdjustmentPref {
    private static final String KEY = "adjustment_value";
    private final SharedPreferences pref;

    public DateAdjustmentPref(Context context) {
        pref = context.getSharedPreferences("DateAdjustmentPref", Context.MODE_PRIVATE);
    }

    public int getAdjustmentValue() {
        return pref.getInt(KEY, 2);
    }

    public void setAdjustmentValue(int value) {
        pref.edit().putInt(KEY, value).apply();
    }
}
