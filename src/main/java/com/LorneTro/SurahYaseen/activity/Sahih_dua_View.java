/*
 * Shows the text of one hadith, with its Arabic and English parts separated by a blank line. When
 * the "From Home" extra equals the hadith-of-the-day string, the text comes directly from the
 * "Arabic" and "English" extras. In every other case it is read from the database by the "chapter"
 * and "number" extras. A remote config flag decides whether the native ad is shown or hidden. Up
 * navigation finishes the activity through an interstitial helper callback.
 */
package com.LorneTro.SurahYaseen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Sahih_dua_View extends BaseClass {
    TextView textView;
    DBManagerCities db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_dua_view);

        // This reads the flag through a different remote config accessor than the other screens
        // and checks a hadith-view flag. Only the value 1 loads the ad.
        if (RemoteConfigDataKt.getRemoteConfig().getHadithViewNative().getValue() == 1) {
            new NativeAdsHelper(this).setNativeAd(
                    findViewById(R.id.splash_shimmer),
                    findViewById(R.id.native_adContainerView),
                    findViewById(R.id.root_layout),
                    getString(R.string.native_id_hadith_view)
            );
        } else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        String hadithNumber = intent.getStringExtra("number");
        String hadith_fromHome = intent.getStringExtra("From Home");
        String hadith_arabic = intent.getStringExtra("Arabic");
        String hadith_english = intent.getStringExtra("English");
        // When a number is given, the title reads the localized "hadith no" label plus that
        // number, for example "Hadith No 12". Otherwise the title is the "From Home" extra, which
        // may itself be null.
        if (hadithNumber != null) {
            getSupportActionBar().setTitle(getString(R.string.hadith_no) + " " + hadithNumber);
        } else {
            getSupportActionBar().setTitle(hadith_fromHome);
        }
        textView = findViewById(R.id.dua);
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setTypeface(GlobalClass.arabic);
        // The comparison uses the current locale's resource string, so the extra must have been
        // built from that same resource to match.
        if (hadith_fromHome != null && hadith_fromHome.equals(getString(R.string.hadith_of_the_day))) {
            String hadith = hadith_arabic + "\n\n" + hadith_english;

            textView.setText(hadith);
        } else {
            db = new DBManagerCities(getApplicationContext());
            db.open();
            // The chapter and number are read from the intent again. The number matches the
            // hadithNumber extra read above.
            Cursor cur = db.specfic_chapter_dua(getIntent().getStringExtra("chapter"), getIntent().getStringExtra("number"));
            // Every row overwrites the text, so only the last row is shown. When there are no
            // rows, the text view keeps its layout default.
            while (cur.moveToNext()) {
                // getColumnIndex returns -1 for a column the cursor lacks, and lint flags that
                // case. The suppression silences the warning without adding a check.
                @SuppressLint("Range")
                String hadithArabic = cur.getString(cur.getColumnIndex("Hadith_Arabic"));
                @SuppressLint("Range")
                String hadithEnglish = cur.getString(cur.getColumnIndex("Hadith_English"));
                String hadith = hadithArabic + "\n\n" + hadithEnglish;
                textView.setText(hadith);
            }
            cur.close();
            db.close();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {

        // finish runs only from the helper's callback, so the activity remains on screen until the
        // interstitial logic completes.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        return true;
    }
}
