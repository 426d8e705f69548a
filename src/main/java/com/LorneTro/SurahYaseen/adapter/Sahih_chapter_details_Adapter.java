/*
 * Shows Size rows for one chapter, numbered 1 to Size. A tap increments a click counter shared by
 * all rows and passes it to an interstitial helper. That helper's callback opens a detail screen
 * with the row's number and the chapter name.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Sahih_dua_View;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Sahih_chapter_details_Adapter extends RecyclerView.Adapter<Sahih_chapter_details_Adapter.MyViewHolder> {
    /**
     * Row count fixed at construction. No data list backs the rows, only their positions.
     */
    private int Size;
    Activity context;
    String Chapter_name;

    public Sahih_chapter_details_Adapter(Activity con, int size, String chapter_Names) {
        Size = size;
        context = con;
        Chapter_name = chapter_Names;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView number;

        public MyViewHolder(final View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapter_details_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Click count shared by every row and passed to the even-count ad helper on each tap. Nothing
     * in this adapter resets it.
     */
    private int count = 0;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position 0 shows "1", the same number that is sent on click.
        holder.number.setText("" + (position + 1));

        holder.itemView.setOnClickListener(view -> {
            ExtFuncKt.disableMultiClick(holder.itemView);
            count++;
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(context, count, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(context, Sahih_dua_View.class);
                    // Both extras are strings. The number is the 1-based position as text, so
                    // position 4 sends "5".
                    intent.putExtra("number", "" + (position + 1));
                    intent.putExtra("chapter", Chapter_name);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return null;
                }
            });

        });
    }

    @Override
    public int getItemCount() {
        return Size;
    }

}
