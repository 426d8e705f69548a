/*
 * Builds a one-month Gregorian calendar grid and links each day to Hijri dates. printMonth fills
 * list with cells in a fixed order: the tail of the previous month, each day of the requested
 * month, then the head of the next month. Each cell is flagged "notWithin", "within" or "current",
 * and tagged with an event index from chkEvent. chkEvent converts the day to Hijri through
 * DateConverter and looks it up in a fixed table. CalendarAdapter renders the list with today's
 * cell selected. Tapping an event day opens EventsDetailActivity; tapping any other day in the
 * month writes its Gregorian and Hijri dates into the Hijri_Calender static text views.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.EventsDetailActivity;
import com.LorneTro.SurahYaseen.activity.Hijri_Calender;
import com.LorneTro.SurahYaseen.adapter.CalendarAdapter;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.dateModel;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class HijriGridFragment extends Fragment {

    GridView gridview;
    CalendarAdapter adapter;
    private Calendar _calendar;
    /**
     * Turns zero-based month indexes and day offsets into one-based numbers.
     */
    private static final int DAY_OFFSET = 1;
    private static final String dateTemplate = "MMMM yyyy";
    private final String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private final String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * February is listed as 28 days; printMonth adds the leap day itself.
     */
    private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private int currentDayOfMonth;
    private int currentWeekDay;
    private int daysInMonth;
    private List<dateModel> list;
    /**
     * Stays -1 unless today falls in the month shown, in which case it holds today's cell index.
     * The adapter receives -1 when nothing should be preselected.
     */
    int currentPosition = -1;
    /**
     * Gives a two-digit day and the full English month name. The string built in printMonth must
     * use the same shape, or today is never marked "current".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);

    int month, year;
    String currentDate;
    ImageView removeAds;
    DateConverter dateConverter;
   int pagePosition;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_fragmentone, container, false);

        dateConverter = new DateConverter(getActivity());
        list = new ArrayList<>();
        _calendar = Calendar.getInstance(Locale.getDefault());

        // The month argument is one-based (1–12); printMonth subtracts one before using it.
        month = getArguments().getInt("month", 0);
        year = getArguments().getInt("year", 0);
        pagePosition = getArguments().getInt("position", 499);

        currentDate = sdf.format(new Date());

        gridview = v.findViewById(R.id.gridview);

        // This must run before the adapter is created, because it fills list and sets
        // currentPosition, and both are passed to the adapter.
        printMonth(month, year);

        adapter = new CalendarAdapter(v.getContext(), list);
        adapter.setSelectedIndex(currentPosition);
        gridview.setAdapter(adapter);


        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only cells from the requested month can have an event, since the padding cells
                // from nearby months are always given -1.
                if (list.get(position).eventIndex != -1) {
                    Intent intent = new Intent(getActivity(), EventsDetailActivity.class);
                    intent.putExtra("INDEX", list.get(position).eventIndex);
                    startActivity(intent);
                } else {
                    // Taps on padding cells from the previous or next month are ignored.
                    if (!list.get(position).status.equals("notWithin")) {
                        adapter.setSelectedIndex(position);
                        // The day and year are stored in the cell as strings, so they are parsed
                        // back to ints here.
                        gregorianToHijri(Integer.parseInt(list.get(position).date), list.get(position).monthNo, Integer.parseInt(list.get(position).year));
                    }
                }


            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void gregorianToHijri(int date, int month, int year) {

        // The day passed to the converter is shifted by the stored adjustment minus 2. With an
        // adjustment of 2 the day is unchanged; with 3 the Hijri date is taken for the following
        // day.
        String hijriDateReceive = dateConverter.getCompleteHijriDate(new DateAdjustmentPref(getActivity()).getAdjustmentValue() - 2 + date, month, year);

        // month is one-based here, so months[month - 1] gives its name.
        Hijri_Calender.tvGeorgianDate.setText(String.valueOf(date) + " " + months[month - 1] + " " + String.valueOf(year));
        Hijri_Calender.tvHijriDDate.setText(hijriDateReceive);
        // Redraws the grid so the newly selected cell shows as selected.
        adapter.notifyDataSetChanged();
    }

    private void printMonth(int mm, int yy) {
        Calendar calendar = Calendar.getInstance();
        // The day number is taken from the device clock. Every day i that has the same number is
        // checked, but a cell is only marked "current" when its full formatted date equals
        // currentDate, so the same day number in other months stays "within".
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

        mm = mm - 1;
        String currentMonthName = getMonthAsString(mm);
        daysInMonth = getNumberOfDaysOfMonth(mm);

        GregorianCalendar cal = new GregorianCalendar(yy, mm, 1);

        int nextMonth = 0, nextYear = 0, prevYear = 0, currentYear = 0;
        int previousMonth = 0;
        int prevMonthDays;
        // For December, the previous month is November of the same year and the next month is
        // January of the following year.
        if (mm == 11) {
            previousMonth = mm - 1;
            prevMonthDays = getNumberOfDaysOfMonth(previousMonth);
            nextYear = yy + 1;
            prevYear = yy;
            nextMonth = 0;
            currentYear = yy;
        } else if (mm == 0) {
            previousMonth = 11;
            prevMonthDays = getNumberOfDaysOfMonth(11);
            nextYear = yy;
            prevYear = yy - 1;
            nextMonth = 1;
            currentYear = yy;
        } else {

            previousMonth = mm - 1;
            prevMonthDays = getNumberOfDaysOfMonth(previousMonth);
            nextYear = yy;
            prevYear = yy;
            nextMonth = mm + 1;

            currentYear = yy;
        }

        //Compute how many cells to leave before the first day of the month
        //(day of the week, Sunday = 0).
        int startingDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;

        // In a leap year February gets 29 days. When March is shown, its previous month, February,
        // also gets 29, so the padding cells count back from the correct day.
        if (cal.isLeapYear(cal.get(Calendar.YEAR)))
            if (mm + 1 == 2)
                ++daysInMonth;
            else if (mm + 1 == 3)
                ++prevMonthDays;

        //Trailing Month days
        for (int i = 0; i < startingDayOfWeek; i++) {
            // The padding counts back from the end of the previous month. With 30 days and 3
            // padding cells, the cells are 28, 29 and 30.
            dateModel date = new dateModel(String.valueOf((prevMonthDays - startingDayOfWeek + DAY_OFFSET) + i), previousMonth + DAY_OFFSET, getMonthAsString(previousMonth), String.valueOf(prevYear), "notWithin", -1);
            list.add(date);
        }

        //Current Month Days
        for (int i = 1; i <= daysInMonth; i++) {
            if (i == getCurrentDayOfMonth()) {

                String formattedDate;
                if (i < 10)
                    formattedDate = "0" + String.valueOf(i) + "-" + getMonthAsString(mm) + "-" + yy;
                else
                    formattedDate = String.valueOf(i) + "-" + getMonthAsString(mm) + "-" + yy;

                String status = "within";
                if (currentDate.equals(formattedDate)) {
                    status = "current";
                    currentPosition = list.size();
                }

                int eventIndex = chkEvent(i, mm + 1, yy);

                dateModel date = new dateModel(String.valueOf(i), mm + 1, getMonthAsString(mm), String.valueOf(currentYear), status, eventIndex);
                list.add(date);

            } else {
                int eventIndex = chkEvent(i, mm + 1, yy);

                dateModel date = new dateModel(String.valueOf(i), mm + 1, getMonthAsString(mm), String.valueOf(currentYear), "within", eventIndex);
                list.add(date);
            }
        }

        //Leading Month days
        for (int i = 0; i < list.size() % 7; i++) {
            // The next month's cells are numbered from 1.
            dateModel date = new dateModel(String.valueOf(i + 1), nextMonth + DAY_OFFSET, getMonthAsString(nextMonth), String.valueOf(nextYear), "notWithin", -1);
            list.add(date);

        }
    }


    public int chkEvent(int date, int month, int year) {


        // Each key is a Hijri "day-month" pair in the form the converter returns. A key's position
        // in this array becomes the event index passed to EventsDetailActivity.
        String all_dates[] = {"1-0", "10-0", "12-2", "1-8", "0-0", "1-9", "9-11", "10-11"};

        HashMap<String, Integer> hashMap = dateConverter.gregorianToHijri(date, month, year, true);

        int hijriDay = hashMap.get("DAY");
        int hijriMonth = hashMap.get("MONTH");

        // The months checked here are exactly the months that appear in the table, so any other
        // month returns -1 without a lookup.
        if (hijriMonth == 0 || hijriMonth == 2 || hijriMonth == 8 || hijriMonth == 9 || hijriMonth == 11) {

            String key = String.valueOf(hijriDay) + "-" + String.valueOf(hijriMonth);

            int index = -1;
            // The limit 8 equals the table length. On a duplicate key, the first match wins.
            for (int i = 0; i < 8; i++) {
                if (key.equals(all_dates[i])) {
                    index = i;
                    break;
                }
            }
            return index;
        } else {
            return -1;
        }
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
     * Takes a zero-based month index, 0–11.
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


}
