/*
 * BaseAdapter that draws one row per SurahModel. Each row holds an ayah number, a transliteration
 * rendered from HTML, a translation and an image found by name. Display settings are read from the
 * GlobalClass application instance on every bind: font size, translationIndex, the highlighted
 * ayahPos and the hideTransliteration flag. This means the Context passed in must have a
 * GlobalClass application, or the casts throw ClassCastException. The surah number given to the
 * constructor only chooses the prefix of the drawable name for the ayah image.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.model.SurahModel;

import java.util.List;

/**
 * {@link BaseAdapter} which shows the ayahs of a surah as {@link SurahModel} rows.
 */
public class CustomAyaListAdapter extends BaseAdapter {

    private Context context;
    private List<SurahModel> surahList;
    /**
     * Only 36, 55, 67, 18 and 56 lead to an image being set; any other number leaves imageAyah
     * unchanged.
     */
    private int surahNumber;

    public CustomAyaListAdapter(Context context, int surahNo, List<SurahModel> surahList) {
        this.context = context;
        this.surahNumber = surahNo;
        this.surahList = surahList;
    }

    @Override
    public int getCount() {
        return surahList.size();
    }

    @Override
    public Object getItem(int position) {
        return surahList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Both strings are read per position on every bind, before the view is inflated or reused.
        final String translation = surahList.get(position).translation;
        final String transliteration = surahList.get(position).transliteration;

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        // A new view is inflated and its holder stored in the tag; otherwise the holder is taken
        // back from the recycled view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ayah_row, null);
            holder = new ViewHolder();
            holder.textAyahNo = convertView.findViewById(R.id.text_ayah_no);
            holder.textTransliteration = convertView.findViewById(R.id.text_transliteration);
            holder.textTranslation = convertView.findViewById(R.id.text_translation);
            holder.imageAyah = convertView.findViewById(R.id.image_ayah);
            holder.ayahNo = convertView.findViewById(R.id.layout_ayah_no);
            holder.ayahRow = convertView.findViewById(R.id.ayah_row);

            // Right align for certain language
            int transIndex =  ((GlobalClass) context.getApplicationContext()).translationIndex;
            // Gravity is set only when the row view is first inflated. A recycled view keeps the
            // gravity it was given at creation.
            if (transIndex == 7 || transIndex == 11) {
                holder.textTranslation.setGravity(Gravity.RIGHT);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Row 0 shows no number, and row n shows n itself. For example, position 3 displays "3".
        if (position == 0) {
            holder.ayahNo.setVisibility(View.GONE);
        } else {
            holder.ayahNo.setVisibility(View.VISIBLE);
            holder.textAyahNo.setText(String.valueOf(position));
        }


        // Font sizes are applied on each bind, so a changed fontSizeEnglish reaches rows as they
        // are redrawn.
        holder.textTransliteration.setTextSize(((GlobalClass) (context.getApplicationContext())).fontSizeEnglish);
        holder.textTranslation.setTextSize(((GlobalClass) (context.getApplicationContext())).fontSizeEnglish);
        holder.textTransliteration.setTypeface(GlobalClass.robotoItalicLight);
        holder.textTranslation.setTypeface(GlobalClass.robotoLight);


        // Html.fromHtml turns markup in the transliteration into styled text. The translation is
        // set as plain text.
        holder.textTransliteration.setText(Html.fromHtml(transliteration));
        holder.textTranslation.setText(translation);

        // A translationIndex of 0 hides the translation line. Any other index shows it.
        if (((GlobalClass) (context.getApplicationContext())).translationIndex == 0) {
            holder.textTranslation.setVisibility(View.GONE);
        } else {
            holder.textTranslation.setVisibility(View.VISIBLE);
        }

        // The transliteration is visible only while GlobalClass.hideTransliteration is true, and
        // hidden while it is false.
        if (!GlobalClass.hideTransliteration) {
            holder.textTransliteration.setVisibility(View.GONE);

        } else {
            holder.textTransliteration.setVisibility(View.VISIBLE);
        }

        // The row is reset to white before the highlight check so recycled rows do not keep an old
        // highlight.
        holder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));

        // ayahPos is compared with the list position, so position 0 can be highlighted like any
        // other row.
        if (position == ((GlobalClass) (context.getApplicationContext())).ayahPos) {
            holder.ayahRow.setBackgroundResource(R.drawable.selection_color);
        }


        if (surahNumber == 36) {
            // The drawable name is the prefix plus the position; surah 36 at position 4 looks up
            // "a4". getIdentifier returns 0 when no drawable has that name.
            String mDrawableName = "a" + String.valueOf(position);
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(resID);
        } else if (surahNumber == 55) {
            String mDrawableName = "b" + String.valueOf(position);
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(resID);
        } else if (surahNumber == 67) {
            String mDrawableName = "c" + String.valueOf(position);
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(resID);
        } else if (surahNumber == 18) {
            String mDrawableName = "d" + String.valueOf(position);
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(resID);
        } else if (surahNumber == 56) {
            String mDrawableName = "e" + String.valueOf(position);
            int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(resID);
        }


        return convertView;
    }

    /**
     * The holder caches the row's child views so getView skips findViewById on reused rows.
     */
    private class ViewHolder {

        private TextView textAyahNo, textTransliteration,textTranslation;
        private ImageView imageAyah;

        private LinearLayout ayahRow;
        private LinearLayout ayahNo;

    }

}
