/*
 * Shows a month calendar screen whose header pairs a Gregorian date with its Hijri form, above a
 * pager of month pages. onCreate fills the static dateList with 1000 consecutive months centred on
 * the current one, creates the static DateConverter and header TextViews, and builds a list of day
 * cells. onResume then places a HijriViewPagerFragment, whose adapter makes one HijriGridFragment
 * for each dateList entry. Page changes call the static gregorianToHijri, which needs onCreate to
 * have set dateConverter, prefDateAdj and both header views first. The menu opens the adjustment
 * settings screen, and leaving the screen sets HomeActivity.frag_flag to "more".
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.dateModel;
import com.LorneTro.SurahYaseen.databinding.ActivityHijriCalenderBinding;
import com.LorneTro.SurahYaseen.fragment.HijriGridFragment;
import com.LorneTro.SurahYaseen.model.HijriDateVPModel;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Hijri_Calender extends BaseClass {
    private ActivityHijriCalenderBinding binding;
    private static final String dateTemplate = "MMMM yyyy";
    /**
     * Index of the page the pager opens on; it starts at the current-month index 499, so
     * dateList[currentValue] is this month.
     */
    public int currentValue = CURRENT_MONTH_TODAY_INDEX;
    private Calendar _calendar;
    public static String[] months = new String[]{
            "January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * Day cells built by printMonth in grid order: padding days of the previous month, every day
     * of the month, then days of the next month.
     */
    private List<dateModel> list;
    FragmentManager fm;
    /**
     * Shared with the pager: entry i holds the 1-based month and the year shown on page i, and
     * index 499 is the current month.
     */
    public static HijriDateVPModel[] dateList = new HijriDateVPModel[1000];
    FragmentTransaction ft;
    public static HijriViewPagerFragment.ViewPagerAdapterCalender vpAdapter;
    int month, year;
    Context mContext;
    int currentPosition;
    Handler handler;
    /**
     * currentDate holds today formatted by sdf, such as "05-March-2024", and printMonth compares
     * the cells it builds against it.
     */
    String tag = "Calendar", currentDate;
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    private final String[] weekdays = new String[] { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
    /**
     * Days per month with index 0 as January; February is 28 here and printMonth adds the leap
     * day.
     */
    private final int[] daysOfMonth = new int[] {31, 28, 31, 30, 31, 30,
            31, 31, 30, 31, 30, 31};
    private int currentDayOfMonth;
    private int currentWeekDay;
    private int daysInMonth;
    /**
     * Added when counting back into the previous month so that the first padding day lands on the
     * right date.
     */
    private static final int DAY_OFFSET = 1;
    public static DateConverter dateConverter;
    public static TextView tvGeorgianDate, tvHijriDDate;
    TextView tvsun, tvmon, tvtue, tvwed, tvthurs, tvfri, tvsat;
    /**
     * Page index of the current month: 499 earlier months sit below it and 500 later months above
     * it, in a pager of 1000 pages.
     */
    public static final int CURRENT_MONTH_TODAY_INDEX = 499;
    /**
     * Static so that the static gregorianToHijri can read the stored adjustment; set in onCreate.
     */
    private static DateAdjustmentPref prefDateAdj;
    public static final int LENGTH = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHijriCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.hijri_calender));
        }
        mContext = getApplicationContext();
        handler = new Handler(Looper.myLooper());
        prefDateAdj = new DateAdjustmentPref(Hijri_Calender.this);
        // The native ad loads only when the remote setting is 1; any other value hides the ad
        // layout.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getHijriCalendarNative().getValue() == 1)
        {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(Hijri_Calender.this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer,
                    binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout,
                    getString(R.string.native_id_hijri_calendar));
        }
        else
        {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }



        // month is made 1-based here because Calendar.MONTH counts from 0.
        _calendar = Calendar.getInstance(Locale.getDefault());
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);

        // Fills indices 499 down to 0, storing each month before stepping back: in March 2024,
        // index 499 is (3, 2024), 498 is (2, 2024) and 497 is (1, 2024).
        for (int i = currentValue; i >= 0; i--) {
            dateList[i] = new HijriDateVPModel(month, year);
            setPreviousMonth();

        }

        // Reset because the backward loop made 500 steps and left month and year 500 months in the
        // past.
        _calendar = Calendar.getInstance(Locale.getDefault());
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);

        // Here the step comes before the store, so index 500 holds the month after the current one
        // and index 999 holds the month 500 months ahead.
        for (int i = currentValue + 1; i < LENGTH; i++) {
            setNextMonth();
            dateList[i] = new HijriDateVPModel(month, year);
        }

        dateConverter = new DateConverter(getApplicationContext());
        list = new ArrayList<>();
        // Reset again so that printMonth builds the current month.
        _calendar = Calendar.getInstance(Locale.getDefault());
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);
        currentDate = sdf.format(new Date());

        tvGeorgianDate = findViewById(R.id.tv_georgian_date);
        tvHijriDDate = findViewById(R.id.tv_hijri_date);
        tvsun = findViewById(R.id.tvsun);
        tvmon = findViewById(R.id.tvmon);
        tvtue = findViewById(R.id.tvtue);
        tvwed = findViewById(R.id.tvwed);
        tvthurs = findViewById(R.id.tvthurs);
        tvfri = findViewById(R.id.tvfri);
        tvsat = findViewById(R.id.tvsat);

        printMonth(month, year);
    }

    /**
     * Moves the shared month and year fields back one month, wrapping January (1) to December (12)
     * of the year before.
     */
    public void setPreviousMonth() {
        if (month <= 1) {
            month = 12;
            year--;
        } else {
            month--;
        }

    }

    /**
     * Moves forward one month; month 12 wraps to 1 and the year goes up by one.
     */
    public void setNextMonth() {
        if (month > 11) {
            month = 1;
            year++;
        } else {
            month++;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private int adsCounter = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen, such as the settings screen,
        // places a new pager fragment and rebuilds its pages.
        initializeFragment();
    }


    private void initializeFragment() {
        HijriViewPagerFragment fragment = new HijriViewPagerFragment(currentValue);
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.layout_fragment_vp_hijri, fragment);
        ft.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Writes both header lines for one day; selectedMonth is 1-based. The stored adjustment is
     * offset by 2, so 2 means no shift, and the stored value minus 2 is added to the day before
     * conversion: a stored 3 with day 10 passes day 11.
     */
    public static void gregorianToHijri(int selectedDay, int selectedMonth, int selectedYear) {
        String result = dateConverter.getCompleteHijriDate(prefDateAdj.getAdjustmentValue() - 2 + selectedDay, selectedMonth, selectedYear);
        tvGeorgianDate.setText(String.valueOf(selectedDay) + " " + months[selectedMonth - 1] + " " + String.valueOf(selectedYear));
        tvHijriDDate.setText(result);
    }

    private void printMonth(int mm, int yy) {
        Calendar cal = Calendar.getInstance();
        setCurrentDayOfMonth(cal.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(cal.get(Calendar.DAY_OF_WEEK));
        Log.d(tag, "==> printMonth: mm: " + mm + " yy: " + yy);
        int trailingSpaces = 0;
        int daysInPrevMonth = 0;
        int prevMonth = 0;
        int prevYear = 0;
        int nextMonth = 0;
        int nextYear = 0;
        // 0-based month, used for the array lookups and for GregorianCalendar.
        int currentMonth = mm - 1;
        String currentMonthName = getMonthAsString(currentMonth);
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);
        Log.d(tag, "Current Month:  " + currentMonthName + " having " + daysInMonth + " days.");
        GregorianCalendar gregorianCalendar = new GregorianCalendar(yy, currentMonth, 1);
        Log.d(tag, "Gregorian Calendar:= " + gregorianCalendar.getTime().toString());
        // Works out the neighbouring months (0-based) and their years; only January borrows from
        // the previous year, and only December spills into the next.
        if (currentMonth == 11) {
            prevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 0; //January
            prevYear = yy;
            nextYear = yy + 1;
            Log.d(tag, "*->PrevYear: " + prevYear + " PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear);
        } else if (currentMonth == 0) {
            prevMonth = 11;
            prevYear = yy - 1;
            nextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 1;
            Log.d(tag, "**--> PrevYear: " + prevYear + " PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear);
        } else {
            prevMonth = currentMonth - 1;
            nextMonth = currentMonth + 1;
            nextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            prevYear = yy;
            Log.d(tag, "***---> PrevYear: " + prevYear + " PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear);
        }

        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the number of cells before day 1 in
        // a week that starts on Sunday, matching weekdays.
        int currentWeekDay = gregorianCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.d(tag, "Week Day:" + currentWeekDay + " is " + getWeekDayAsString(currentWeekDay));
        trailingSpaces = currentWeekDay;

        Log.d(tag, "No. Trailing space to Add: " + trailingSpaces);
        Log.d(tag, "No. of Days in Previous Month: " + daysInPrevMonth);

        // In a leap year, February gets 29 days, and March counts its padding back from 29; the
        // year checked is the year of the displayed month.
        if (gregorianCalendar.isLeapYear(gregorianCalendar.get(Calendar.YEAR)))
            if (mm == 2) {
                ++daysInMonth;
            } else if (mm == 3) {
                ++daysInPrevMonth;
            }

        // Trailing Month days
        for (int i = 0; i < trailingSpaces; i++) {
            Log.d(tag
                    , "PREV MONTH:= " + prevMonth
                            + " => " + getMonthAsString(prevMonth)
                            + " " + String.valueOf((daysInPrevMonth
                            - trailingSpaces + DAY_OFFSET) + i));

            // Padding days count up to the previous month's last day: if day 1 falls on a
            // Wednesday (3 spaces) after a 31-day month, the cells are 31-3+1 = 29, then 30 and
            // 31, all marked "notWithin" with event -1.
            dateModel temp = new dateModel(String.valueOf((daysInPrevMonth
                    - trailingSpaces + DAY_OFFSET) + i)
                    , prevMonth + 1
                    , getMonthAsString(prevMonth),
                    String.valueOf(prevYear), "notWithin",-1);
            list.add(temp);
        }

        // Current Month Days
        for (int i = 1; i <= daysInMonth; i++) {
            Log.d(currentMonthName, String.valueOf(i) + " "
                    + getMonthAsString(currentMonth) + " " + yy);
            // Only the cell whose day equals today's day of the month is compared with
            // currentDate. The string is built like sdf, with a zero-padded day and the English
            // month name, so it matches only when month and year are also today's.
            if (i == getCurrentDayOfMonth()) {
                String date;
                if (i<10){
                    date ="0"+ String.valueOf(i);
                }
                else {
                    date = String.valueOf(i);
                }
                String month = getMonthAsString(currentMonth);
                String tempDate = date + "-" + month + "-" + yy;
                String position = "within";
                if (currentDate.equals(tempDate)){
                    position = "current";
                    // Records the list index of today's cell.
                    currentPosition = list.size();
                }
                int chkEvent = chkEvent(i, currentMonth + 1, yy);
                dateModel temp = new dateModel(String.valueOf(i),
                        currentMonth + 1, getMonthAsString(currentMonth),
                        String.valueOf(yy), position,chkEvent);
                list.add(temp);
            } else {
                int chkEvent = chkEvent(i, currentMonth + 1, yy);
                dateModel temp = new dateModel(String.valueOf(i),
                        currentMonth + 1, getMonthAsString(currentMonth),
                        String.valueOf(yy), "within",chkEvent);
                list.add(temp);
            }
        }
        // Leading days of the next month; the bound is re-read as the list grows
        for (int cnt = 0; cnt < list.size() % 7; cnt++) {
            Log.d(tag, "NEXT MONTH:= " + getMonthAsString(nextMonth));
            // Next-month cells are numbered from 1 and marked "notWithin", with no event (-1).
            dateModel temp = new dateModel(String.valueOf(cnt + 1),
                    nextMonth + 1, getMonthAsString(nextMonth),
                    String.valueOf(nextYear), "notWithin",-1);
            list.add(temp);
        }
    }

    /**
     * Converts the Gregorian date (1-based month) to Hijri through dateConverter and looks up the
     * Hijri "day-month" key in phDates, returning that key's index from 0 to 7, or -1. For
     * example, a result of day 10 in month 0 gives the key "10-0" and returns 1. Only months 0, 2,
     * 8, 9 and 11 appear in phDates, so only those are searched.
     */
    public int chkEvent(int day, int month, int year) {
        int ph = -1;
        String[] phDates = new String[]{"1-0", "10-0", "12-2", "1-8", "0-0", "1-9", "9-11", "10-11"};
        String dayKey = "";
        int d, m;
        HashMap<String, Integer> gDate = dateConverter.gregorianToHijri(day, month, year, true);
        d = gDate.get("DAY");
        m = gDate.get("MONTH");
        if (m == 0 || m == 2 || m == 8 || m == 9 || m == 11) {
            dayKey = String.valueOf(d) + "-" + String.valueOf(m);
            for (int i = 0; i < 8; i++) {
                if (dayKey.equals(phDates[i])) {
                    return i;
                }
            }
        }
        return ph;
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

    /**
     * i is 0-based; any value outside 0-11 throws ArrayIndexOutOfBoundsException.
     */
    private String getMonthAsString(int i) {
        return months[i];
    }

    private String getWeekDayAsString(int i) {
        return weekdays[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    /**
     * Starts EventsActivity from the callback given to the interstitial helper; adsCounter goes up
     * on each tap and is shared with up navigation, and the helper receives the running count.
     */
    public void open_evetns(View view) {

        AdsExtensionKt.showTimeBasedOrOddInterstitial(Hijri_Calender.this, ++adsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startActivity(new Intent(Hijri_Calender.this, EventsActivity.class));
                return null;
            }
        });

    }

    /**
     * Returns true at once to consume the up event; setting the flag and finishing happen inside
     * the helper's callback.
     */
    @Override
    public boolean onSupportNavigateUp() {
        AdsExtensionKt.showTimeBasedOrOddInterstitial(Hijri_Calender.this, ++adsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HomeActivity.frag_flag = "more";
                finish();
                return null;
            }
        });
        return true;
    }

    /**
     * When a broadcast arrives, redraws the header with today's day of the month, placed in the
     * month and year stored at dateList[currentValue].
     */
    BroadcastReceiver hijriCorrectionReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Calendar today = Calendar.getInstance();
            int day = today.get(Calendar.DAY_OF_MONTH);
            HijriDateVPModel fragDate = dateList[currentValue];
            gregorianToHijri(day, fragDate.getMonth(), fragDate.getYear());
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.hijri_calender_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.setting) {
            Intent settingIntent = new Intent(Hijri_Calender.this, Hijri_Calender_settings_dialog.class);
            // Request code 1; the settings screen sets RESULT_OK only when the stored adjustment
            // changes or is reset.
            startActivityForResult(settingIntent, 1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Sets the same HomeActivity flag as up navigation before closing.
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }

    /**
     * Hosts the month ViewPager. It reads the outer activity's static dateList and writes its
     * static vpAdapter, so the activity's onCreate must have filled dateList first.
     */
    public static class HijriViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
        ViewPager vp;

        Calendar _calendar;
        int month, year;
        /**
         * Page to show first; after onPageSelected it holds the selected page.
         */
        int page = 0;

        public HijriViewPagerFragment(int page) {
            this.page = page;
        }

        /** For the fragment manager when it restores the screen: the current month's page. */
        public HijriViewPagerFragment() {
            this(CURRENT_MONTH_TODAY_INDEX);
        }

        /**
         * Jumps to the current-month page and puts today in the header.
         */
        public void onTodayClick(View view) {
            vp.setCurrentItem(CURRENT_MONTH_TODAY_INDEX);
            setToday();
            vpAdapter.notifyDataSetChanged();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.new_fragment_calender_viewpager, container, false);
            vp = view.findViewById(R.id.pagerCalender);
            vp.addOnPageChangeListener(this);
            // The adapter uses the child fragment manager, so the month pages belong to this
            // fragment; it is also stored in the activity's static vpAdapter field.
            vpAdapter = new ViewPagerAdapterCalender(getChildFragmentManager());
            vp.setAdapter(vpAdapter);
            vp.setCurrentItem(page);
            return view;
        }


        public class ViewPagerAdapterCalender extends FragmentStatePagerAdapter {
            public ViewPagerAdapterCalender(FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {
                // Each page is a new HijriGridFragment whose arguments carry the 1-based month and
                // the year from dateList[position], plus the page index.
                Fragment fragment = new HijriGridFragment();
                Bundle bundle = new Bundle();
                HijriDateVPModel currentDate = dateList[position];

                bundle.putInt("month", currentDate.getMonth());
                bundle.putInt("year", currentDate.getYear());
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixed at 1000, the size of dateList.
                return LENGTH;
            }

            @Override
            public Parcelable saveState() {
                // Returns no saved adapter state for the pager to restore.
                return null;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes each notifyDataSetChanged call recreate the live pages.
                return POSITION_NONE;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the page, then updates the header: the current-month page shows today, and
            // any other page shows day 1 of its month.
            page = position;
            HijriDateVPModel pageMonth = Hijri_Calender.dateList[page];
            if (page == CURRENT_MONTH_TODAY_INDEX) {
                setToday();
            } else {
                gregorianToHijri(1, pageMonth.getMonth(), pageMonth.getYear());
            }
            vpAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Puts today's day of the month in the header, with the month and year stored at index
         * 499.
         */
        void setToday() {
            HijriDateVPModel todayMonth = Hijri_Calender.dateList[CURRENT_MONTH_TODAY_INDEX];
            Calendar today = Calendar.getInstance();
            int day = today.get(Calendar.DAY_OF_MONTH);

            gregorianToHijri(day, todayMonth.getMonth(), todayMonth.getYear());

        }
    }
}
