/*
 * Shows the entries of one chapter, whose name arrives in the "chapter" intent extra and becomes
 * the action bar title. onCreate opens the database only long enough to count the chapter's rows,
 * then closes it and gives the adapter just that count and the chapter name. A native ad block is
 * filled or hidden depending on a remote config flag. Up navigation runs through an interstitial
 * helper, and the activity finishes only when that helper calls back.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Sahih_chapter_details_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.databinding.ActivitySahihChapterDetailsBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Sahih_Chapter_Details extends BaseClass {
    RecyclerView recyclerView;
    /**
     * Number of rows the chapter query returned; it keeps its default of 0 when the query or count
     * throws.
     */
    int Size;
    DBManagerCities db;
    Sahih_chapter_details_Adapter adapter;
    String Chapter_Names;
    private ActivitySahihChapterDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySahihChapterDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only a flag value of exactly 1 loads the ad; any other value hides the whole ad
        // container.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getSahiBukhariNative().getValue() == 1) {
            new NativeAdsHelper(this).setNativeAd(
                    binding.nativeLayout.splashShimmer,
                    binding.nativeLayout.adFrame,
                    binding.nativeLayout.rootLayout,
                    getString(R.string.native_id_sahi_bukhari)
            );
        } else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }
        // requireNonNull throws at once if the theme supplies no action bar, so the plain
        // getSupportActionBar call further down can assume one exists.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycleview);

        Intent intent = getIntent();
        Chapter_Names = intent.getStringExtra("chapter");
        getSupportActionBar().setTitle(Chapter_Names);
        db = new DBManagerCities(this);
        db.open();
        // The cursor is used only for its row count and is closed right away. If
        // get_chapter_details or getCount throws, the catch ignores it and the list gets a count
        // of 0. The finally block closes the database on both paths.
        try {
            Cursor cursor = db.get_chapter_details(Chapter_Names);
            Size = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
        } finally {
            db.close();
        }

        // The adapter receives a row count and the chapter name, not the rows themselves.
        adapter = new Sahih_chapter_details_Adapter(this, Size, Chapter_Names);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean onSupportNavigateUp() {

        // The activity stays open until the helper runs this callback. Returning true marks the up
        // action as handled, and null stands in for Kotlin's Unit when called from Java.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        return true;
    }
}
