/*
 * Lists dua titles in a RecyclerView and opens the chosen dua on its own screen. Each row shows a
 * 1-based number and the title from the model list. A tap raises a per-adapter counter and hands
 * it to the ad helper. In the callback the helper receives, the dua's title, Arabic, Urdu and
 * English text and audio name are copied into extras for Dua_View_Activity. setfilter_list swaps
 * in a new list and rebinds every row.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Dua_View_Activity;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.model.Dua_Model;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Dua_Details_Adapter extends RecyclerView.Adapter<Dua_Details_Adapter.MyViewHolder> {

    /**
     * Backing list read by binding, counting and the click callback. setfilter_list replaces it
     * with a fresh copy rather than changing the caller's list.
     */
    public List<Dua_Model> Dua_list;
    private Activity context;
    /**
     * Counts row taps over the adapter's lifetime across all rows and is never reset, so the ad
     * helper sees a running total such as 1, 2, 3.
     */
    private int duaDetasilAdsCounter = 0;

    public Dua_Details_Adapter(List<Dua_Model> Dua, Activity con) {
        Dua_list = Dua;
        this.context = con;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dua_details_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Shows the position as a 1-based number, so position 0 is shown as "1".
        holder.index.setText("" + (position + 1));
        holder.name.setText(Dua_list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtFuncKt.disableMultiClick(holder.itemView);
                duaDetasilAdsCounter++;
                // The detail screen is started only from inside this callback, so navigation goes
                // through the ad helper; the Activity context serves both the helper and
                // startActivity.
                AdsExtensionKt.showTimeBasedOrEvenInterstitial(context, duaDetasilAdsCounter,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Shared static state on HomeActivity, written on every launch
                                // from this list before the new screen starts.
                                HomeActivity.frag_flag = "more";
                                Intent intent = new Intent(context, Dua_View_Activity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Bundle bundle = new Bundle();
                                // Every field is read through the position captured when the row
                                // was bound. The keys title, arabic, urdu, english and audio_name
                                // are what the detail screen receives.
                                bundle.putString("title", Dua_list.get(position).getTitle());
                                bundle.putString("arabic", Dua_list.get(position).getArabic());
                                bundle.putString("urdu", Dua_list.get(position).getUrdu());
                                bundle.putString("english", Dua_list.get(position).getEnglish());
                                bundle.putString("audio_name", Dua_list.get(position).getAudio_name());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                return null;
                            }
                        });

            }
        });
    }

    @Override
    public int getItemCount() {
        return Dua_list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView index;
        public TextView name;


        public MyViewHolder(final View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.index);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Copies the filtered results into a new ArrayList, so later changes to the caller's list do
     * not reach the adapter, then redraws all rows. An empty list leaves zero rows.
     */
    public void setfilter_list(List<Dua_Model> filter_list) {
        Dua_list = new ArrayList<>();
        Dua_list.addAll(filter_list);
        notifyDataSetChanged();
    }
}
