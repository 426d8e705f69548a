/*
 * Shows the benefits text for one surah in a scroll view. The "surahPos" argument chooses which
 * string goes into the title text view. Whenever the page is hidden, the scroll view is reset to
 * the top, so the text starts from its beginning the next time it is shown.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.R;

public class BenefitChildFragment extends Fragment {
    private ScrollView scrollView;
    private TextView titleText;
    private int surahPosition;

    public BenefitChildFragment() {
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
        View view = inflater.inflate(R.layout.fragment_benefits_and_blessings_child, container, false);
        titleText = view.findViewById(R.id.title_text);
        scrollView = view.findViewById(R.id.scroll_view);

        // The arguments must hold "surahPos", or getArguments() returns null and this throws. A
        // value outside 0–4 matches no branch below, so the title keeps whatever text the layout
        // gives it.
        surahPosition = getArguments().getInt("surahPos");

        if (surahPosition == 0) {
            titleText.setText(R.string.surah_yasin_benefits);
        } else if (surahPosition == 1) {
            titleText.setText(R.string.surah_rehman_benefits);
        } else if (surahPosition == 2) {
            titleText.setText(R.string.surah_mulk_benefits);
        } else if (surahPosition == 3) {
            titleText.setText(R.string.surah_kahf_benefits);
        } else if (surahPosition == 4) {
            titleText.setText(R.string.surah_waqia_benefits);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (!isVisibleToUser) {
            // setUserVisibleHint can be called before onCreateView has run, when scrollView is
            // still null.
            if (scrollView != null)
                scrollView.scrollTo(0, 0);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
