/*
 * Feeds a ViewPager from a list of TabPagerItem entries. Each page's fragment is created by its
 * item using the page position, and each tab label is the item's title. The context argument is
 * not stored.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the Surah/Tafseer tabs, one per TabPagerItem.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<TabPagerItem> tabs;

    public ViewPagerAdapter(FragmentManager fm, Context context, List<TabPagerItem> tabs) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older model: every attached page is resumed,
        // and visibility is reported through setUserVisibleHint. FragmentPagerAdapter keeps the
        // fragments it creates in memory.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).createFragment(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
