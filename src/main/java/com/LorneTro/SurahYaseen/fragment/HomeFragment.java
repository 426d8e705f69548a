/*
 * Builds the app's home screen: a horizontal wallpaper strip, a daily hadith card, today's
 * Gregorian and Hijri dates, buttons that open surah and benefits screens, and an optional native
 * ad. onCreate reads the launch arguments and the activity's fragment manager. onCreateView binds
 * the views, restores or picks the daily hadith, and may jump straight to a surah when launched
 * from a notification. Each navigation goes through an interstitial-ad helper whose callback
 * replaces main_container and adds to the back stack. Several views are static fields, so the
 * static gregorianToHijri writes into whichever layout was inflated last, while click timing and
 * ad counts live in static fields on HomeActivity.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.Sahih_Bukhari_Activity;
import com.LorneTro.SurahYaseen.activity.Sahih_dua_View;
import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.adapter.RecyclerViewAdapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.skydoves.medal.MedalAnimation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts as the shared click listener for the six surah and benefit buttons and the card view, so
 * each of them is routed through onButtonClick by the tag on that view.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity's support fragment manager, taken in onCreate; every transaction here
     * replaces R.id.main_container in that activity rather than a container inside this fragment.
     */
    private FragmentManager fragmentManager;
    /**
     * Reused by each navigation path; each path begins a fresh transaction before replacing and
     * committing.
     */
    private FragmentTransaction ftx;

    /**
     * A button's tag must parse to one of these values in onButtonClick; a tag such as 5 or 6 has
     * no case, so it sets the click lock and does nothing else.
     */
    public static final int SURAH_YASIN = 1;
    public static final int SURAH_MULK = 2;
    public static final int SURAH_RAHMAN = 3;
    public static final int SHARE = 4;
    public static final int SURAH_KAHF = 7;
    public static final int SURAH_WAQIAH = 8;
    public static final int BENEFITS_AND_BLESSINGS = 9;

    private ImageView surahYasinLayout, surahKahfLayout, surahMulkLayout, surahRahmanLayout, surahWaqiaLayout, benefitsAndBlessingsLayout;

    RecyclerView rv;
    /**
     * Static so static code can reach the hadith views; they always point at the most recently
     * inflated layout.
     */
    public static ImageView Share_verses;
    public static TextView arabic_verses, eng_verses;

    /**
     * Written by the static gregorianToHijri, which needs onCreateView to have assigned them
     * first, or it throws NullPointerException.
     */
    static TextView txt_month, hijri_date, gor_date,left_days;

    private Calendar _calendar;

    /**
     * Today's day, month (1 to 12) and year, read once per onCreateView.
     */
    int month, year, day;

    TextView viewmore;
    /**
     * Set by onButtonClick on an accepted tap and cleared only in onResume.
     */
    private boolean isButtonClicked = false;
    /**
     * Taken from the "notification" argument; only the value 3 triggers the direct jump to a
     * surah, and it is zeroed once used.
     */
    private int isNotification = 0;
    /**
     * Surah position from the "surahPos" argument, forwarded as "SurahPos" in the notification
     * jump.
     */
    private int randSuraPos;
    private CardView cardView;
    /**
     * Static and created in onCreateView; gregorianToHijri dereferences it on every call.
     */
    public static DateConverter dateConverter;
    /**
     * Indexed by month minus one: month 1 gives "January", month 12 gives "December".
     */
    public static String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};


    private boolean shareClicked = false;

    SharedPreference sharedPreference;
    public static ImageView view_all_verses;

    /**
     * Read from string resources and handed to SurahFragment under "SurahLink" with the matching
     * surah position.
     */
    private String surahKahfLink, surahRehmanLink, surahMulkLink, surahWaqiahLink;
    /**
     * A field, so it outlives each inflated view; onCreateView clears it before refilling.
     */
    private ArrayList<Integer> mImageUrls = new ArrayList<>();

    Context context;
    public static int adsCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the persistent ad counter that each surah navigation increments.
        sharedPreference = new SharedPreference(getContext());
        fragmentManager = getActivity().getSupportFragmentManager();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so without arguments both stay 0 and no
            // notification jump happens.
            isNotification = bundle.getInt("notification");
            randSuraPos = bundle.getInt("surahPos");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Every later helper, including the preference and database code, uses this context, so
        // they must run after this assignment.
        context = view.getContext();

        //Calander Module or date related widgets
        hijri_date = view.findViewById(R.id.hijri_date);
        gor_date = view.findViewById(R.id.gor_date);


        // onCreateView can run again on the same instance when the user returns through the back
        // stack; without the clear, each return would append four more wallpapers.
        mImageUrls.clear();
        mImageUrls.add(R.drawable.wallpaper_1);
        mImageUrls.add(R.drawable.wallpaper_2);
        mImageUrls.add(R.drawable.wallpaper_3);
        mImageUrls.add(R.drawable.wallpaper_4);

        rv = view.findViewById(R.id.recyclerView2);


        surahKahfLink = context.getString(R.string.surahKahfLink);
        surahRehmanLink = context.getString(R.string.surahRahmanLink);
        surahMulkLink = context.getString(R.string.surahMulkLink);
        surahWaqiahLink = context.getString(R.string.surahWaqiahLink);


        rv.setOnClickListener(v -> {
            Intent i = new Intent(context, Share_Greetings.class);
            startActivity(i);
        });

        viewmore = view.findViewById(R.id.viewMore);
        viewmore.setOnClickListener(v -> {
            Intent intent = new Intent(context, Share_Greetings.class);
            startActivity(intent);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter receives the four drawable resource ids as its items.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(getActivity(), mImageUrls);
        rv.setAdapter(adapter);

        //Relavent to home layout
        surahYasinLayout = view.findViewById(R.id.surah_yasin_button);
        surahMulkLayout = view.findViewById(R.id.surah_mulk_layout);
        surahRahmanLayout = view.findViewById(R.id.surah_rehman_layout);
        surahKahfLayout = view.findViewById(R.id.surah_kahf_layout);
        surahWaqiaLayout = view.findViewById(R.id.surah_waqia_layout);
        benefitsAndBlessingsLayout = view.findViewById(R.id.benefits_and_blessings_layout);

        left_days = view.findViewById(R.id.left_days);
        txt_month = view.findViewById(R.id.month);
        arabic_verses = view.findViewById(R.id.arabic_verses);
        eng_verses = view.findViewById(R.id.eng_verses);
        view_all_verses = view.findViewById(R.id.show_all);
        cardView = view.findViewById(R.id.cardView);


        arabic_verses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                ExtFuncKt.disableMultiClick(arabic_verses);
                // The hadith card reacts only while HomeActivity.progressBar is set; otherwise the
                // tap neither counts toward ads nor opens anything.
                if (HomeActivity.progressBar != null) {
                    // adCount is shared with the other screens and raised before each call, so the
                    // helper sees the running total.
                    HomeActivity.adCount++;
                    AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = new Intent(context, Sahih_dua_View.class);
                            intent.putExtra("From Home", getString(R.string.hadith_of_the_day));
                            // Passes the texts currently displayed, so the detail screen shows the
                            // same hadith as the card.
                            intent.putExtra("Arabic", arabic_verses.getText());
                            intent.putExtra("English", eng_verses.getText());
                            startActivity(intent);

                            return Unit.INSTANCE;
                        }
                    });


                }


            }
        });


        view_all_verses.setOnClickListener(v -> {

            // Unlike the card, this button navigates whether or not progressBar is set; it only
            // shows the bar when one exists.
            if (HomeActivity.progressBar != null) {
                HomeActivity.progressBar.setVisibility(View.VISIBLE);
            }

            ExtFuncKt.disableMultiClick(view_all_verses);
            HomeActivity.adCount++;
            AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(context, Sahih_Bukhari_Activity.class);
                    startActivity(intent);

                    return null;
                }
            });

        });

        //Share quotes of the day
        Share_verses = view.findViewById(R.id.share_verses);
        Share_verses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ExtFuncKt.disableMultiClick(v);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the Arabic line, a newline, then the English line, both read
                // from the card at tap time.
                String shareBody = arabic_verses.getText() + "\n" + eng_verses.getText();

                String sharesub = getString(R.string.hadith_of_the_day);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sharesub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                Intent intent = Intent.createChooser(sharingIntent, "Share Verses of the day");
                startActivity(intent);
                ExtFuncKt.disableMultiClick(Share_verses);

            }
        });

        // Must follow the binding of the hadith views and the context assignment, since it reads
        // the context and writes into those views.
        checking_random_dua_date();

        surahYasinLayout.setOnClickListener(this);
        surahRahmanLayout.setOnClickListener(this);
        surahMulkLayout.setOnClickListener(this);
        surahKahfLayout.setOnClickListener(this);
        surahWaqiaLayout.setOnClickListener(this);
        benefitsAndBlessingsLayout.setOnClickListener(this);
        cardView.setOnClickListener(this);

        // Notification launch: opens the requested surah at once, on top of home, so Back returns
        // here.
        if (isNotification == 3) {

            // Zeroed so a later onCreateView on this same instance does not repeat the jump.
            isNotification = 0;

            Bundle bundle = new Bundle();
            bundle.putInt("SurahPos", randSuraPos);

            ftx = fragmentManager.beginTransaction();

            // Position 36 opens SurahAndTafseerFragment, the same screen as the SURAH_YASIN
            // button; every other position opens SurahFragment with the position under "SurahPos"
            // and no link.
            if (randSuraPos == 36) {
                SurahAndTafseerFragment viewpagerHome = new SurahAndTafseerFragment();
                viewpagerHome.setArguments(bundle);
                ftx.replace(R.id.main_container, viewpagerHome);
                ftx.addToBackStack(null);
                ftx.commit();
            } else {
                SurahFragment surahFragment = new SurahFragment();
                surahFragment.setArguments(bundle);
                ftx.replace(R.id.main_container, surahFragment);
                ftx.addToBackStack(null);
                ftx.commit();
            }


        }




        new MedalAnimation.Builder()
                .setDirection(1)
                .setDegreeX(360)
                .setDegreeZ(360)
                .setSpeed(4200)
                .setTurn(4)
                .setLoop(10)
                .build();

        // Calander Module
        // Set before gregorianToHijri below, which depends on it.
        dateConverter = new DateConverter(context);

        _calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; gregorianToHijri subtracts one
        // again to index months.
        month = _calendar.get(Calendar.MONTH) + 1;
        year = _calendar.get(Calendar.YEAR);
        day = _calendar.get(Calendar.DAY_OF_MONTH);
        gregorianToHijri(day, month, year);


        // The native ad loads only when the fragment is attached and the remote flag equals 1;
        // otherwise the whole ad container is hidden so no blank space remains.
        if (getActivity() != null && RemoteConfigDataKt.getRemoteConfig().getTodayNative().getValue() == 1) {
            // Native Banner Ads
            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.splash_shimmer);
            FrameLayout nativeAdContainer = view.findViewById(R.id.native_adContainerView);
            ConstraintLayout rootView = view.findViewById(R.id.root_layout);

            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(getActivity());
            nativeAdsHelper.setNativeAd(shimmerFrameLayout, nativeAdContainer, rootView, getString(R.string.native_id_today));
        } else {
            View nativeContainerLayout = view.findViewById(R.id.nativeLayout);
            nativeContainerLayout.setVisibility(View.GONE);
        }

        return view;
    }

    private int found_left_days() {

        String expDate = "2020-04-24T12:00:00Z";
        Date currentTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        int diffTime;
        try {
            diffTime = (int) ((dateFormat.parse(expDate).getTime() -
                    currentTime.getTime()) / (1000 * 60 * 60 * 24));
            if (diffTime < 0) {
                return 0;
            }
        } catch (ParseException e) {
            diffTime = 0;
            e.printStackTrace();
        }

        return diffTime;
    }

    /**
     * Example: dayOfMonth 5 and monthOfYear 3 set gor_date to "5 March " followed by the year,
     * txt_month to "March", left_days to "5", and hijri_date to the converter's text. A month
     * outside 1 to 12 throws ArrayIndexOutOfBoundsException.
     */
    public static void gregorianToHijri(int dayOfMonth, int monthOfYear, int year) {
        String hijriDate = dateConverter.getCompleteHijriDate(dayOfMonth, monthOfYear, year);
        gor_date.setText(String.valueOf(dayOfMonth) + " " + months[monthOfYear - 1] + " " + String.valueOf(year));

        txt_month.setText(months[monthOfYear - 1]);
        left_days.setText(String.valueOf(dayOfMonth));
        hijri_date.setText(hijriDate);


    }


    /**
     * Keeps one hadith per calendar day: today's date, formatted yyyy-MM-dd in the default locale,
     * is compared with the date stored in "random_dau_pref"; a different date draws a new hadith,
     * while the same date restores the stored texts without opening the database.
     */
    private void checking_random_dua_date() {
        String savedDate = "";
        int savedId = 0;


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());

        SharedPreferences sp = context.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
        //Retrieve the values
        savedDate = sp.getString("random_dua_date", "");
        savedId = sp.getInt("dua_index", 0);

        if (!(currentDate.equalsIgnoreCase(savedDate))) {
            // The stored index is passed so the new pick differs from the previous day's.
            get_randam_dua(savedId);
        } else {
            // show the saved random dua
            arabic_verses.setText(sp.getString("arabic", ""));
            eng_verses.setText(sp.getString("eng", ""));

        }


    }

    /**
     * nextInt(6483) yields 0 to 6482; the loop redraws while the pick equals oldIndex, so for
     * oldIndex 12 a first draw of 12 is thrown away, and consecutive days never share an index.
     */
    private void get_randam_dua(int oldIndex) {
        int randomId;
        Random rn = new Random();
        randomId = rn.nextInt(6483);

        while (oldIndex == randomId) {
            randomId = rn.nextInt(6483);
        }

        DBManagerCities dbManagerCities = new DBManagerCities(context);
        dbManagerCities.open();

        Cursor cursor;
        cursor = dbManagerCities.get_random_dua(randomId);
        // If the query returns several rows, the last row's text stays on screen; if it returns
        // none, the views keep their earlier text, and that text is still saved below.
        while (cursor.moveToNext()) {

            Log.d("DuaText", cursor.getString(0));
            arabic_verses.setText(cursor.getString(cursor.getColumnIndex("Hadith_Arabic")));
            eng_verses.setText(cursor.getString(cursor.getColumnIndex("Hadith_English")));

        }

        cursor.close();
        // The cursor is closed before the manager so nothing reads from a closed database.
        dbManagerCities.close();

        // saving date and id for random dua
        saving_date_for_random_dua(randomId);
    }

    /**
     * Writes the date, index and texts under the same file and keys that checking_random_dua_date
     * reads; commit writes synchronously on the calling thread before returning.
     */
    private void saving_date_for_random_dua(int duaIndex) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());

        // Put Data in SharePreferences
        SharedPreferences sp = context.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("random_dua_date", currentDate);
        editor.putInt("dua_index", duaIndex);
        editor.putString("arabic", arabic_verses.getText().toString());
        editor.putString("eng", eng_verses.getText().toString());

        editor.commit();
    }


    /**
     * A tap that passes the one-second check on HomeActivity.mLastClickTime (which also applies
     * across screens) sets isButtonClicked, which blocks every further tap until onResume clears
     * it. A tag that is missing or not numeric throws here.
     */
    public void onButtonClick(View view) {

        if (isButtonClicked) {
            return;
        }

        // Parsed before the time check, so a bad tag throws even during the one-second window.
        Integer button_position = Integer.parseInt(view.getTag().toString());

        if (SystemClock.elapsedRealtime() - HomeActivity.mLastClickTime < 1000) {
            return;
        }
        isButtonClicked = true;
        HomeActivity.mLastClickTime = SystemClock.elapsedRealtime();

        switch (button_position) {

            case SURAH_YASIN:
                // Each navigation case raises the shared adCount and hands the fragment change to
                // the ad helper as a callback; the transaction is built inside that callback, not
                // here.
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        // The persistent counter rises by one per surah opened, for example a
                        // stored 4 becomes 5; the benefits case leaves it unchanged.
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);
                        ftx = fragmentManager.beginTransaction();
                        SurahAndTafseerFragment viewPagerTabs = new SurahAndTafseerFragment();
                        ftx.replace(R.id.main_container, viewPagerTabs);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;
                    }
                });

                break;

            case SURAH_MULK:
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //increase Counter
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                        Bundle bundleMulk = new Bundle();
                        // SurahFragment receives the surah position under "SurahPos" and its
                        // stream link under "SurahLink"; the other surah cases follow the same
                        // pattern with their own values.
                        bundleMulk.putInt("SurahPos", 67);
                        bundleMulk.putString("SurahLink", surahMulkLink);
                        ftx = fragmentManager.beginTransaction();
                        SurahFragment surahFragment1 = new SurahFragment();
                        surahFragment1.setArguments(bundleMulk);
                        ftx.replace(R.id.main_container, surahFragment1);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;
                    }
                });


                break;

            // Sharing bypasses the ad helper and both counters and opens a chooser directly; the
            // click lock still holds until onResume.
            case SHARE:
                shareClicked = true;
                shareMessage(getResources().getString(R.string.share_subject),
                        getResources().getString(R.string.share_message));

                break;

            case SURAH_RAHMAN:
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //increase counter
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                        Bundle bundleRahman = new Bundle();
                        bundleRahman.putInt("SurahPos", 55);
                        bundleRahman.putString("SurahLink", surahRehmanLink);
                        ftx = fragmentManager.beginTransaction();
                        SurahFragment surahFragment1 = new SurahFragment();
                        surahFragment1.setArguments(bundleRahman);
                        ftx.replace(R.id.main_container, surahFragment1);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;
                    }
                });


                break;


            case SURAH_KAHF:
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //increase counter
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                        Bundle bundleKahf = new Bundle();
                        bundleKahf.putInt("SurahPos", 18);
                        bundleKahf.putString("SurahLink", surahKahfLink);
                        ftx = fragmentManager.beginTransaction();
                        SurahFragment surahFragment1 = new SurahFragment();
                        surahFragment1.setArguments(bundleKahf);
                        ftx.replace(R.id.main_container, surahFragment1);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;
                    }
                });

                break;

            case SURAH_WAQIAH:
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //increase counter
                        sharedPreference.setAdCounter(sharedPreference.getAdCounter() + 1);

                        Bundle bundleWaqiah = new Bundle();
                        bundleWaqiah.putInt("SurahPos", 56);
                        bundleWaqiah.putString("SurahLink", surahWaqiahLink);
                        ftx = fragmentManager.beginTransaction();
                        SurahFragment surahFragment1 = new SurahFragment();
                        surahFragment1.setArguments(bundleWaqiah);
                        ftx.replace(R.id.main_container, surahFragment1);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;
                    }
                });


                break;


            // Opens BenefitsFragment with no arguments and no change to the persistent counter.
            case BENEFITS_AND_BLESSINGS:
                HomeActivity.adCount++;
                AdsExtensionKt.showTimeBasedOrOddInterstitial(getActivity(), HomeActivity.adCount, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ftx = fragmentManager.beginTransaction();
                        BenefitsFragment benefitsFragment = new BenefitsFragment();
                        ftx.replace(R.id.main_container, benefitsFragment);
                        ftx.addToBackStack(null);
                        ftx.commit();

                        return null;

                    }

                });
                break;

        }

    }

    @Override
    public void onClick(View view) {
        // Every registered view goes through the same lock, time check and tag switch.
        onButtonClick(view);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the activity chrome for the home screen each time it becomes visible again,
        // because other screens change the same shared toolbar views and flags.
        HomeActivity.frag_flag = "home";
        HomeActivity.menuIcon.setVisibility(View.VISIBLE);

        if (HomeActivity.layout_nav != null) {
            HomeActivity.layout_nav.setVisibility(View.VISIBLE);
        }

        if (HomeActivity.headerText != null) {
            HomeActivity.headerText.setText(R.string.app_name);
        }

        requireActivity().findViewById(R.id.back_icon).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.settings_button).setVisibility(View.GONE);
        // Shows the Ramadan timing button only when the remote flag equals 1; this method never
        // hides it.
        if (RemoteConfigDataKt.getRemoteConfig().getShowRamzan().getValue()==1)
            requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.notificationBtn).setVisibility(View.INVISIBLE);
        requireActivity().findViewById(R.id.rateBtn).setVisibility(View.VISIBLE);
        // The premium button is shown only to users without a recorded purchase and hidden
        // otherwise.
        if (!ExtFuncKt.isAlreadyPurchased(getActivity())) {
            requireActivity().findViewById(R.id.premiumBtn).setVisibility(View.VISIBLE);
        } else {
            requireActivity().findViewById(R.id.premiumBtn).setVisibility(View.GONE);
        }
        // The consent button is made visible while consent is unset; it is not hidden here once
        // consent exists.
        if (!HomeActivity.isConsent)
            requireActivity().findViewById(R.id.consentBtn).setVisibility(View.VISIBLE);

        // Clearing the lock and share flag lets the buttons respond again after returning from a
        // screen opened by a tap.
        isButtonClicked = false;
        shareClicked = false;
        setHasOptionsMenu(true);
    }
    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * Sends the app's share subject and message through a system chooser titled "Share via".
     */
    private void shareMessage(String subject, String message) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("**/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Share via"));

    }

}
