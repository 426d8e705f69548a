/*
 * Shows one Gregorian month as a list of days, each with timings computed for the saved location,
 * alongside the matching Hijri date. onCreate reads the saved location and time zone, and
 * printMonth fills the shared list of dateModel rows. A background AsyncTask then turns every row
 * into a timing list through MonthlyNamazTimings and hands both lists to a CalendarAdapter. The
 * previous and next buttons, and a location change through onLocationSet, rebuild the rows when
 * needed and rerun the same background pass. The isCancelled flag is true while a pass runs, so
 * the month buttons do nothing until that pass has posted its result.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.BaseClass;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.databinding.CalendarBinding;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnLocationSetListner so a location chosen elsewhere comes back through onLocationSet,
 * which stores it and recomputes the shown month.
 */
public class MonthlyCalendar extends BaseClass implements OnLocationSetListner {
    /**
     * Days per month with January at index 0; February is stored as 28 and printMonth adds the
     * leap day.
     */
    public static int[] daysOfMonth = new int[]{
            31, 28, 31, 30, 31, 30, 31, 31,
            30, 31, 30, 31};

    private int daysInMonth;
    private int currentDayOfMonth;
    private int currentWeekDay;

    private int currentYear;
    CalendarAdapter adapter;
    /**
     * Index in list of today's row, written by the background pass when it meets the row whose
     * status is "current"; it starts at -1 and is static, so it outlives this activity instance.
     */
    public static int selectedPos = -1;
    public static Activity activity;
    ImageView previous, next;
    private GlobalClass mGlobal;
    /**
     * Number of weekday slots before the 1st of the shown month, 0 for Sunday through 6 for
     * Saturday, kept static for other classes to read.
     */
    public static int trailingSpaces = 0;
    ArrayList<ArrayList<String>> seharIftarTimes;
    public CalculatePrayerTime calculatePrayerTime;
    ArrayList<String> dayTimings;
    public static TextView top_sehar, top_iftar;
    private Geocoder geocoder;
    String timezoneString;
    public static String[] weekdays = new String[]{
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    public static String[] months = new String[]{
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    /**
     * The activity itself serves as the context for prefs, calculators and adapters.
     */
    Context mContext = this;

    double longitude = 0.00d;

    private List<dateModel> list;
    ArrayList<String> prayerTimes;
    LocationPref locPref;
    int currentPosition;
    AsyncTask task;
    int mode = 0;

    /**
     * Index 0 is empty so that a 1-based month number picks its short name directly.
     */
    public static String[] monthNames = new String[]{
            "", "Jan", "Feb", "March", "April", "May", "June",
            "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Uses the same day-MonthName-year shape that printMonth builds for each day; the English
     * locale makes the month names match the months array.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);

    Calendar calendar;
    Prefrence prefs;

    String currentDate;
    ProgressBar pb;
    int month, year;
    HashMap<String, String> location = new HashMap<>();
    TextView LocationTitle;
    Double get_lattitude;
    Double get_longitude;
    /**
     * Set to true inside doInBackground and back to false in onPostExecute, so it means a timing
     * pass is in progress; the month buttons check it before acting.
     */
    boolean isCancelled = false;
    int day;

    TextView monthTitle, sehriTitle, iftariTitle, hijriTitle, dateTitle, dayTitle;
    LinearLayout loc_img, settings;
    TextView locationChange;
    String currentMonthName;
    public static int monthNo;
    ImageButton monthly_back;

    TextView tvGeorgianDate,tvHijriDDate;


    ListView listView;

    /**
     * Starts the first timing pass for the rows that printMonth built in onCreate, then selects
     * and scrolls to today's row.
     */
    public void asynctask() {

        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);


            }

            // Rebuilds seharIftarTimes so that entry i holds the timings for list entry i. No
            // timings are computed while the saved city name is empty. An
            // IndexOutOfBoundsException ends the loop quietly and keeps the partial result, so the
            // timing list can be shorter than the day list.
            @Override
            protected Void doInBackground(Object[] objects) {
                isCancelled = true;

                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();

                    try {
                        for (int i = 0; i < list.size(); i++) {

                            dayTimings = MonthlyNamazTimings(mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));


                            // The list was just cleared, so index i always equals its current size
                            // and this works as an append.
                            seharIftarTimes.add(i, dayTimings);

                            if (list.get(i).status.equals("current")) {

                                selectedPos = i;

                            }
                        }
                        // Persists the whole month of timings only after the loop completes.
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }


                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // Runs on the UI thread, so the adapter is swapped in only after every row has
                // been processed.
                adapter = new CalendarAdapter(mContext, list,
                        seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                listView.setSelection(selectedPos);
                listView.smoothScrollToPosition(selectedPos);


                pb.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    private List<Address> addresses = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationProviderClient;
    double latitude;

    DateConverter dateConverter;
    String currentLocation = "";
    private HashMap<String, String> locationData;
    private CalendarBinding binding;

    /**
     * Order matters: the location and time zone are read first, because the calendar, the month
     * rows and today's detection all depend on tz.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = MonthlyCalendar.this;

        ((GlobalClass) mContext.getApplicationContext()).selected = currentPosition;

        ExtFuncKt.checkAndRequestPermissions(MonthlyCalendar.this, ExtFuncKt.getLocation_Permissions());
        mFusedLocationProviderClient = new FusedLocationProviderClient(MonthlyCalendar.this);
        geocoder = new Geocoder(MonthlyCalendar.this);
        top_sehar = findViewById(R.id.sehar_time_top);
        top_iftar = findViewById(R.id.iftar_time_top);


        sehriTitle = findViewById(R.id.seharTitle);
        iftariTitle = findViewById(R.id.iftarTitle);
        hijriTitle = findViewById(R.id.hijriTitle);
        dayTitle = findViewById(R.id.dayTitle);
        dateTitle = findViewById(R.id.dateTitle);
        loc_img = findViewById(R.id.loc);

        locationChange = findViewById(R.id.locatnCalendar);
        tvHijriDDate = findViewById(R.id.tv_hijri_date);
        tvGeorgianDate = findViewById(R.id.tv_georgian_date);
        pb = findViewById(R.id.progress_bar);


        monthly_back = findViewById(R.id.monthly_back);


        dayTimings = new ArrayList<String>();
        list = new ArrayList<dateModel>();
        listner = this;

        mGlobal = (GlobalClass) getApplication();
        prayerTimes = new ArrayList<String>();


        dateConverter = new DateConverter(mContext);
        calculatePrayerTime = new CalculatePrayerTime(mContext);

        seharIftarTimes = new ArrayList<ArrayList<String>>();
        // The native ad is loaded only when the remote setting equals 1; any other value hides its
        // container.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getRamzanTimingNative().getValue() == 1){
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(MonthlyCalendar.this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer, binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout,
                    getString(R.string.native_id_ramzan_timing));
        } else{
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }

        prefs = new Prefrence(mContext);


        sehriTitle.setTypeface(GlobalClass.robotoMedium);
        hijriTitle.setTypeface(GlobalClass.robotoMedium);
        dayTitle.setTypeface(GlobalClass.robotoMedium);
        dateTitle.setTypeface(GlobalClass.robotoMedium);
        iftariTitle.setTypeface(GlobalClass.robotoMedium);
        tvHijriDDate.setTypeface(GlobalClass.robotoMedium);
        tvGeorgianDate.setTypeface(GlobalClass.robotoMedium);
        locationChange.setTypeface(GlobalClass.robotoMedium);


        listView = findViewById(R.id.calendarList);

        previous = findViewById(R.id.previous);

        locPref = new LocationPref(mContext);
        // The saved latitude and longitude must be numeric strings here, because parseDouble
        // throws on anything else.
        get_lattitude = Double.parseDouble(locPref.getLatitude());
        get_longitude = Double.parseDouble(locPref.getLongitude());
        next = findViewById(R.id.next);
        locationData = locPref.getLocation();

        monthly_back.setOnClickListener(view -> finish());

        // Once location permission is granted, opens the manual location dialog with this activity
        // as its listener and guards the button against repeated taps.
        loc_img.setOnClickListener(view -> ExtFuncKt.checkAndRequestPermissions(MonthlyCalendar.this,
                ExtFuncKt.getLocation_Permissions(),
                getString(R.string.permissions_required),
                true,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        new ManulDialog(mContext, activity, listner).show();
                        ExtFuncKt.disableMultiClick(loc_img);
                        return Unit.INSTANCE;
                    }
                }));

        // Ignored while a timing pass runs, so the rows are not rebuilt under the background loop.
        previous.setOnClickListener(view -> {
            if (!isCancelled) setPreviousMonth();
        });

        next.setOnClickListener(view -> {
            if (!isCancelled) setNextMonth();
        });

        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        // The saved time zone is used only for a real city; an empty name or the "Set Location"
        // placeholder falls back to the device time zone.
        if (!locPref.getCityName().equals("") && !locPref.getCityName().equals("Set Location")) {
            locationChange.setText(location.get("CityName") + ", " + location.get("Country_Name"));
            timezoneString = locPref.getTimezone();
            tz = TimeZone.getTimeZone(timezoneString);
        } else {
            tz = Calendar.getInstance().getTimeZone();
            locationChange.setText(getString(R.string.set_loc));
        }


        calendar = new GregorianCalendar(tz);

        // Calendar months are 0-based, so one is added; monthNo and month are 1-based from here
        // on.
        monthNo = calendar.get(Calendar.MONTH) + 1;
        month = monthNo;
        currentMonthName = getMonthAsString(monthNo - 1);


        year = currentYear = calendar.get(Calendar.YEAR);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));


        // Today's key in the sdf form, compared in printMonth to find the "current" row.
        currentDate = sdf.format(new Date());

        // Print Month
        printMonth(monthNo, currentYear);


        // This sets the Gregorian label too, and the next line sets it again with the same day,
        // month name and year.
        gregorianToHijri(currentDayOfMonth, month, year);

        tvGeorgianDate.setText(currentDayOfMonth + " " + currentMonthName + " " + currentYear);


        asynctask();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    public int getCurrentWeekDay() {
        return currentWeekDay;
    }

    private String getMonthAsString(int i) {
        return months[i];
    }

    private String getWeekDayAsString(int i) {
        return weekdays[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    TimeZone tz;

    /**
     * Appends one dateModel per day of month mm (1-based) in year yy, tagging each with a weekday
     * name. Callers must clear list first, because rows are only added here.
     */
    private void printMonth(int mm, int yy) {
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));


        int trailingMonth = 0;
        int trailingYear = 0;
        int leadingMonth = 0;
        int leadingYear = 0;
        int leadingDays = 0;

        int currentMonth = mm - 1;
        String currentMonthName = getMonthAsString(currentMonth);
        // Takes the 0-based month; for mm 2 this gives 28 before the leap check below.
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);


        GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);

        if (currentMonth == 11) {
            trailingMonth = 0;
            leadingMonth = currentMonth - 1;
            leadingDays = getNumberOfDaysOfMonth(leadingMonth);
            trailingYear = yy + 1;
            leadingYear = yy;
        } else if (currentMonth == 0) {
            trailingMonth = 1;
            leadingMonth = 11;
            leadingYear = yy - 1;
            trailingYear = yy;
            leadingDays = getNumberOfDaysOfMonth(leadingMonth);
        } else {
            trailingMonth = 0;
            leadingMonth = 0;
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // into weekdays, for example 0 when the month starts on Sunday.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;

        trailingSpaces = weekDay;

        // February in a leap year gets 29 days.
        if (cal.isLeapYear(cal.get(Calendar.YEAR)) && mm == 2) {
            ++daysInMonth;
        } else if (cal.isLeapYear(cal.get(Calendar.YEAR)) && mm == 3) {
            ++leadingDays;
        }


        for (int i = 0; i < trailingSpaces; i++) {

            String date =
                    String.valueOf((leadingDays - trailingSpaces + 1) + i);

            dateModel model = new dateModel(date, leadingMonth + 1, getMonthAsString(leadingMonth), String.valueOf(leadingYear),
                    "notWithin", -1);
            model.setWeekDay(weekdays[i]);

        }

        // Populate the calendar with the days of the month
        for (int i = 1; i <= daysInMonth; i++) {

            // The full date string is built only for the day number equal to today's; in any other
            // month that day still ends as "within".
            if (i == getCurrentDayOfMonth()) {
                String days;
                if (i < 10) {
                    days = "0" + String.valueOf(i);
                } else {
                    days = String.valueOf(i);
                }

                String monthname = getMonthAsString(currentMonth);
                // For example, day 5 of March gives "05-March-" followed by the year, matching
                // currentDate only when month and year are today's too.
                String addDate = days + "-" + monthname + "-" + yy;


                String dayValue = "";
                if (currentDate.equals(addDate)) {
                    // Taken before the add, so it equals the index the new row will get.
                    currentPosition = list.size();
                    dayValue = "current";
                } else {
                    dayValue = "within";
                }

                dateModel model = new dateModel(String.valueOf(i),
                        currentMonth + 1, currentMonthName, String.valueOf(yy), dayValue, 0);

                // Cycles weekday names; when weekDay reaches 7 the row gets Sunday and the counter
                // restarts at 1. A month starting on Saturday (6) gives Sat, then Sun with the
                // counter reset to 1, then Mon.
                if (weekDay < 7) {

                    model.setWeekDay(weekdays[weekDay]);
                    weekDay++;
                } else if (weekDay == 7) {
                    model.setWeekDay(weekdays[0]);
                    weekDay = 1;
                }
                list.add(model);
                // Saves the whole list after every added row, so the stored copy always matches
                // list.
                locPref.setlist(list);
            } else {

                dateModel model = new dateModel(String.valueOf(i),
                        currentMonth + 1, getMonthAsString(currentMonth), String.valueOf(yy), "within", 0);
                if (weekDay < 7) {


                    model.setWeekDay(weekdays[weekDay]);
                    weekDay++;
                } else if (weekDay == 7) {
                    model.setWeekDay(weekdays[0]);
                    weekDay = 1;
                }
                list.add(model);
                locPref.setlist(list);
            }

        }

        for (int i = 0; i < list.size() % 7; i++) {

            dateModel model = new dateModel(String.valueOf(i + 1),
                    trailingMonth + 1, getMonthAsString(trailingMonth),
                    String.valueOf(trailingYear), "notWithin", -1);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Moves forward one month, rebuilds the rows and restarts the timing pass.
     * GlobalClass.selected is reset to -1 first.
     */
    public void setNextMonth() {

        ((GlobalClass) this.mContext.getApplicationContext()).selected = -1;

        // monthNo 12 rolls over to January of the next year; every other month just increments.
        if (MonthlyCalendar.monthNo > 11) {
            monthNo = 1;
            year++;
        } else {
            monthNo++;
        }


        // Must come before printMonth, which only appends.
        list.clear();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        // Uses today's day number in the new month for the Hijri label; the next lines then
        // replace the Gregorian label with "Month, year".
        gregorianToHijri(day, monthNo, year);
        tvGeorgianDate.setText(currentMonthName + ", " + year);


        // If an earlier pass is still flagged as running, it is cancelled and its partial timings
        // dropped before a new pass starts.
        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }

        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Object[] objects) {

                isCancelled = true;

                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();

                    try {
                        for (int i = 0; i < list.size(); i++) {

                            dayTimings = MonthlyNamazTimings(mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));


                            seharIftarTimes.add(i, dayTimings);

                            if (list.get(i).status.equals("current")) {

                                selectedPos = i;

                            }
                        }
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }


                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                adapter = new CalendarAdapter(mContext, list,
                        seharIftarTimes);
                listView.setVisibility(View.VISIBLE);

                listView.setAdapter(adapter);
                // Refreshed to the present moment in tz so the check below compares with today's
                // month.
                calendar = new GregorianCalendar(tz);
                // Only the month number is compared with today's month.
                if (monthNo == calendar.get(Calendar.MONTH) + 1) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }


                pb.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();


    }

    /**
     * Mirror of setNextMonth going backwards; January (1) rolls back to December of the previous
     * year.
     */
    public void setPreviousMonth() {
        ((GlobalClass) this.mContext.getApplicationContext()).selected = -1;
        if (MonthlyCalendar.monthNo <= 1) {
            monthNo = 12;
            year--;
        } else {
            monthNo--;
        }


        list.clear();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        gregorianToHijri(day, monthNo, year);
        tvGeorgianDate.setText(currentMonthName + ", " + year);

        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }

        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);


            }

            @Override
            protected Void doInBackground(Object[] objects) {
                isCancelled = true;

                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();

                    try {
                        for (int i = 0; i < list.size(); i++) {

                            dayTimings = MonthlyNamazTimings(mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));


                            seharIftarTimes.add(i, dayTimings);

                            if (list.get(i).status.equals("current")) {

                                selectedPos = i;

                            }
                        }
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }


                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                adapter = new CalendarAdapter(mContext, list,
                        seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                calendar = new GregorianCalendar(tz);
                if (monthNo == calendar.get(Calendar.MONTH) + 1) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }


                pb.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();


    }


    /**
     * Saves the chosen place and recomputes timings for the rows already shown; the month itself
     * does not change.
     */
    @Override
    public void onLocationSet(String cityName, String Country, double latitude, double longitude, String timeZone) {
        locationChange.setText(cityName + ", " + Country);
        this.latitude = latitude;
        this.longitude = longitude;
        locPref.setLocation(cityName, Country, String.valueOf(latitude), String.valueOf(longitude), timeZone);

        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }

        task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                pb.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);


            }

            @Override
            protected Void doInBackground(Object[] objects) {

                if (!locPref.getCityName().equals("")) {
                    seharIftarTimes.clear();

                    // Unlike the other passes, the flag is raised only after the city-name check,
                    // so with an empty city it stays false for the whole pass.
                    isCancelled = true;
                    try {
                        for (int i = 0; i < list.size(); i++) {

                            dayTimings = MonthlyNamazTimings(mContext,
                                    Integer.parseInt(list.get(i).date),
                                    list.get(i).monthNo,
                                    Integer.parseInt(list.get(i).year));


                            seharIftarTimes.add(i, dayTimings);

                            if (list.get(i).status.equals("current")) {

                                selectedPos = i;

                            }
                        }
                        locPref.settimings(seharIftarTimes);
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }


                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                adapter = new CalendarAdapter(mContext, list,
                        seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // Uses the calendar field as it stands, without refreshing it to the current time
                // first.
                if (monthNo == calendar.get(Calendar.MONTH) + 1) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }


                pb.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();


    }

    OnLocationSetListner listner;


    /**
     * Required by OnLocationSetListner; this activity takes no action on it.
     */
    @Override
    public void onNewLocationDetected(String newCityName, String oldCityName, double latitude, double longitude) {

    }

    /**
     * Maps an adjustment step to an offset one higher: -2 gives -1, -1 gives 0, 0 gives 1, 1 gives
     * 2 and 2 gives 3. Any other input keeps the starting value 1.
     */
    public int returnAdjustDate(int num) {
        int value = 1;

        if (num == 0) {
            value = 1;
        } else if (num == -1) {
            value = 0;
        } else if (num == -2) {
            value = -1;
        } else if (num == 1) {
            value = 2;
        } else if (num == 2) {
            value = 3;
        }


        return value;
    }

    /**
     * Returns the timings for one day from CalculatePrayerTime, using the coordinates saved in
     * LocationPref. It is called once per row from the background passes, and each call replaces
     * the locPref, location and calculatePrayerTime fields.
     */
    public ArrayList<String> MonthlyNamazTimings(Context context, int dd, int MM, int yyyy) {
        Date date = null;
        String dateInString = String.valueOf(dd) + "-" + String.valueOf(MM) + "-" +
                String.valueOf(yyyy);

        // When parsing, "dd" and "MM" also accept single digits, so day 5 of month 3 built as
        // "5-3-" plus the year still parses. The parse uses the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        try {
            date = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);

        prayerTimes = new ArrayList<String>();


        calculatePrayerTime = new CalculatePrayerTime(mContext);
        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        // A missing or empty saved coordinate keeps the field's previous value, which is 0.0 if
        // nothing was ever loaded.
        if (location.get("Latitude") != null && !location.get("Latitude").equals("")) {
            latitude = Double.parseDouble(locPref.getLatitude());

        }
        if (location.get("Longitude") != null && !location.get("Longitude").equals("")) {
            longitude = Double.parseDouble(locPref.getLongitude());

        }

        prayerTimes = calculatePrayerTime.NamazTimings(cal, latitude, longitude);

        return prayerTimes;
    }


    /**
     * Finds the device's last known position and stores its coordinates and the geocoded city,
     * country and country code. It then goes through onLocationSet to refresh the timings. Without
     * a network connection it shows a toast, and with location services off it opens the settings
     * dialog.
     */
    private void findUserLocation() {
        if (isNetworkAvailable()) {
            if (isLocationEnabled(MonthlyCalendar.this)) {
                mFusedLocationProviderClient.getLastLocation()
                        .addOnSuccessListener(MonthlyCalendar.this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                try {

                                    if (location != null) {

                                        locPref.setLatitude(String.valueOf(location.getLatitude()));
                                        locPref.setLongitude(String.valueOf(location.getLongitude()));
                                    }

                                    // These reads run even when location is null; the
                                    // NullPointerException that follows is handled below by
                                    // showing "Failed to find".
                                    latitude = location.getLatitude();
                                    saveLatitude = latitude;
                                    longitude = location.getLongitude();
                                    saveLongitude = longitude;

                                    locationData = locPref.getLocation();

                                    String lastLocation = locationData.get("CityName");
                                    try {
                                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                                        // A missing saved city name ends in the NullPointerException handled below
                                        Objects.requireNonNull(lastLocation);

                                        TimeZone timeZone = TimeZone.getDefault();
                                        // Stores the short display name of the device zone
                                        // followed by its ID, both in one string.
                                        String timeZoneName = timeZone.getDisplayName(false, TimeZone.SHORT) + timeZone.getID();


                                        // Only the first geocoder match is used.
                                        locPref.setLocation(addresses.get(0).getLocality(), addresses.get(0).getCountryName(), String.valueOf(saveLatitude), String.valueOf(saveLongitude), timeZoneName);
                                        locPref.setCountryCode(addresses.get(0).getCountryCode());

                                        currentLocation = addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName();
                                        if (!currentLocation.equals("")) {
                                            locationChange.setText(currentLocation);
                                            String cityName = locPref.getCityName();
                                            double latitude = Double.parseDouble(locPref.getLatitude());
                                            double longitude = Double.parseDouble(locPref.getLongitude());
                                            // Passes an empty time zone string to onLocationSet,
                                            // which saves the place again and restarts the timing
                                            // pass.
                                            onLocationSet(cityName, addresses.get(0).getCountryName(), latitude, longitude, "");
                                        }

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                } catch (NullPointerException e) {

                                    locationChange.setText("Failed to find");

                                }
                            }

                        }).addOnFailureListener(MonthlyCalendar.this, Throwable::printStackTrace);

            } else {
                // The dialog is created once and then kept in the field, so later calls here no
                // longer show it.
                if (dialog == null) showSettingDialog();
            }
        } else {
            Toast.makeText(MonthlyCalendar.this, "Please turn on your wifi in order update Ramadan Timing according to your location", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Copies of the last detected coordinates, written just before they are saved with the
     * geocoded place.
     */
    private double saveLatitude, saveLongitude;
    AlertDialog.Builder dialog;

    /**
     * Offers to open the system location settings; choosing Cancel also hides the progress bar.
     */
    private void showSettingDialog() {

        dialog = new AlertDialog.Builder(this)
                .setTitle("Unable to detect new location")
                .setMessage("Please enable location from your device settings")
                .setPositiveButton("Settings", (dialogInterface, i) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialogInterface.dismiss();
                })
                .setNegativeButton("Cancel", (dialogInterface, id) -> {
                    dialogInterface.dismiss();
                    pb.setVisibility(View.GONE);
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(true);
        dialog.show();
    }

    /**
     * Reports whether any location source is switched on for the device.
     */
    public boolean isLocationEnabled(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // If the setting is missing, locationMode stays 0, which equals LOCATION_MODE_OFF,
                // so the method reports false.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Before KitKat, any non-empty list of allowed providers counts as enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * True only when an active network exists and is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows the Hijri date for day dd of month MM (1-based) in year yy and resets the Gregorian
     * label to the same day.
     */
    public void gregorianToHijri(int dd, int MM, int yy) {

        DateAdjustmentPref adjustmentPref = new DateAdjustmentPref(MonthlyCalendar.this);
        // The stored adjustment minus 2 is added to the day number, so a stored 2 leaves the day
        // unchanged and a stored 3 passes dd + 1 to the converter.
        int DATE_ADJUST = adjustmentPref.getAdjustmentValue() - 2;

        String hijriDate = dateConverter.getCompleteHijriDate(DATE_ADJUST + dd, MM, yy);
        // Overwrites the Gregorian label; setNextMonth and setPreviousMonth set it again right
        // after this call.
        tvGeorgianDate.setText(String.valueOf(dd) + " " + months[MM - 1] + " " + String.valueOf(yy));
        tvHijriDDate.setText(hijriDate);
    }

    @Override
    public void onBackPressed() {
        // Sets the flag before the activity finishes, so HomeActivity can read it when it comes
        // back.
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The interstitial's callback only sets the flag, and super.onSupportNavigateUp runs at
        // once without waiting for that callback.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(MonthlyCalendar.this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HomeActivity.frag_flag = "more";



                return null;
            }
        });


        return super.onSupportNavigateUp();
    }
}
