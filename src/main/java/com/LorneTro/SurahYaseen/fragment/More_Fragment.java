/*
 * Builds the "more" screen: a set of image buttons that each open another activity, plus an
 * optional large native ad. onCreateView inflates the layout, wires every button through
 * initViews, then either loads the ad into its containers or hides the ad area. Each button click
 * increments the static adsCounter, which all buttons share, and passes it to
 * AdsExtensionKt.showTimeBasedOrEvenInterstitial along with a callback that launches the target
 * activity, so navigation happens only when that helper invokes the callback. Four callbacks show
 * progressBar, and onResume hides it again when the user comes back and also sets HomeActivity's
 * static header text.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Ayatul_Kursi;
import com.LorneTro.SurahYaseen.activity.Dua_Activity;
import com.LorneTro.SurahYaseen.activity.HajjUmrah_Guide;
import com.LorneTro.SurahYaseen.activity.Hijri_Calender;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.Names_99;
import com.LorneTro.SurahYaseen.activity.Sahih_Bukhari_Activity;
import com.LorneTro.SurahYaseen.activity.Share_Greetings_Duas;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.calendarmodule.MonthlyCalendar;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.notification.NotificationActivity;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class More_Fragment extends Fragment {

    View root;
    ImageView ayat_kursi, dua,notification, names_99, hijri_calender, greetings, hajj_guide, inspiration, bukhari, ramdan_timng;
    Context context;

    ProgressBar progressBar;
    /**
     * Static counters outlive this fragment instance, so adsCounter keeps rising across fragment
     * recreations and is shared by all nine wired buttons; the helper receives its value as it
     * stands at each click.
     */
    public static int tap =0, adsCounter = 0 ;
    ShimmerFrameLayout shimmerFrameLayout;
    FrameLayout frameLayout;
    ConstraintLayout constraintLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_more, container, false);

        // Taken from the inflated root, so it is the same object the other callbacks get from
        // root.getContext(); the Ramadan button builds its intent with this field.
        context = root.getContext();

        progressBar = root.findViewById(R.id.prog);


        // initViews must run after root is assigned above, because every lookup in it goes through
        // root.
        initViews();
        ConstraintLayout nativeLayout = root.findViewById(R.id.nativeLayout);
        shimmerFrameLayout = root.findViewById(R.id.splash_shimmer);
        frameLayout = root.findViewById(R.id.native_adContainerView);
        constraintLayout = root.findViewById(R.id.root_layout);




        // The ad is loaded only when an activity is attached, the device is online, the user has
        // not purchased, and the remote moreNative setting equals 1. For example, when offline or
        // after a purchase, nativeLayout is set GONE. When getActivity() is null, none of these
        // branches run and nativeLayout keeps the visibility its layout defines.
        if (getActivity() != null) {
            if (ExtFuncKt.isNetworkConnected(getActivity())) {
                if (!ExtFuncKt.isAlreadyPurchased(getActivity())) {

                    if (RemoteConfigData.Companion.getRemoteAdSettings().getMoreNative().getValue() == 1) {

                        // The helper receives the shimmer placeholder, the ad container and the
                        // root layout, together with the ad unit id read from string resources.
                        new NativeAdsHelper(getActivity()).setLargeNativeAd(shimmerFrameLayout, frameLayout, constraintLayout, getString(R.string.native_id_more));

                    } else {

                        nativeLayout.setVisibility(View.GONE);
                    }


                } else {
                    nativeLayout.setVisibility(View.GONE);
                }
            } else {
                nativeLayout.setVisibility(View.GONE);
            }
        }





        return root;
    }

    /**
     * Looks up the buttons in root and gives each one the same pattern: call disableMultiClick on
     * the tapped view, increment adsCounter, then defer the launch to the interstitial helper's
     * callback.
     */
    private void initViews() {

        ayat_kursi = root.findViewById(R.id.ayat_kursi);
        dua = root.findViewById(R.id.dua);
        names_99 = root.findViewById(R.id.names_99);
        hajj_guide = root.findViewById(R.id.hajj);
        hijri_calender = root.findViewById(R.id.hijri);
        ramdan_timng = root.findViewById(R.id.ramadan_timing);
        bukhari = root.findViewById(R.id.sahihBukhari);
        greetings = root.findViewById(R.id.sharegreetings);
        notification = root.findViewById(R.id.notification);



        names_99.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            // Inside the callback the screen is started, disableMultiClick is applied to the
            // button again and HomeActivity.frag_flag is set to "more"; most other buttons repeat
            // this shape with their own target activity.
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(root.getContext(), Names_99.class));
                    ExtFuncKt.disableMultiClick(names_99);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });
        notification.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(new Intent(root.getContext(), NotificationActivity.class));
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });
        ayat_kursi.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The spinner stays visible while the next activity opens; onResume sets it
                    // back to GONE when this fragment resumes.
                    progressBar.setVisibility(View.VISIBLE);
                    startActivity(new Intent(root.getContext(), Ayatul_Kursi.class));
                    ExtFuncKt.disableMultiClick(ayat_kursi);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });
        dua.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    progressBar.setVisibility(View.VISIBLE);
                    startActivity(new Intent(root.getContext(), Dua_Activity.class));
                    ExtFuncKt.disableMultiClick(dua);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });




        });

        bukhari.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    progressBar.setVisibility(View.VISIBLE);
                    startActivity(new Intent(root.getContext(), Sahih_Bukhari_Activity.class));
                    ExtFuncKt.disableMultiClick(bukhari);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });

        hajj_guide.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    progressBar.setVisibility(View.VISIBLE);
                    startActivity(new Intent(root.getContext(), HajjUmrah_Guide.class));
                    ExtFuncKt.disableMultiClick(hajj_guide);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });

        ramdan_timng.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // This launch uses the context field, passes the string extra "key" with value
                    // "1" to MonthlyCalendar, and sets frag_flag before startActivity rather than
                    // after it.
                    Intent intent = new Intent(context, MonthlyCalendar.class);
                    intent.putExtra("key", "1");
                    HomeActivity.frag_flag = "more";
                    startActivity(intent);
                    ExtFuncKt.disableMultiClick(ramdan_timng);
                    return null;
                }
            });



        });

        hijri_calender.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;
            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    startActivity(new Intent(root.getContext(), Hijri_Calender.class));
                    ExtFuncKt.disableMultiClick(hijri_calender);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });

        greetings.setOnClickListener(v -> {
            ExtFuncKt.disableMultiClick(v);
            adsCounter++;

            AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Share_Greetings_Duas receives its screen title as the "title" extra, read
                    // from the share_greetings string resource at click time.
                    startActivity(new Intent(root.getContext(), Share_Greetings_Duas.class).putExtra("title", getString(R.string.share_greetings)));
                    ExtFuncKt.disableMultiClick(greetings);
                    HomeActivity.frag_flag = "more";
                    return null;
                }
            });



        });

    }

    /**
     * Runs on first display and again on each return from a launched activity, so per-visit state
     * is reset here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // headerText is a static view on HomeActivity, so this relies on HomeActivity having set
        // it already; the header shows the "more" string each time this fragment resumes.
        HomeActivity.headerText.setText(getString(R.string.more));
        progressBar.setVisibility(View.GONE);
        // Declares on every resume that this fragment takes part in the host's options menu.
        setHasOptionsMenu(true);
    }
}
