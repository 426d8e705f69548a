/*
 * Lists dua categories and loads the chosen category's duas from the local database before opening
 * the detail list. Each public handler passes one fixed category string to fetching_dua. That
 * method refills the static dua_list from DBManagerCities, then opens Dua_Details_Activity once
 * the interstitial helper hands control back. Dua_Details_Activity reads dua_list directly, so it
 * must be filled before that screen starts. A native ad is shown only when the remote duasNative
 * setting is 1.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.databinding.ActivityDuaBinding;
import com.LorneTro.SurahYaseen.model.Dua_Model;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Dua_Activity extends BaseClass {
    /**
     * Shared with Dua_Details_Activity, which hands this same list object to its adapter. It holds
     * only the last category fetched, because every fetch clears it first.
     */
    public static List<Dua_Model> dua_list = new ArrayList<>();
    private ActivityDuaBinding binding;
    /**
     * Counts category taps and up-navigations on this activity instance and starts at 0 each time
     * it is created. The count is passed to showTimeBasedOrOddInterstitial.
     */
    private int duaActivityAdsCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title and up arrow are set only when a support action bar exists, so a theme without
        // one does not crash here.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.duas));
        }

        // Only the value 1 loads the native ad. Any other value hides the whole ad layout.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getDuasNative().getValue() == 1) {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer, binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout, getString(R.string.native_id_duas));
        } else {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * Every handler sends one literal string that serves as both the database lookup key and the
     * detail screen's title, so it has to match the stored category text exactly.
     */
    public void morning_dau(View view) {
        fetching_dua("Morning/Evening");
    }

    public void rest_room_dau(View view) {
        fetching_dua("Restroom");
    }

    public void home_dau(View view) {
        fetching_dua("Home");
    }

    public void rizq_dau(View view) {
        fetching_dua("40 Rabbanas");
    }

    public void judgement_dau(View view) {
        fetching_dua("Random");
    }

    public void rain_dau(View view) {
        fetching_dua("Rain");
    }

    public void hajjumrah_dau(View view) {
        fetching_dua("Hajj & Umrah");
    }

    public void aniamal_dau(View view) {
        fetching_dua("Animal");
    }

    public void funeral_dau(View view) {
        fetching_dua("Funeral/Grave");
    }

    public void blessings_dau(View view) {
        fetching_dua("Blessings");
    }

    public void dressing_dau(View view) {
        fetching_dua("Dressing");
    }

    public void eatdrink_dau(View view) {
        fetching_dua("Eat/Drink");
    }

    public void forgiveness_dau(View view) {
        fetching_dua("Forgiveness");
    }

    public void protection_dau(View view) {
        fetching_dua("Protection");
    }

    public void travelling_dau(View view) {
        fetching_dua("Travelling");
    }

    public void family_dau(View view) {
        fetching_dua("Family");
    }

    public void salah_dau(View view) {
        fetching_dua("Prayer");
    }

    private void fetching_dua(String Dua_Name) {

        // Clearing first stops rows from a previously opened category from being mixed into this
        // one.
        dua_list.clear();
        DBManagerCities dbManagerCities = new DBManagerCities(Dua_Activity.this);
        Cursor cursor;

        dbManagerCities.open();
        cursor = dbManagerCities.get_dua_list(Dua_Name);

        while (cursor.moveToNext()) {

            // The column names must match the table returned by get_dua_list. Each row becomes one
            // Dua_Model, kept in cursor order.
            int id = cursor.getInt(cursor.getColumnIndex("dua_id"));
            String title = cursor.getString(cursor.getColumnIndex("dua_title"));
            String urdu = cursor.getString(cursor.getColumnIndex("urdu_translation"));
            String arabic = cursor.getString(cursor.getColumnIndex("dua_arabic"));
            String english = cursor.getString(cursor.getColumnIndex("english_translation"));
            String audio_name = cursor.getString(cursor.getColumnIndex("audio_name"));
            dua_list.add(new Dua_Model(id, title, urdu, arabic, english, audio_name));

        }
        // The cursor and database are closed before navigation, since every row has already been
        // copied into dua_list.
        cursor.close();
        dbManagerCities.close();

        duaActivityAdsCounter++;
        // The counter is raised before the call, so the first tap passes 1. The detail screen
        // opens only inside the callback, after the ad helper invokes it.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, duaActivityAdsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(Dua_Activity.this, Dua_Details_Activity.class);
                intent.putExtra("title", Dua_Name);
                startActivity(intent);
                return null;
            }
        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up-navigation adds to the same counter as category taps, so it can also trigger an
        // interstitial before the screen finishes.
        duaActivityAdsCounter++;
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, duaActivityAdsCounter, new Function0<Unit>() {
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
        // Back press sets the same HomeActivity flag as up-navigation, but it leaves without going
        // through the ad helper.
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }
}
