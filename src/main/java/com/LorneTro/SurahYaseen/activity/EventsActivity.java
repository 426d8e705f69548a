/*
 * Shows the current Gregorian date, its Hijri equivalent and a list of events for the current
 * Hijri year. onCreate builds the header, optionally loads a native ad, and wires list taps. The
 * first onResume after onCreate fills the list. Each tap, and the Up button, goes through
 * AdsExtensionKt.showTimeBasedOrEvenInterstitial with a callback, so the detail screen opens or
 * the activity finishes only when that helper invokes the callback. The outChk flag is set when a
 * detail screen is opened, and it stops the list from being rebuilt when the user returns from it.
 */
package com.LorneTro.SurahYaseen.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.EventsListAdapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventsActivity extends BaseClass {
    ListView list;
    TextView tvHijriYear, tvHijriDDate;
    DateConverter dateConverter;
    TextView headerdatecurrent;
    String currentdate;
    int month, year, date;
    FragmentManager fm;
    FragmentTransaction ft;
    EventsListAdapter eventAdapter;
    Context mcontext;
    int minYear, maxYear, hijriYear;
    GlobalClass mGlobalClass;
    /**
     * True only between opening a detail screen and the next onResume, which reads it and then
     * clears it.
     */
    boolean outChk = false;
    private int counterAds = -1;
    int adscounterevents = 0;
    /**
     * Ad counter passed to the interstitial helper on each list tap and each Up press.
     */
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_events);


        ConstraintLayout linearLayout = findViewById(R.id.linearLayout8);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.splash_shimmer);
        FrameLayout adLayout = findViewById(R.id.native_adContainerView);
        ConstraintLayout rootLayout = findViewById(R.id.root_layout);
        // A remote flag value of exactly 1 loads the large native ad into the shimmer, ad and root
        // views. Any other value hides the whole ad block instead.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getHijriCalendarNative().getValue() == 1) {
            new NativeAdsHelper(this).setLargeNativeAd(shimmerLayout,adLayout,rootLayout,getString(R.string.native_id_hijri_calendar));
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.events));
        mcontext = getApplicationContext();

        list = findViewById(R.id.listView);
        tvHijriYear = findViewById(R.id.tv_hijri_year);
        headerdatecurrent = findViewById(R.id.headerdatecurent);
        tvHijriDDate = findViewById(R.id.headerdatehijri);

        // The application context is cast to GlobalClass, so the app must be declared with that
        // Application subclass or this cast throws.
        mGlobalClass = (GlobalClass) mcontext.getApplicationContext();
        dateConverter = new DateConverter(mcontext);


        Calendar calendar = Calendar.getInstance();
        // "MMMM" gives the full month name in the device's default locale, used only for the
        // header text.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        String monthString = dateFormat.format(calendar.getTime());
        date = calendar.get(Calendar.DAY_OF_MONTH);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the +1 makes January 1 for the one-based month that
        // gregorianToHijri and the converter receive.
        month = calendar.get(Calendar.MONTH) + 1;

        // The header reads as day, a space, month name, a comma, then year with no space after the
        // comma.
        currentdate = date + " " + monthString + "," + year;

        headerdatecurrent.setText(currentdate);

        gregorianToHijri(date, month, year);

        list.setOnItemClickListener((parent, view, position, id) -> {
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(EventsActivity.this, ++adscounterevents, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    outChk = true;
                    adscounterevents++;
                    // The item is cast to String, so the adapter's getItem must return a String or
                    // this tap throws ClassCastException. The list position and that string go to
                    // the detail screen as "INDEX" and "date".
                    String indexdate = (String) list.getItemAtPosition(position);
                    Intent intent = new Intent(mcontext, EventsDetailActivity.class);
                    intent.putExtra("INDEX", position);
                    intent.putExtra("date", indexdate);
                    startActivity(intent);
                    return null;
                }
            });


        });

    }


    /**
     * Fills the Hijri header with the converter's full Hijri date for the given Gregorian day,
     * month (1–12) and year.
     */
    public void gregorianToHijri(int date, int month, int year) {
        String result = dateConverter.getCompleteHijriDate(date, month, year);
        tvHijriDDate.setText(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips rebuilding when returning from a detail screen. On the first resume after onCreate
        // the flag is still false, so the list is built then.
        if (!outChk) {
            populateList();
        }
        outChk = false;

    }


    public void populateList() {
        // The bounds are 500 years on either side of the converter's current Hijri year; for
        // example, 1000 gives 500 to 1500.
        hijriYear = dateConverter.getHijriYear();
        minYear = (hijriYear - 500);
        maxYear = (hijriYear + 500);
        tvHijriYear.setText(String.valueOf(hijriYear));
        // The current Hijri year goes into the shared static GlobalClass.yearSelected, and a fresh
        // adapter replaces any earlier one on every call.
        GlobalClass.yearSelected = hijriYear;
        eventAdapter = new EventsListAdapter(mcontext);


        list.setAdapter(eventAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {

        // Up does not finish at once: finish runs only inside the callback the interstitial helper
        // invokes, and true is returned either way so the system does no navigation of its own.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(EventsActivity.this, ++adscounterevents, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        return true;

    }
}
