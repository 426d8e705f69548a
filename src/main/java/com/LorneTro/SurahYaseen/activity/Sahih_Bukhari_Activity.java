/*
 * Lists chapter names, read through DBManagerCities, in a vertical RecyclerView backed by
 * Sahih_Bukhari_Adapter. A native ad is placed in the binding's native layout when the remote
 * setting equals 1; for any other value it is hidden. Up navigation goes through the interstitial
 * helper, and both exit paths set HomeActivity.frag_flag to "more".
 */
package com.LorneTro.SurahYaseen.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Sahih_Bukhari_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.databinding.ActivitySahihBukhariBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Sahih_Bukhari_Activity extends BaseClass {

    /**
     * Column read from each cursor row to get a chapter name.
     */
    String booksNames = "Chapter_Names";
    DBManagerCities db;
    /**
     * Filled once in onCreate before the adapter is built from it.
     */
    List<String> Chapter_Name = new ArrayList<>();
    RecyclerView recyclerView;
    public Sahih_Bukhari_Adapter adapter;
    private ActivitySahihBukhariBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySahihBukhariBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the value 1 loads the native ad; any other value removes nativeLayout.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getSahiBukhariNative().getValue()==1){
            NativeAdsHelper nativeAdsHelper= new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer,binding.nativeLayout.adFrame,binding.nativeLayout.rootLayout,getString(R.string.native_id_sahi_bukhari));
        }else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }
        recyclerView = findViewById(R.id.recycleview);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.sahi_bukhari));

        // The database is opened before the query and closed in finally, even when the query
        // throws.
        db = new DBManagerCities(this);
        db.open();
        try {
            Cursor cur = db.get_chapter_names();
            // Adds one entry per row, in cursor order. If an exception occurs, any names already
            // read stay in the list, and an empty list gives an empty RecyclerView.
            while (cur.moveToNext()) {
                Chapter_Name.add(cur.getString(cur.getColumnIndex(booksNames)));
            }
            cur.close();
        } catch (Exception e) {
        } finally {
            db.close();
        }
        adapter = new Sahih_Bukhari_Adapter(Chapter_Name, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Declares that the RecyclerView's size does not depend on adapter contents, which lets
        // RecyclerView skip some layout passes when items change.
        recyclerView.setHasFixedSize(true);
    }



    @Override
    public boolean onSupportNavigateUp() {


        // finish runs only when the helper invokes this callback, so closing the screen waits on
        // the interstitial flow.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, AdsExtensionKt.getAdsEvenCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HomeActivity.frag_flag = "more";
                Sahih_Bukhari_Activity.this.finish();
                return null;
            }
        });

        return true;
    }

    // To carry on actions after exit from activity
    @Override
    public void onBackPressed() {

        // Set before leaving, the same as on up navigation.
        HomeActivity.frag_flag = "more";
        super.onBackPressed();

    }




}
