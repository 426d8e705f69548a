package com.LorneTro.SurahYaseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.activity.EventsActivity;
import com.LorneTro.SurahYaseen.activity.EventsDetailActivity;
import com.LorneTro.SurahYaseen.activity.Hijri_Calender;
import com.LorneTro.SurahYaseen.activity.Hijri_Calender_settings_dialog;
import com.LorneTro.SurahYaseen.calendarmodule.CalculatePrayerTime;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.LocationPref;
import com.LorneTro.SurahYaseen.calendarmodule.MonthlyCalendar;
import com.LorneTro.SurahYaseen.calendarmodule.dateModel;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Issue 9: Hijri calendar, date adjustment, Islamic events, Ramadan Sehri and Iftar times. */
public class CalendarTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Calendar today = Calendar.getInstance();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void hijriCalendarFromMoreTabShowsThisMonthWithTodayMarked() throws Exception {
        Activity home = StartApp.firstRunToHome();
        home.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.hijri).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity calendar = StartApp.next(home);

        int d = today.get(Calendar.DAY_OF_MONTH), m = today.get(Calendar.MONTH) + 1, y = today.get(Calendar.YEAR);
        assertHeader(calendar, d + " " + Hijri_Calender.months[m - 1] + " " + y, new DateConverter(app).getCompleteHijriDate(d, m, y));
        GridView grid = gridOf(calendar, 499);
        int position = today(grid);
        View cell = grid.getAdapter().getView(position, null, grid);
        assertEquals(String.valueOf(d), text(cell, R.id.tv_georgian_date));
        assertEquals(String.valueOf(new DateConverter(app).gregorianToHijri(d, m, y, true).get("DAY")), text(cell, R.id.tv_hijri_date));
        int mark = ((dateModel) grid.getItemAtPosition(position)).eventIndex == -1 ? R.drawable.img_selected_circle : R.drawable.img_today_circle;
        assertEquals(((GradientDrawable) app.getDrawable(mark)).getColor().getDefaultColor(),
                ((GradientDrawable) cell.findViewById(R.id.data_cell).getBackground()).getColor().getDefaultColor());
    }

    /** A rotation rebuilds the screen, and the fragment manager brings its pager back first. */
    @Test
    public void hijriCalendarOutlivesRotation() {
        ActivityController<Hijri_Calender> controller = Robolectric.buildActivity(Hijri_Calender.class).setup();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(today(gridOf(controller.get(), 499)) >= 0);
    }

    @Test
    public void todayIsMarkedInAnotherLanguage() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SELECTED_LANGUAGE", "de").commit();
        new LocationPref(app).setLocation("Makkah", "Saudi Arabia", "21.4225", "39.8262", TimeZone.getDefault().getID());
        Activity ramadan = Robolectric.buildActivity(MonthlyCalendar.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(text(ramadan, R.id.iftar_time_top).matches("\\d\\d:\\d\\d [AP]M"));

        assertTrue(today(gridOf(Robolectric.buildActivity(Hijri_Calender.class).setup().get(), 499)) >= 0);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void todayIsMarkedOnADeviceInAnotherLanguage() {
        Activity ramadan = Robolectric.buildActivity(MonthlyCalendar.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView days = ramadan.findViewById(R.id.calendarList);
        assertTrue(((com.LorneTro.SurahYaseen.calendarmodule.CalendarAdapter) days.getAdapter()).list.stream()
                .anyMatch(day -> day.status.equals("current")));

        assertTrue(today(gridOf(Robolectric.buildActivity(Hijri_Calender.class).setup().get(), 499)) >= 0);
    }

    @Test
    public void monthPagingCrossesTheYearEnd() {
        Activity calendar = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        int december = 500;
        while (Hijri_Calender.dateList[december].getMonth() != 12) december++;
        int year = Hijri_Calender.dateList[december].getYear();
        ViewPager pager = calendar.findViewById(R.id.pagerCalender);
        DateConverter converter = new DateConverter(app);

        pager.setCurrentItem(december + 1);
        ShadowLooper.idleMainLooper();
        assertHeader(calendar, "1 January " + (year + 1), converter.getCompleteHijriDate(1, 1, year + 1));
        dateModel first = (dateModel) gridOf(calendar, december + 1).getItemAtPosition(new GregorianCalendar(year + 1, 0, 1).get(Calendar.DAY_OF_WEEK) - 1);
        assertEquals("1 1 " + (year + 1), first.date + " " + first.monthNo + " " + first.year);

        pager.setCurrentItem(december);
        ShadowLooper.idleMainLooper();
        assertHeader(calendar, "1 December " + year, converter.getCompleteHijriDate(1, 12, year));
    }

    @Test
    public void adjustmentFromSettingsShiftsTheHijriDates() {
        ActivityController<Hijri_Calender> controller = Robolectric.buildActivity(Hijri_Calender.class).setup();
        Activity calendar = controller.get();
        Shadows.shadowOf(calendar).clickMenuItem(R.id.setting);
        Activity settings = StartApp.next(calendar);
        assertTrue(settings instanceof Hijri_Calender_settings_dialog);
        settings.findViewById(R.id.btn_add).performClick();
        assertEquals("1", text(settings, R.id.tv_number));
        settings.findViewById(R.id.OkButton).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(3, new DateAdjustmentPref(app).getAdjustmentValue());

        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        int d = today.get(Calendar.DAY_OF_MONTH), m = today.get(Calendar.MONTH) + 1, y = today.get(Calendar.YEAR);
        DateConverter converter = new DateConverter(app);
        assertHeader(calendar, d + " " + Hijri_Calender.months[m - 1] + " " + y, converter.getCompleteHijriDate(d + 1, m, y));
        assertEquals(converter.gregorianToHijri(d + 1, m, y, false), converter.gregorianToHijri(d, m, y, true));
    }

    @Test
    public void eventsListShowsThisHijriYearsDatesAndOpensTheEvent() throws Exception {
        Activity calendar = Robolectric.buildActivity(Hijri_Calender.class).setup().get();
        calendar.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        Activity events = StartApp.next(calendar);
        assertTrue(events instanceof EventsActivity);
        DateConverter converter = new DateConverter(app);
        int hijriYear = converter.getHijriYear();
        assertEquals(String.valueOf(hijriYear), text(events, R.id.tv_hijri_year));

        ListView list = events.findViewById(R.id.listView);
        View row = list.getAdapter().getView(5, null, list);
        assertEquals("Eid-ul-Fitr", text(row, R.id.tv_hijri_days));
        String gregorian = text(row, R.id.tv_gre_dates);
        Calendar eid = Calendar.getInstance();
        eid.setTime(new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).parse(gregorian));
        HashMap<String, Integer> hijri = converter.gregorianToHijri(eid.get(Calendar.DAY_OF_MONTH), eid.get(Calendar.MONTH) + 1, eid.get(Calendar.YEAR), true);
        assertEquals(1 + " " + 9 + " " + hijriYear, hijri.get("DAY") + " " + hijri.get("MONTH") + " " + hijri.get("YEAR"));

        list.performItemClick(row, 5, 5);
        ShadowLooper.idleMainLooper();
        Activity detail = StartApp.next(events);
        assertTrue(detail instanceof EventsDetailActivity);
        assertEquals("Eid-ul-Fitr", text(detail, R.id.tv_header));
        assertEquals("1 Shawwal " + hijriYear, text(detail, R.id.headerdatehijri));
        assertEquals(gregorian, text(detail, R.id.headerdatecurent));
        assertTrue(text(detail, R.id.tv_detail).contains("Ramadan"));
    }

    @Test
    public void hajjDayAndEidUlAdhaFallOnTheNinthAndTenthOfDhulHijjah() throws Exception {
        Activity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        ListView list = events.findViewById(R.id.listView);
        DateConverter converter = new DateConverter(app);
        for (int row = 6; row <= 7; row++) {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).parse(text(list.getAdapter().getView(row, null, list), R.id.tv_gre_dates)));
            HashMap<String, Integer> hijri = converter.gregorianToHijri(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), true);
            assertEquals((row + 3) + " 11", hijri.get("DAY") + " " + hijri.get("MONTH"));
        }
    }

    @Test
    public void ramadanTimesFollowTheCityChosenByHand() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity ramadan = Robolectric.buildActivity(MonthlyCalendar.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.set_loc), text(ramadan, R.id.locatnCalendar));
        assertEquals("------", text(firstRow(ramadan), R.id.iftar));

        chooseCity(ramadan, "Mak");
        assertEquals("Makkah, Saudi Arabia", text(ramadan, R.id.locatnCalendar));
        String makkah = text(firstRow(ramadan), R.id.sehar) + " " + text(firstRow(ramadan), R.id.iftar);
        assertTrue(makkah, makkah.matches("0[3-6]:\\d\\d AM 0[4-7]:\\d\\d PM"));

        chooseCity(ramadan, "Kar");
        assertEquals("Karachi, Pakistan", text(ramadan, R.id.locatnCalendar));
        assertNotEquals(makkah, text(firstRow(ramadan), R.id.sehar) + " " + text(firstRow(ramadan), R.id.iftar));
    }

    /** The next month's Hijri date is that of today's day number in it. */
    @Test
    public void ramadanNextMonthShowsTheHijriDateOfTodaysDayInIt() {
        Activity ramadan = Robolectric.buildActivity(MonthlyCalendar.class).setup().get();
        ShadowLooper.idleMainLooper();
        ramadan.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        int m = today.get(Calendar.MONTH) + 1, y = today.get(Calendar.YEAR);
        assertEquals(new DateConverter(app).getCompleteHijriDate(today.get(Calendar.DAY_OF_MONTH), m % 12 + 1, m == 12 ? y + 1 : y),
                text(ramadan, R.id.tv_hijri_date));
    }

    /**
     * Makkah (21.4225 N, 39.8262 E, UTC+3), 15 March 2025. Expected times from NOAA's solar
     * calculator formulas (Julian-century sun position, equation of time, hour angle), worked out
     * apart from the app: sunset (zenith 90.833) 18:30:07, sunrise 06:29:16, sun 18 degrees below
     * the horizon (the code's Fajr/Sehri angle) 05:15:29.
     */
    @Test
    public void iftarAtSunsetAndSehriAtEighteenDegreeDawn() {
        new LocationPref(app).setLocation("Makkah", "Saudi Arabia", "21.4225", "39.8262", "Asia/Riyadh");
        ArrayList<String> times = new CalculatePrayerTime(app)
                .NamazTimings(new GregorianCalendar(2025, Calendar.MARCH, 15), 21.4225, 39.8262);
        assertTrue(times.get(4), Math.abs(minutes(times.get(4)) - (18 * 60 + 30.1)) <= 2);
        assertTrue(times.get(0), Math.abs(minutes(times.get(0)) - (5 * 60 + 15.5)) <= 2);
        assertTrue(minutes(times.get(0)) < minutes(times.get(1)));
    }

    @Test
    public void adjustmentShiftsRamadanRowsUpToTheMonthsLastDay() {
        new DateAdjustmentPref(app).setAdjustmentValue(3);
        new LocationPref(app).setLocation("Makkah", "Saudi Arabia", "21.4225", "39.8262", "Asia/Riyadh");
        Activity ramadan = Robolectric.buildActivity(MonthlyCalendar.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = ramadan.findViewById(R.id.calendarList);
        int last = list.getCount() - 1;
        dateModel day = (dateModel) ((com.LorneTro.SurahYaseen.calendarmodule.CalendarAdapter) list.getAdapter()).list.get(last);
        View row = list.getAdapter().getView(last, null, list);
        assertEquals(new DateConverter(app).getCompleteHijriDate(Integer.parseInt(day.date) + 1, day.monthNo, Integer.parseInt(day.year)),
                text(row, R.id.hijri));
    }

    /** The location dialog, manual: type a city's start, pick the suggestion, OK. */
    private static void chooseCity(Activity ramadan, String prefix) throws Exception {
        ramadan.findViewById(R.id.loc).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_location_manual).performClick();
        AutoCompleteTextView city = dialog.findViewById(R.id.dialog_manual_view);
        city.setText(prefix);
        for (int i = 0; i < 100 && city.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        dialog.findViewById(R.id.dialog_okay).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View firstRow(Activity ramadan) {
        ListView list = ramadan.findViewById(R.id.calendarList);
        return list.getAdapter().getView(0, null, list);
    }

    private static GridView gridOf(Activity calendar, int page) {
        for (GridView grid : grids(calendar.getWindow().getDecorView())) {
            List<dateModel> days = new ArrayList<>();
            for (int i = 0; i < grid.getCount(); i++) days.add((dateModel) grid.getItemAtPosition(i));
            dateModel mid = days.get(15);
            if (mid.monthNo == Hijri_Calender.dateList[page].getMonth()
                    && Integer.parseInt(mid.year) == Hijri_Calender.dateList[page].getYear()) return grid;
        }
        throw new AssertionError("no page " + page);
    }

    /** The position of the day marked "current" in a month's grid, or -1. */
    private static int today(GridView grid) {
        int position = -1;
        for (int i = 0; i < grid.getCount(); i++) {
            if (((dateModel) grid.getItemAtPosition(i)).status.equals("current")) position = i;
        }
        return position;
    }

    private static List<GridView> grids(View view) {
        List<GridView> found = new ArrayList<>();
        if (view instanceof GridView) found.add((GridView) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(grids(group.getChildAt(i)));
        }
        return found;
    }

    private static void assertHeader(Activity calendar, String gregorian, String hijri) {
        assertEquals(gregorian, text(calendar, R.id.tv_georgian_date));
        assertEquals(hijri, text(calendar, R.id.tv_hijri_date));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** "hh:mm AM/PM" as minutes after midnight. */
    private static int minutes(String time) {
        int h = Integer.parseInt(time.substring(0, 2)) % 12, m = Integer.parseInt(time.substring(3, 5));
        return (time.endsWith("PM") ? h + 12 : h) * 60 + m;
    }
}
