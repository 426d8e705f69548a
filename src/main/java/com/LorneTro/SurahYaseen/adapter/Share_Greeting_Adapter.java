/*
 * Binds greeting images to a RecyclerView and opens Download_Edit_Screen for the tapped image. The
 * adapter runs in one of two modes, fixed by the constructor used: local resource ids, or remote
 * strings of the form url#id. Each tap raises adsCounter and calls the interstitial helper. The
 * screen launch is handed to that helper as a callback, so it runs only when the helper invokes
 * it.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Download_Edit_Screen;
import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Share_Greeting_Adapter extends RecyclerView.Adapter<Share_Greeting_Adapter.MyViewHolder> {



    /**
     * Remote entries are split on '#', so "a.png#7" gives the image URL "a.png" and the id "7".
     */
    List<String> imagesData;
    List<Integer> imagesData_local;
    /**
     * A value of 1 (the default) reads imagesData and 0 reads imagesData_local. Only the second
     * constructor sets 0, and the list the active mode doesn't use stays null.
     */
    int check=1;
    String title="";
    /**
     * Incremented on every tap before it is passed to the interstitial helper. Nothing here resets
     * it.
     */
    int adsCounter=0;

    /**
     * Cast to Activity on every tap, so the adapter must be built with an Activity context.
     */
    Context context;

    public Share_Greeting_Adapter(Context context, List<String> list) {
        this.context=context;
        imagesData=list;
    }
    /**
     * Local mode. The title is put on the intent only in this mode.
     */
    public Share_Greeting_Adapter(Context context, List<Integer> local_list,int flag,String title) {
        this.context=context;
        imagesData_local=local_list;
        check=0;
        this.title=title;
    }
    @Override
    public int getItemCount() {
        return check==0 ? imagesData_local.size() : imagesData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.greetings_item, parent, false);
        return new MyViewHolder(v);
    }

    // load data in each row element
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Glide loads an Integer as a resource id. The remote string is cut at the first '#' so
        // only the URL part is loaded.
        if(check==0)
            Glide.with(context).load(imagesData_local.get(position)).into(holder.flickerImage);
        else
            Glide.with(context).load(imagesData.get(position).split("#")[0]).into(holder.flickerImage);

        if(check==0) {
            holder.flickerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExtFuncKt.disableMultiClick(holder.flickerImage);
                    adsCounter++;
                    AdsExtensionKt.showTimeBasedOrEvenInterstitial((Activity) context, adsCounter, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(context, Download_Edit_Screen.class);
                            // Local items have no id of their own, so the adapter position is sent
                            // as text, e.g. position 3 gives "3".
                            intent.putExtra("imageurl", imagesData_local.get(position));
                            intent.putExtra("id", "" + position);
                            intent.putExtra("dua", Share_Greetings.Arabic_Dua);
                            intent.putExtra("title", title);
                            context.startActivity(intent);
                            return null;
                        }
                    });

                }
            });
        }
        else
        {
            holder.flickerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExtFuncKt.disableMultiClick(holder.flickerImage);
                    adsCounter++;
                    AdsExtensionKt.showTimeBasedOrEvenInterstitial((Activity) context, adsCounter, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(context, Download_Edit_Screen.class);
                            intent.putExtra("imageurl", imagesData.get(position).split("#")[0]);
                            // Index 1 needs every remote entry to contain '#'.
                            intent.putExtra("id", imagesData.get(position).split("#")[1]);
                            intent.putExtra("dua", Share_Greetings.Arabic_Dua);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                            return null;
                        }
                    });

                }
            });
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private ImageView flickerImage;
        public MyViewHolder(View view) {
            super(view);
            flickerImage = view.findViewById(R.id.image);


        }
    }
}
