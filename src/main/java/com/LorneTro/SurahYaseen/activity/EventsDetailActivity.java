/*
 * Shows one Islamic event chosen by the "INDEX" extra. The screen shows a header (the passed
 * "date" string, or the event title if there is none), a description, the Hijri date and the
 * matching Gregorian date. Four parallel arrays hold each event's text, day and zero-based Hijri
 * month, so an index must be valid for all of them. With a "date" extra the Hijri year comes from
 * GlobalClass.yearSelected; without one it comes from DateConverter's current Hijri year. An event
 * with day 0 shows only a month name.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.view.View;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.databinding.EventsdetailBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.HashMap;

/**
 * Details of one Islamic event ("INDEX" 0..7, same order as EventsListAdapter) with its Hijri date
 * and its Gregorian date in the selected Hijri year.
 */
public class EventsDetailActivity extends BaseClass {
    /**
     * Indexed in step with details, days and months. All four arrays have eight entries.
     */
    static final String[] titles = {"Hijri New Year", "Ashura Day", "12 Rabi-ul-Awwal", "Ramadan Start",
            "Lailatul-Qadr", "Eid-ul-Fitr", "Hajj Day", "Eid-ul-Adha"};
    static final String[] details = {
            "1 Muharram begins the new Islamic (Hijri) year, counted from the Prophet's migration to Madinah.",
            "10 Muharram. The Prophet (PBUH) fasted on this day and encouraged fasting on it.",
            "12 Rabi-ul-Awwal, remembered as the birth of the Prophet Muhammad (PBUH).",
            "1 Ramadan, the start of the month of fasting in which the Quran was revealed.",
            "The Night of Power, better than a thousand months; sought in the last ten odd nights of Ramadan.",
            "1 Shawwal, the festival that ends the fast of Ramadan.",
            "The days of Hajj in Dhul-Hijjah, when pilgrims stand at Arafah and perform the rites.",
            "The festival of sacrifice, held during the days of Hajj."};
    /**
     * Day of the Hijri month for each event. A 0 marks the one event without a fixed day.
     */
    static final int[] days = {1, 10, 12, 1, 0, 1, 9, 10};
    /**
     * Zero-based index into DateConverter.hijriMonths. Example: 0 for the Muharram events, 8 for
     * Ramadan Start and 11 for the two Hajj-season events.
     */
    static final int[] months = {0, 0, 2, 8, 0, 9, 11, 11};
    /**
     * Looked up with the converter's MONTH value minus one.
     */
    static final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private EventsdetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EventsdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbareventdetails);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.events));
        if (RemoteConfigData.Companion.getRemoteAdSettings().getHijriCalendarNative().getValue() == 1) {
            new NativeAdsHelper(this).setNativeAd(binding.adsLayout.splashShimmer, binding.adsLayout.adFrame,
                    binding.adsLayout.rootLayout, getString(R.string.native_id_hijri_calendar));
        } else {
            binding.adsLayout.getRoot().setVisibility(View.GONE);
        }

        // A missing extra falls back to event 0. A value outside 0..7 would throw when the arrays
        // are indexed.
        int index = getIntent().getIntExtra("INDEX", 0);
        String date = getIntent().getStringExtra("date");
        binding.tvHeader.setText(date != null ? date : titles[index]);
        binding.tvDetail.setText(details[index]);
        // Only Lailatul-Qadr has day 0. It shows the month at index 8, the same one Ramadan Start
        // uses, and dashes in place of a Gregorian date.
        if (days[index] == 0) {
            binding.headerdatehijri.setText(DateConverter.hijriMonths[8]);
            binding.headerdatecurent.setText("--------");
        } else {
            DateConverter converter = new DateConverter(this);
            // With a date extra the year comes from the shared GlobalClass.yearSelected; without
            // one it comes from the converter's current Hijri year.
            int year = date != null ? GlobalClass.yearSelected : converter.getHijriYear();
            binding.headerdatehijri.setText(days[index] + " " + DateConverter.hijriMonths[months[index]] + " " + year);
            // The converter also gets the month's maximum day for that year. Example: index 2
            // gives day 12 and month 2, so the header reads 12, then hijriMonths[2], then the
            // year.
            HashMap<String, Integer> gregorian = converter.hijriToGregorian(days[index], months[index], year,
                    converter.getHijriMonthMaxDay(months[index], year), true);
            // MONTH in the returned map is one-based because of the minus one here, so a MONTH of
            // 3 selects monthNames[2], "March".
            binding.headerdatecurent.setText(gregorian.get("DAY") + " " + monthNames[gregorian.get("MONTH") - 1] + " " + gregorian.get("YEAR"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes, returning to the caller.
        finish();
        return true;
    }
}
