/*
 * Builds one list row per day of a month, showing the Gregorian day with a month name, the
 * weekday, a Hijri date and sehar and iftar times taken from a precomputed nested list indexed by
 * row position. A row whose status is "current" is highlighted, stores its position in the static
 * MonthlyCalendar.selectedPos and copies its times into the top_sehar and top_iftar views of this
 * adapter's MonthlyCalendar. getView relies on the inflater, preference and calendar that only the
 * three-argument constructor creates.
 */
package com.LorneTro.SurahYaseen.calendarmodule;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CalendarAdapter extends BaseAdapter implements OnLocationSetListner {

    /**
     * Row models: getCount returns its size, and getView reads each row's status, date, monthNo,
     * year and weekday.
     */
    public List<dateModel> list;
    /**
     * The outer index matches the row position; getView shows inner entry 0 as sehar and entry 4
     * as iftar.
     */
    public ArrayList<ArrayList<String>> seharIftarTimes = new ArrayList<>();
    /**
     * Shared across getView calls and reassigned on each one, so it only holds the most recent
     * row's views.
     */
    ViewHolder holder;
    LayoutInflater mInflater;
    Context _context;
    DateConverter dateConverter;
    CalculatePrayerTime calculatePrayerTime;
    MonthlyCalendar calendar;
    ProgressBar progressBar;
    LocationPref pref;
    AsyncTask task;
    ArrayList<String> prayerTimes, timeList;

    public CalendarAdapter(Context context, List<dateModel> list, ArrayList<ArrayList<String>> seharIftarTimes) {
        this._context = context;
        this.list = list;
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(_context);
        calculatePrayerTime = new CalculatePrayerTime(_context);
        this.seharIftarTimes=seharIftarTimes;
        timeList = new ArrayList<>();
        pref = new LocationPref(_context);
        calendar = new MonthlyCalendar();
        mInflater = (LayoutInflater)
                _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sets only the context, list and converter; seharIftarTimes keeps its empty initial list.
     */
    public CalendarAdapter(Context _context, final List<dateModel> list){
        this._context  = _context;
        this.list = list;
        dateConverter = new DateConverter(_context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the dateModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String completeHijiriDate = "";

        // The Hijri date is for the row's day + adjustment - 2, so an adjustment of 2 uses the
        // same day and 3 on day 10 converts day 11. Only "current" and "within" rows get a Hijri
        // date; other rows show empty text.
        DateAdjustmentPref dateAdjustmentPref = new DateAdjustmentPref(_context);
        // The day number is taken from a row shifted by the user's hijri date adjustment
        if(list.get(position).status.equals("current") || list.get(position).status.equals("within"))
            completeHijiriDate = dateConverter.getCompleteHijriDate(Integer.parseInt(list.get(position).date) + (dateAdjustmentPref.getAdjustmentValue() - 2), list.get(position).monthNo, Integer.parseInt(list.get(position).year));


        // This fresh holder is replaced by the tagged one whenever a recycled view is passed in.
        holder = new ViewHolder();
        // Views are looked up only on inflation; the tag lets later calls reuse the same TextViews
        // without searching again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.calendar_fragment, null);
            holder.georgianDate = convertView.findViewById(R.id.dateofCal);
            holder.day = convertView.findViewById(R.id.day);
            holder.hijriDate = convertView.findViewById(R.id.hijri);
            holder.sehar = convertView.findViewById(R.id.sehar);
            holder.iftar = convertView.findViewById(R.id.iftar);
            holder.dataRow = convertView.findViewById(R.id.dataRow);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();


        // The month name is indexed by the calendar's monthNo, not the row's, so every row shows
        // the same month name.
        holder.georgianDate.setText(list.get(position).date + " " + calendar.monthNames[calendar.monthNo]);
        holder.day.setText(list.get(position).getWeekDay());
        holder.hijriDate.setText(completeHijiriDate);

        // With a saved city but an empty time list, or a row lacking entry 4, the sehar and iftar
        // views are left unchanged.
        if (!pref.getCityName().equals("")){
            if(seharIftarTimes.size()!=0)
            {
                try
                {
                    holder.sehar.setText(seharIftarTimes.get(position).get(0));
                    holder.iftar.setText(seharIftarTimes.get(position).get(4));
                }
                catch (IndexOutOfBoundsException e){}
            }
        }
        else {
            holder.sehar.setText("------");
            holder.iftar.setText("------");
        }
        // The cast requires the application object to be a GlobalClass, which holds the shared
        // robotoMedium typeface.
        holder.day.setTypeface(((GlobalClass)this._context.getApplicationContext()).robotoMedium);
        holder.sehar.setTypeface(((GlobalClass)this._context.getApplicationContext()).robotoMedium);
        holder.iftar.setTypeface(((GlobalClass)this._context.getApplicationContext()).robotoMedium);
        holder.hijriDate.setTypeface(((GlobalClass)this._context.getApplicationContext()).robotoMedium);
        holder.georgianDate.setTypeface(((GlobalClass)this._context.getApplicationContext()).robotoMedium);

        // Each "current" row that is drawn overwrites selectedPos, so it holds the position of the
        // last such row rendered.
        if (list.get(position).status.contentEquals("current"))
        {
            MonthlyCalendar.selectedPos = position;
            holder.dataRow.setBackgroundResource(R.color.select_color);

            // Any exception is swallowed, so when times are missing the top views keep their
            // earlier text.
            try {
                calendar.top_iftar.setText(seharIftarTimes.get(position).get(4));
                calendar.top_sehar.setText(seharIftarTimes.get(position).get(0));
            }catch (Exception e){}

        }
        else
        {
            // Resetting the background matters because a recycled view may still carry the
            // highlight from a "current" row.
            holder.dataRow.setBackgroundResource(R.color.back_col);
        }
        return convertView;
    }

    /**
     * Both location callbacks are empty, so location changes do not refresh this adapter.
     */
    @Override
    public void onLocationSet(String cityName, String countryName, double latitude, double longitude, String timeZoneId) {
    }

    @Override
    public void onNewLocationDetected(String newCityName, String oldCityName, double latitude, double longitude) {
    }

    /**
     * Caches the row's child views and is stored as the row view's tag.
     */
    private class ViewHolder {
        TextView day;
        TextView sehar;
        TextView iftar;
        TextView hijriDate;
        TextView georgianDate;
        LinearLayout dataRow;
    }
}
