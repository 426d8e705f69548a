/*
 * Hosts five surah benefit pages in a view pager with a sliding tab strip. It drives the shared
 * HomeActivity toolbar through that activity's static fields: it hides the nav layout, rewires the
 * back button, and sets the header text when a page is selected and on every resume. Clicks on the
 * tab strip are counted and handed to the interstitial helper. A native ad is loaded only when the
 * remote config benefitsNative value is 1; otherwise the ad layout is hidden. onResume reads
 * pager, so it depends on onCreateView having run first.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.adapter.PageAdapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;
import com.LorneTro.SurahYaseen.slidingtab.SlidingTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BenefitsFragment extends Fragment {

    private ViewPager pager;
    private PageAdapter adapter;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Counts clicks on the tab strip. It is set to zero only when the fragment is constructed, not
     * each time the view is rebuilt, so it keeps growing for the life of this instance.
     */
    private int adCounts = 0;
    public BenefitsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_benefits_and_blessings, container, false);

        // layout_nav is null-checked here, but back_button, headerText and menuIcon are used below
        // without a check.
        if (HomeActivity.layout_nav!=null)
            HomeActivity.layout_nav.setVisibility(View.GONE);

        //-----Init sliding tab view pager-------//
        pager = view.findViewById(R.id.pager);

        // The order of these titles must match the positions handled in onPageSelected and
        // onResume: Yaseen, Rehman, Mulk, Kahf, Waqia.
        String titles[] = {getString(R.string.yaseen), getString(R.string.rehman), getString(R.string.mullk), getString(R.string.kaf), getString(R.string.waqiha)};

        adapter = new PageAdapter(getChildFragmentManager(), titles);

        pager.setAdapter(adapter);

        // The first page is selected before the page change listener is added, so onPageSelected
        // does not fire for it. onResume sets the header for this initial page instead.
        pager.setCurrentItem(0);

        mSlidingTabLayout = view.findViewById(R.id.benefits_tab);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(pager);

        //------ set on back listner ------//
        HomeActivity.back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtFuncKt.disableMultiClick(v);
                getActivity().onBackPressed();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The header strings are separate resources from the tab titles, but positions 0–4
                // follow the same order. Any other position leaves the header unchanged.
                if (position == 0) {
                    HomeActivity.headerText.setText(getString(R.string.surah_yaseen_benefits));
                } else if (position == 1) {
                    HomeActivity.headerText.setText(getString(R.string.surah_rehman_benefit));
                } else if (position == 2) {
                    HomeActivity.headerText.setText(getString(R.string.surah_mulk_benefit));
                } else if (position == 3) {
                    HomeActivity.headerText.setText(getString(R.string.surah_kahf_benefit));
                } else if (position == 4) {
                    HomeActivity.headerText.setText(getString(R.string.surh_waqiaa_benefits));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // The position is ignored, so every tab gets the same white indicator.
                return getResources().getColor(R.color.white);
            }
        });

        // The listener sits on the tab layout view itself. Each click raises adCounts by one and
        // passes the new total to the interstitial helper. The callback does nothing and returns
        // null in place of Unit.
        mSlidingTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adCounts++;
                AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), adCounts, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        });

        // The ad is only set up when the activity is attached and the remote flag is exactly 1.
        // Any other value hides the whole native ad layout.
        if (getActivity() != null && RemoteConfigDataKt.getRemoteConfig().getBenefitsNative().getValue() == 1) {
            ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.splash_shimmer);
            FrameLayout adContainerView = view.findViewById(R.id.native_adContainerView);
            ConstraintLayout constraintLayout = view.findViewById(R.id.root_layout);
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(getActivity());
            // The shimmer placeholder, the ad container, the root layout and the benefits ad unit
            // id are all passed to one helper, which uses them to place the ad.
            nativeAdsHelper.setNativeAd(shimmerFrameLayout, adContainerView, constraintLayout, getString(R.string.native_id_benefits));
        } else {
            view.findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }
        //---- return view
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivity.back_button.setEnabled(true);
        HomeActivity.menuIcon.setVisibility(View.INVISIBLE);
        // Records this screen as the active one in HomeActivity's shared state.
        HomeActivity.frag_flag = "benefits";
        // The array order must match the branches in onPageSelected. For example, if the user
        // returns while page 3 is showing, the header becomes surah_kahf_benefit. This restores
        // the header after another screen may have changed it, and covers page 0, which never
        // fires onPageSelected.
        int[] headers = {R.string.surah_yaseen_benefits, R.string.surah_rehman_benefit, R.string.surah_mulk_benefit, R.string.surah_kahf_benefit, R.string.surh_waqiaa_benefits};
        HomeActivity.headerText.setText(getString(headers[pager.getCurrentItem()]));

        // requireActivity() is safe to call during onResume, since the fragment is attached then.
        // These calls hide or show the shared toolbar buttons for this screen.
        requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.notificationBtn).setVisibility(View.INVISIBLE);
        requireActivity().findViewById(R.id.rateBtn).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.premiumBtn).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.consentBtn).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.back_icon).setVisibility(View.VISIBLE);

    }


}
