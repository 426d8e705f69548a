/*
 * Turns a date and a latitude/longitude into six formatted prayer times. NamazTimings converts the
 * date to a Julian day. It then gets each time in local solar hours from midDay, sunAngleTime or
 * asrTime, all of which sample the sun through sunPosition. Finally it shifts the results into the
 * zone of the location saved in LocationPref.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Prayer times from the sun's declination and the equation of time (Fajr 18°, Isha 17°, Shafi
 * Asr, Maghrib at sunset). Returns Fajr/Sehri, Sunrise, Dhuhr, Asr, Maghrib/Iftar, Isha as "hh:mm a".
 */
public class CalculatePrayerTime {
    private final Context context;

    public CalculatePrayerTime(Context context) {
        this.context = context;
    }

    public ArrayList<String> NamazTimings(Calendar cal, double lat, double lng) {
        TimeZone tz = zone(cal);
        double offset = tz.getOffset(cal.getTimeInMillis()) / 3600000.0;
        // JDN counts from noon, so subtracting 0.5 gives the start of the day. lng/(15*24) then
        // moves it by the longitude as a fraction of a day, for example 0.25 for lng 90.
        double jd = DateConverter.gregorianToJdn(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.YEAR)) - 0.5 - lng / (15 * 24);
        // Each third argument is the rough time of day, as a day fraction, at which the sun's
        // position is sampled for that prayer.
        double[] t = {
                sunAngleTime(jd, 18, 5 / 24.0, lat, true),
                sunAngleTime(jd, 0.833, 6 / 24.0, lat, true),
                midDay(jd, 12 / 24.0),
                asrTime(jd, 13 / 24.0, lat),
                sunAngleTime(jd, 0.833, 18 / 24.0, lat, false),
                sunAngleTime(jd, 17, 18 / 24.0, lat, false)};
        ArrayList<String> times = new ArrayList<>();
        // Solar hours minus lng/15 give UTC, and adding offset gives clock time. For example, lng
        // 75 with offset 5 leaves a time unchanged.
        for (double time : t) times.add(format(time + offset - lng / 15));
        return times;
    }

    /** The saved location's zone ID, else the calendar's own. */
    private TimeZone zone(Calendar cal) {
        String saved = new LocationPref(context).getTimezone();
        return saved.isEmpty() ? cal.getTimeZone() : TimeZone.getTimeZone(saved);
    }

    private static double dsin(double d) { return Math.sin(Math.toRadians(d)); }

    private static double dcos(double d) { return Math.cos(Math.toRadians(d)); }

    private static double fix(double a, double b) {
        a = a - b * Math.floor(a / b);
        return a < 0 ? a + b : a;
    }

    /** {declination, equation of time in hours} */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fix(357.529 + 0.98560028 * d, 360);
        double q = fix(280.459 + 0.98564736 * d, 360);
        double l = fix(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g), 360);
        double e = 23.439 - 0.00000036 * d;
        double ra = fix(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15, 24);
        return new double[]{Math.toDegrees(Math.asin(dsin(e) * dsin(l))), q / 15 - ra};
    }

    private static double midDay(double jd, double t) {
        return fix(12 - sunPosition(jd + t)[1], 24);
    }

    private static double sunAngleTime(double jd, double angle, double t, double lat, boolean ccw) {
        double decl = sunPosition(jd + t)[0];
        // Hour angle, in hours from noon, to the moment the sun stands at this angle below the
        // horizon. acos gives NaN when the sun never gets there, and format shows that as dashes.
        double v = Math.toDegrees(Math.acos((-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat)))) / 15;
        return midDay(jd, t) + (ccw ? -v : v);
    }

    private static double asrTime(double jd, double t, double lat) {
        double decl = sunPosition(jd + t)[0];
        double angle = -Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return sunAngleTime(jd, angle, t, lat, false);
    }

    private static String format(double time) {
        if (Double.isNaN(time)) return "-----";
        // Rounds to minutes within a day, and the % maps a rounded 1440 to midnight. For example,
        // 13.5 gives 810 minutes, shown as 01:30 PM.
        int minutes = (int) Math.round(fix(time, 24) * 60) % (24 * 60);
        int h = minutes / 60;
        return String.format(Locale.US, "%02d:%02d %s", h % 12 == 0 ? 12 : h % 12, minutes % 60, h < 12 ? "AM" : "PM");
    }
}
