/*
 * BaseAdapter for a month grid of dateModel cells, each showing a Gregorian day number and a Hijri
 * day number. Only cells whose status is "current" or "within" get a Hijri day from
 * DateConverter.gregorianToHijri, and "notWithin" cells hide both texts. The background is decided
 * by a chain of independent checks, where later ones overwrite earlier ones. Those checks are the
 * default circles for today and day 1, the selected position, and an event marker.
 * setSelectedIndex and resetSelectedIndex only change the selected field, which getView reads the
 * next time each cell is drawn.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.dateModel;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    private final Context _context;
    private final List<dateModel> list;
    DateConverter dateConverter;
    /**
     * Holds a list position, not a day number. -1 means nothing is selected, and that is the only
     * state in which today and day 1 get the default circle.
     */
    int selected = -1;

    public CalendarAdapter(Context context, List<dateModel> list) {

        this._context = context;
        this.list = list;
        // A single converter is reused for every cell instead of being made per getView call.
        this.dateConverter = new DateConverter(_context);

    }

    /**
     * No bounds check is done. An index outside the list simply never matches any position.
     */
    public void setSelectedIndex(int ind) {
        selected = ind;
    }

    public void resetSelectedIndex() {

        selected = -1;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // This stays empty for any status other than the two below, so such cells show no Hijri
        // day.
        String hDate = "";

        if (list.get(position).status.equals("current") || list.get(position).status.equals("within")) {
            // The date and year strings are parsed as ints, so non-numeric text throws
            // NumberFormatException. String.valueOf turns a missing "DAY" entry into the text
            // "null".
            hDate = String.valueOf(dateConverter.gregorianToHijri(
                    Integer.parseInt(list.get(position).date),
                    list.get(position).monthNo,
                    Integer.parseInt(list.get(position).year), true).get("DAY"));
        }

        LayoutInflater mInflater = (LayoutInflater) _context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        // On the first use the views are inflated and cached in the tag. Recycled views take the
        // holder back from the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.calendar_item, null);
            holder = new ViewHolder();

            holder.georgianDate = convertView.findViewById(R.id.tv_georgian_date);
            holder.hijriDate = convertView.findViewById(R.id.tv_hijri_date);
            holder.dataCell =
                    convertView.findViewById(R.id.data_cell);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The background is cleared on each bind so a recycled cell does not keep an earlier
        // circle.
        holder.dataCell.setBackgroundResource(R.color.transparent);

        if (list.get(position).status.equals("notWithin")) {

            // Hide dates not in this month

            holder.georgianDate.setVisibility(View.GONE);
            holder.hijriDate.setVisibility(View.GONE);


        } else {

            holder.hijriDate.setVisibility(View.VISIBLE);
            holder.georgianDate.setVisibility(View.VISIBLE);
            holder.georgianDate.setText(list.get(position).date);
            holder.hijriDate.setText(hDate);
            holder.georgianDate.setTextColor(Color.BLACK);


            // Because the checks that follow can each overwrite this, their order decides which
            // drawable wins. For example, with selected 5 and the cell at position 5 holding
            // eventIndex 2, the cell ends up with img_today_circle.
            if (list.get(position).status.equals("current") && selected == -1) {

                // Highlight the current date when nothing is selected

                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);


            }

            // The day string is trimmed before parsing. With nothing selected, both day 1 and
            // today are circled; if today is the 14th, two cells get the circle.
            if (Integer.parseInt(list.get(position).date.trim()) == 1 && selected == -1) {

                // Highlight the first day when nothing is selected

                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);


            }

            // This compares list positions, so leading notWithin cells shift the selected position
            // away from the day number.
            if (position == selected) {

                // Highlight the selected date

                holder.dataCell.setBackgroundResource(R.drawable.img_selected_circle);


            }


            // An eventIndex of -1 means no event. Any other value overrides every selection circle
            // above.
            if (list.get(position).eventIndex != -1) {

                // set marker for dates contains event
                holder.dataCell.setBackgroundResource(R.drawable.img_today_circle);

            }

        }

        return convertView;

    }

    private class ViewHolder {

        TextView georgianDate, hijriDate;
        LinearLayout dataCell;

    }

}
