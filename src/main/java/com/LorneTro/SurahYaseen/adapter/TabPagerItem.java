/*
 * Holds one tab's title and colours, and builds the fragment shown at a given tab position.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.fragment.SurahFragment;
import com.LorneTro.SurahYaseen.fragment.TafseerFragment;

public class TabPagerItem {

    private final CharSequence mTitle;

    private final int mIndicatorColor;
    private final int mDividerColor;

    public TabPagerItem(CharSequence title, int indicatorColor, int dividerColor) {
        mTitle = title;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
    }

    /**
     * Position 0 yields a SurahFragment whose arguments carry SurahPos = 36, and position 1 yields
     * a TafseerFragment. Any other position falls through the switch and returns null, so callers
     * must ask only for 0 or 1.
     */
    Fragment createFragment(int pos) {

        Fragment f = null;
        switch (pos) {
            case 0:
                Bundle extras = new Bundle();
                extras.putInt("SurahPos", 36);// pass args to fragment and create bundle
                f = SurahFragment.newInstance();
                f.setArguments(extras);
                break;
            case 1:
                f = TafseerFragment.newInstance();
                break;


        }
        return f;
    }

    public CharSequence getTitle() {
        return mTitle;
    }



    public int getIndicatorColor() {
        return mIndicatorColor;
    }


}
