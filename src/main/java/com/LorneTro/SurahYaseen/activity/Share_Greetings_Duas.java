/*
 * Lists every Arabic dua stored in the database in one vertical list. The action bar title comes
 * from the "title" intent extra. The native ad uses the same remote flag and ad unit as the
 * greetings image screen. Both the up action and the back button set HomeActivity.frag_flag to
 * "more" before the activity closes.
 */
package com.LorneTro.SurahYaseen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Share_Greetings_Duas_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Share_Greetings_Duas extends BaseClass {
    RecyclerView recyclerView;

    Share_Greetings_Duas_Adapter adapter;
    /**
     * Filled once in onCreate with one string per cursor row, in the order the query returns them.
     */
    List<String> dua = new ArrayList<>();
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_greetings_duas);

        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.splash_shimmer);
        FrameLayout loaded_add_layout = findViewById(R.id.native_adContainerView);
        ConstraintLayout adLayout = findViewById(R.id.root_layout);

        // Only a flag value of 1 loads the ad; any other value hides the container.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getShareGreetingsNative().getValue() == 1) {

            new NativeAdsHelper(this).setNativeAd(shimmerFrameLayout, loaded_add_layout, adLayout, getString(R.string.native_id_share_greetings));
        } else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }


        recyclerView = findViewById(R.id.recycleview);
        // The title extra is read only when an action bar exists. Without one, the screen has
        // neither a title nor an up button.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Intent intent = getIntent();
            String title = intent.getStringExtra("title");
            this.getSupportActionBar().setTitle(title);
        }
        DBManagerCities db = new DBManagerCities(getApplicationContext());
        db.open();
        // Each row contributes its dua_arabic column. A row where that column is null adds a null
        // entry to the list.
        Cursor cursor = db.get_all_arabic_dua();
        while (cursor.moveToNext()) {
            @SuppressLint("Range")
            String text = cursor.getString(cursor.getColumnIndex("dua_arabic"));
            dua.add(text);
        }
        // Both the cursor and the database are closed once the list is built, and the adapter
        // works from the in-memory list from then on.
        cursor.close();
        db.close();
        adapter = new Share_Greetings_Duas_Adapter(Share_Greetings_Duas.this, dua);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onSupportNavigateUp() {

        // On the up path, frag_flag is set inside the callback just before finish, so the flag
        // does not change until the helper calls back.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HomeActivity.frag_flag = "more";
                finish();
                return null;
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super.onBackPressed finishes the activity. This way both exits
        // leave "more" in frag_flag.
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }
}
