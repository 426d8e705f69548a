/*
 * Converts between Gregorian and tabular Hijri dates by going through a Julian Day Number in both
 * directions. The public methods build on the four static conversions. Those with an adjust flag
 * move the day count by shift(): it is added on the way to Hijri and subtracted on the way back,
 * so the two directions stay inverse.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.content.Context;

import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Tabular (civil arithmetical) Islamic calendar through the Julian Day Number. Hijri months are
 * 0-based in the maps, Gregorian months 1-based. "adjust" applies the stored day adjustment
 * (stored value 2 means no shift).
 */
public class DateConverter {
    private static final int ISLAMIC_EPOCH = 1948440;
    public static final String[] hijriMonths = {"Muharram", "Safar", "Rabi-ul-Awwal", "Rabi-ul-Akhir",
            "Jumada-ul-Awwal", "Jumada-ul-Akhir", "Rajab", "Sha'ban", "Ramadan", "Shawwal",
            "Dhul-Qadah", "Dhul-Hijjah"};
    private final Context context;

    public DateConverter(Context context) {
        this.context = context;
    }

    private int shift() {
        // A stored value of 3 gives +1 day, and 1 gives -1 day.
        return new DateAdjustmentPref(context).getAdjustmentValue() - 2;
    }

    static int gregorianToJdn(int d, int m, int y) {
        int a = (14 - m) / 12;
        int yy = y + 4800 - a;
        int mm = m + 12 * a - 3;
        // Integer-only formula. For example, 1 January 2000 gives 2451545.
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    static int[] jdnToGregorian(int jdn) {
        int a = jdn + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        return new int[]{e - (153 * m + 2) / 5 + 1, m + 3 - 12 * (m / 10), 100 * b + d - 4800 + m / 10};
    }

    /** month1 is 1-based. */
    static int islamicToJdn(int d, int month1, int y) {
        // ceil(29.5*(month1-1)) gives odd months 30 days and even months 29. floor((3+11y)/30)
        // adds the leap days of the 30-year cycle. 1 Muharram of year 1 gives ISLAMIC_EPOCH
        // itself.
        return d + (int) Math.ceil(29.5 * (month1 - 1)) + (y - 1) * 354
                + (int) Math.floor((3 + 11 * y) / 30.0) + ISLAMIC_EPOCH - 1;
    }

    /** Returns {day, month 1-based, year}. */
    static int[] jdnToIslamic(int jdn) {
        int y = (int) Math.floor((30.0 * (jdn - ISLAMIC_EPOCH) + 10646) / 10631);
        // The estimate is capped at 12 so that the last day of Dhul-Hijjah in a leap year, which
        // would otherwise compute as 13, stays in month 12.
        int m = (int) Math.min(12, Math.ceil((jdn - (29 + islamicToJdn(1, 1, y))) / 29.5) + 1);
        return new int[]{jdn - islamicToJdn(1, m, y) + 1, m, y};
    }

    /** Day may overflow the month (callers add the adjustment to it); month is 1 to 12. */
    public String getCompleteHijriDate(int day, int month, int year) {
        // gregorianToJdn is linear in the day, so day 32 of January lands on 1 February. No shift
        // is applied here.
        int[] h = jdnToIslamic(gregorianToJdn(day, month, year));
        return h[0] + " " + hijriMonths[h[1] - 1] + " " + h[2];
    }

    public int getHijriYear() {
        Calendar c = Calendar.getInstance();
        return jdnToIslamic(gregorianToJdn(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.YEAR)) + shift())[2];
    }

    public HashMap<String, Integer> gregorianToHijri(int day, int month, int year, boolean adjust) {
        int[] h = jdnToIslamic(gregorianToJdn(day, month, year) + (adjust ? shift() : 0));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("DAY", h[0]);
        map.put("MONTH", h[1] - 1);
        map.put("YEAR", h[2]);
        return map;
    }

    public int getHijriMonthMaxDay(int month, int year) {
        // month is 0-based. The length is the gap to the next month's first day, with month 11
        // wrapping to Muharram of the next year; month 0 gives 30.
        int next = month == 11 ? islamicToJdn(1, 1, year + 1) : islamicToJdn(1, month + 2, year);
        return next - islamicToJdn(1, month + 1, year);
    }

    public HashMap<String, Integer> hijriToGregorian(int day, int month, int year, int monthDays, boolean adjust) {
        // Day is clamped to monthDays first. The returned MONTH is 1-based, unlike the 0-based
        // MONTH of gregorianToHijri.
        int[] g = jdnToGregorian(islamicToJdn(Math.min(day, monthDays), month + 1, year) - (adjust ? shift() : 0));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("DAY", g[0]);
        map.put("MONTH", g[1]);
        map.put("YEAR", g[2]);
        return map;
    }
}
