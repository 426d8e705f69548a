/*
 * Supplies a ViewPager with one BenefitChildFragment per title and gives each fragment its page
 * index as the "surahPos" argument. The titles array sets both the page count and the tab labels.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.LorneTro.SurahYaseen.fragment.BenefitChildFragment;

/**
 * One BenefitChildFragment per surah title; the page index goes in as "surahPos".
 */
public class PageAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public PageAdapter(FragmentManager fm, String[] titles) {
        // With this behaviour only the current page's fragment reaches the resumed state. The
        // state adapter can destroy off-screen pages and keep only their saved state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call. Fragments restored by the pager get their
        // arguments back from saved state.
        BenefitChildFragment fragment = new BenefitChildFragment();
        Bundle args = new Bundle();
        args.putInt("surahPos", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
