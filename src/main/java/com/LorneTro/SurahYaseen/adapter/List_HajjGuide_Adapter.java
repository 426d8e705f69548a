/*
 * Lists the entries of one guide section, chosen by an index, and opens the tapped entry's
 * details. The constructor picks a string array resource by index, and binding shows each string
 * in the shared typeface. A tap raises a tap counter and passes it to the ad helper. In the
 * helper's callback, Details_Into_HajjGuide is started with the section index, position and title
 * as string extras.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Details_Into_HajjGuide;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class List_HajjGuide_Adapter extends RecyclerView.Adapter<List_HajjGuide_Adapter.MyViewHolder> {

    String[] list;
    Context context;
    /**
     * Section selector kept so it can be forwarded to the detail screen.
     */
    int Index = 0;
    private int hajjGuidAdsCounter = 0;

    /**
     * The index must be 1 to 5: 1 umrahguide, 2 hajjguide, 3 ihramguide, 4 supplications, 5
     * miscelleneous; any other value leaves list null.
     */
    public List_HajjGuide_Adapter(Context con, int index) {
        this.Index = index;
        context = con;
        if (index == 1)
            list = con.getResources().getStringArray(R.array.umrahguide);
        else if (index == 2)
            list = con.getResources().getStringArray(R.array.hajjguide);
        else if (index == 3)
            list = con.getResources().getStringArray(R.array.ihramguide);
        else if (index == 4)
            list = con.getResources().getStringArray(R.array.supplications);
        else if (index == 5)
            list = con.getResources().getStringArray(R.array.miscelleneous);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_hajjguide_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(list[position]);
        holder.name.setTypeface(GlobalClass.faceMoreApps);
        holder.itemView.setOnClickListener(v -> {
            hajjGuidAdsCounter++;
            // The context is cast to Activity here, so the adapter must be built with an Activity
            // context.
            AdsExtensionKt.showTimeBasedOrOddInterstitial((Activity) context, hajjGuidAdsCounter,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(context, Details_Into_HajjGuide.class);
                            // Index and position are sent as strings, such as "2" and "0" for the
                            // first hajjguide entry, so the receiver has to parse them.
                            intent.putExtra("index", "" + Index);
                            intent.putExtra("position", "" + position);
                            intent.putExtra("title", list[position]);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            // Raised right after the launch call in the same callback, so it
                            // counts each detail screen opened from this list.
                            Details_Into_HajjGuide.Details_Into_Hajj_Counter += 1;
                            return null;
                        }
                    });
            ExtFuncKt.disableMultiClick(holder.itemView);
        });
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public MyViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }


}
