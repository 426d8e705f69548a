/*
 * RecyclerView adapter that shows one row per entry of three parallel string arrays: Arabic text,
 * transliteration and English translation. The constructor loads the arrays from resources into
 * static fields, and each bind reads the entry at the row's position from all three. The row count
 * comes from the Arabic array alone, so the other two arrays need at least as many entries. The
 * row whose position equals the public field current gets a highlight background, and every other
 * row is painted white.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;

public class Ayatal_Kursi_Adapter extends RecyclerView.Adapter<Ayatal_Kursi_Adapter.MyViewHolder> {
    /**
     * These are static, so every instance shares them, and each new adapter reloads and replaces
     * them.
     */
    public static String[] A_T_arabic;
    public static String[] A_T_english;
    public static String[] A_T_roman;
    private Context context;
    /** The row being recited, shown highlighted; -1 for none. */
    public int current = -1;

    /**
     * Loading happens once, here. Binding indexes all three arrays with the same position, so a
     * shorter English or transliteration array throws ArrayIndexOutOfBoundsException on the last
     * rows.
     */
    public Ayatal_Kursi_Adapter(Context con) {
        this.context = con;
        A_T_arabic = con.getResources().getStringArray(R.array.arabic);
        A_T_english = context.getResources().getStringArray(R.array.English_Translation);
        A_T_roman = context.getResources().getStringArray(R.array.R_Translitration);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ayatul_kursi_item, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final Ayatal_Kursi_Adapter.MyViewHolder myViewHolder, final int position) {
        myViewHolder.arabic.setText(A_T_arabic[position]);
        myViewHolder.roman.setText(A_T_roman[position]);
        myViewHolder.english.setText(A_T_english[position]);
        // The same typeface from GlobalClass is applied to all three text fields.
        myViewHolder.arabic.setTypeface(GlobalClass.arabic);
        myViewHolder.roman.setTypeface(GlobalClass.arabic);
        myViewHolder.english.setTypeface(GlobalClass.arabic);
        // Painting white first clears a highlight left by recycling. For example, a holder that
        // showed row 2 while current was 2 can later bind row 9 and must lose the highlight.
        myViewHolder.itemView.setBackgroundColor(Color.WHITE);
        // The default of -1 never matches, because positions start at 0.
        if (position == current) {
            myViewHolder.itemView.setBackgroundResource(R.drawable.selection_color);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
    }

    public int getItemCount() {
        return A_T_arabic.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView arabic;
        public TextView english;
        public TextView roman;

        /**
         * The view lookups run once per holder, not on every bind.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);
            this.arabic = itemView.findViewById(R.id.arabic);
            this.roman = itemView.findViewById(R.id.roman);
            this.english = itemView.findViewById(R.id.engtranslation);

        }
    }
}
