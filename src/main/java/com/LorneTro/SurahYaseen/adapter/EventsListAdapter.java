/*
 * Shows a fixed list of eight Hijri events with the Gregorian date each falls on in the year held
 * in GlobalClass.yearSelected. Parallel arrays give each event's Hijri day and month by position.
 * getView asks DateConverter for that month's length and the converted date, then formats the date
 * as day, month name and year. An event whose day is 0 gets a dashed placeholder instead of a
 * date, and rows reuse their views through a tagged ViewHolder.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;

import java.util.HashMap;

public class EventsListAdapter extends BaseAdapter {

    /**
     * Parallel to hijriEventsArray: entry i of dateArray and monthArray is the Hijri day and month
     * for event i, and a day of 0 means no date is computed.
     */
    int dateArray[] = {1, 10, 12, 1, 0, 1, 9, 10};
    int monthArray[] = {0, 0, 2, 8, 0, 9, 11, 11};
    DateConverter dateConverter;
    String hijriEventsArray[] = {"Hijri New Year", "Ashura Day", "12 Rabi-ul-Awwal", "Ramadan Start", "Lailatul-Qadr", "Eid-ul-Fitr", "Hajj Day", "Eid-ul-Adha"};
    String monthNames[] = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private final Context context;

    public EventsListAdapter(Context context) {
        this.context = context;
        dateConverter = new DateConverter(context);
    }

    @Override
    public int getCount() {
        return hijriEventsArray.length;
    }

    @Override
    public Object getItem(int position) {
        return hijriEventsArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int day = dateArray[position];
        int month = monthArray[position];
        // Read on every bind, so a changed year shows up once the list redraws.
        int year = GlobalClass.yearSelected;
        String gregorianDate = "";
        if (day == 0) {
            gregorianDate = "     --------";
        } else {
            // The month's day count is looked up first because the conversion takes it as an
            // argument.
            int monthTotalDays = dateConverter.getHijriMonthMaxDay(month, year);
            HashMap<String, Integer> date = dateConverter.hijriToGregorian(day, month, year, monthTotalDays, true);
            String dayString = String.valueOf(date.get("DAY"));
            // The converted MONTH is 1-based, hence the minus one: a DAY of 15 and a MONTH of 3
            // select monthNames[2] and give "15 March" followed by the year.
            int monthNumber = date.get("MONTH");
            String monthPrefix = monthNames[monthNumber - 1];
            String yearString = String.valueOf(date.get("YEAR"));
            gregorianDate = dayString + " " + monthPrefix + " " + yearString;
        }
        String events = hijriEventsArray[position];

        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated only when no recycled view is offered; otherwise the holder
        // stored in the view's tag supplies the two text views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.event_list_row, null);

            holder = new ViewHolder();
            holder.eventsNames = convertView.findViewById(R.id.tv_hijri_days);
            holder.eventsDate = convertView.findViewById(R.id.tv_gre_dates);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.eventsNames.setText(events);
        holder.eventsDate.setText(gregorianDate);
        if (position % 2 == 0) {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView eventsNames;
        public TextView eventsDate;
    }
}
