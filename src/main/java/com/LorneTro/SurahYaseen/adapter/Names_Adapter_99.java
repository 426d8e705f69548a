/*
 * Fills rows with name text and a matching image, using one adapter for two image sets. The id
 * passed at construction picks the set: 0 uses GlobalClass.Images_Allah shifted by one position,
 * and any other value uses GlobalClass.Images_prophet at the same position. The row count is the
 * length of the names array. Views are recycled through a tagged holder, and an exception while
 * binding is shown in a short toast instead of being thrown.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;

public class Names_Adapter_99 extends BaseAdapter {
    GlobalClass globaldata;
    ViewHolder holder;
    private Context mContext;
    private final String[] name_english;
    int id;

    public Names_Adapter_99(Context c, String[] names, int id) {
        mContext = c;
        // The cast requires the application object to be a GlobalClass.
        globaldata = (GlobalClass) c.getApplicationContext();
        name_english = names;
        this.id = id;
    }

    @Override
    public int getCount() {
        return name_english.length;
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.names_99_item, null);
            holder.imgView = convertView.findViewById(R.id.image);
            holder.tv = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            holder.tv.setText(name_english[position]);

            if (id == 0) {
                // The image slot is one ahead of the name: position 0 shows Images_Allah[1], so
                // that array needs one more entry than there are names.
                holder.imgView.setImageResource(GlobalClass.Images_Allah[position + 1]);
            } else {
                holder.imgView.setImageResource(GlobalClass.Images_prophet[position]);
            }
        } catch (Exception e) {
            // The toast joins the exception message, the names count, the position and the
            // Images_Allah length with slashes.
            Toast.makeText(mContext, e.getMessage() + "/" + name_english.length + "/" + position + "/" + GlobalClass.Images_Allah.length, Toast.LENGTH_SHORT).show();
        }
        // Selection is what lets a TextView set to marquee ellipsizing scroll, so it is set again
        // on every bind.
        holder.tv.setSelected(true);
        return convertView;
    }

    private class ViewHolder {
        ImageView imgView;
        TextView tv;
    }

}
