/*
 * Hosts a two-tab pager with surah and tafseer pages inside HomeActivity. onCreate builds the tab
 * list once, and onCreateView removes the elevation from HomeActivity's toolbar. onViewCreated
 * connects a ViewPagerAdapter, backed by the child fragment manager, to the SlidingTabLayout,
 * colors its indicator from the tab list, and shows a static "new" badge on the first tafseer
 * launch. Clicks on the tab strip count into the static adCounts and call the interstitial helper
 * with a callback that does nothing. onDestroy restores the toolbar elevation.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.adapter.TabPagerItem;
import com.LorneTro.SurahYaseen.adapter.ViewPagerAdapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SurahAndTafseerFragment extends Fragment {
    private ViewPagerAdapter adapter;
    /**
     * Filled in onCreate, which runs once per fragment instance, so recreating the view does not
     * add the tabs a second time; index 0 is surah and index 1 is tafseer.
     */
    private List<TabPagerItem> mTabs = new ArrayList<>();
    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    private SharedPreference sharedPreference;
    public static ImageView newBadge;
    public static int adCounts = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tab carries white and colorPrimary as its colors; the colorizer below reads its
        // indicator color from these entries.
        mTabs.add(new TabPagerItem(getString(R.string.surah), getResources().getColor(android.R.color.white), getResources().getColor(R.color.colorPrimary)));
        mTabs.add(new TabPagerItem(getString(R.string.tafseer), getResources().getColor(android.R.color.white), getResources().getColor(R.color.colorPrimary)));


        sharedPreference = new SharedPreference(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_surah_and_tafseer, container, false);

        // The cast requires the host to be HomeActivity; elevation is zeroed while this fragment
        // is shown, and onDestroy sets it back to size_six.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((HomeActivity) getActivity()).toolbarLayout.setElevation(0);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        newBadge = view.findViewById(R.id.new_badge);

        viewPager = view.findViewById(R.id.pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity(), mTabs);

        viewPager.setAdapter(adapter);
        // Hides HomeActivity's static menu icon; nothing in this fragment makes it visible again.
        HomeActivity.menuIcon.setVisibility(View.INVISIBLE);
        slidingTabLayout = view.findViewById(R.id.surah_and_tafseer_tab);
        slidingTabLayout.setDistributeEvenly(true);

        // Setting the ViewPager For the SlidingTabsLayout
        slidingTabLayout.setViewPager(viewPager);

        // Customize tab color
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // position indexes mTabs, so it must stay within the two tabs added in onCreate.
                return mTabs.get(position).getIndicatorColor();
            }
        });

        // The badge is shown and raised by size_ten only while the tafseer first-launch flag is
        // set; otherwise it keeps its layout visibility. newBadge is static, so it points to the
        // most recently created view.
        if (sharedPreference.isTafseerFirstLaunch()) {
            newBadge.setVisibility(View.VISIBLE);
            newBadge.getRootView().bringToFront();
            ViewCompat.setElevation(newBadge, getResources().getDimension(R.dimen.size_ten));
        }

        slidingTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adCounts is static and separate from More_Fragment's counter; because the
                // callback returns without acting, a click has no effect here beyond what the
                // helper does with the count.
                adCounts++;
                AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adCounts, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });



            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Elevation is restored in onDestroy, which again casts getActivity() to HomeActivity and so
     * needs the fragment still attached to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((HomeActivity) getActivity()).toolbarLayout.setElevation(getResources().getDimension(R.dimen.size_six));
        }
    }



}
