/*
 * Shows a list of duas in one of two modes chosen by the launching intent: with no or an empty
 * "title" extra it shows the shared AdConfig.duaList and styles the header from its first entry,
 * and with a non-empty title (as DuaHomeActivity.openFavorites sends after filling that list with
 * favorites) it shows that title and the home button. Row taps come back through openDua, which
 * uses shared static counters and flags in AdConfig and AdManager to decide whether an
 * interstitial ad runs before DuaActivity opens.
 */
package com.lornetro.surahyaseen.ui.dua_list_screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.e1_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lornetro.surahyaseen.R;
import com.lornetro.surahyaseen.dao.BookmarkDatabase;
import com.lornetro.surahyaseen.ui.dua.DuaActivity;

import bindings.ActivityDuaListBinding;

import models.DuaDataModel;

import adapters.DuaListAdapter;

import dualist.DuaListClickListener;

import utils.AdConfig;
import utils.AdManager;
import utils.PreferenceHelper;

import java.util.ArrayList;

public final class DuaListActivity extends base.BaseActivity implements DuaListAdapter.OnDuaClickListener {
    public ActivityDuaListBinding binding;
    public BookmarkDatabase bookmarkDatabase;
    public String title;
    public DuaListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean fromFavorites;
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dua_list);
        this.bookmarkDatabase = BookmarkDatabase.companion.getInstance(this);
        this.title = getIntent().getStringExtra("title");
        fromFavorites = false;
        // An empty title counts the same as a missing one; if duaList is also empty, the header
        // color and title keep their layout defaults.
        if (this.title == null || this.title.length() <= 0) {
            ArrayList<DuaDataModel> duaList = AdConfig.duaList;
            if (duaList.size() > 0) {
                // The model's color field is a color resource id, so it is resolved through
                // ContextCompat, not used as a raw ARGB value.
                this.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, duaList.get(0).color));
                // Any stored language other than exactly "english", including none at all, selects
                // the Urdu title.
                if ("english".equals(PreferenceHelper.getString(this, "language-key"))) {
                    this.binding.titleView.setText(duaList.get(0).englishTitle);
                } else {
                    this.binding.titleView.setText(duaList.get(0).urduTitle);
                }
            }
        } else {
            this.binding.titleView.setText(this.title);
            // The home button appears only in favorites mode.
            this.binding.homeButton.setVisibility(View.VISIBLE);
            fromFavorites = true;
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        // The adapter receives this activity as its click listener, so row taps arrive in openDua
        // below.
        this.adapter = new DuaListAdapter(this, this, fromFavorites);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.backButton.setOnClickListener(new DuaListClickListener(this, 0));
        this.binding.homeButton.setOnClickListener(new DuaListClickListener(this, 1));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        refreshOnResume();
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new e1_2(this), 600L);
        } catch (Exception e) {
            // Scheduling the delayed task is best effort
        }
    }

    /**
     * The index is zero-based, while DuaActivity gets a one-based "position": tapping the third
     * row (index 2) sends position 3.
     */
    @Override
    public void openDua(final int index) {
        ++AdConfig.clickCount;
        // Since && binds tighter than ||, the dua opens directly when no ad is loaded, or when an
        // ad was already shown and clickCount is not a multiple of adFrequency. The first loaded
        // ad therefore shows on the first tap. After that, with adFrequency 3, ads are tried at
        // counts 3, 6, 9 and so on. adFrequency must not be zero once adShown is true, or the
        // modulo throws.
        if (AdManager.interstitialAd == null || AdConfig.adShown && AdConfig.clickCount % AdConfig.adFrequency != 0) {
            Intent intent = new Intent(this, DuaActivity.class);
            intent.putExtra("position", index + 1);
            if (this.title != null) {
                if (title.length() > 0) {
                    intent.putExtra("isFromFav", true);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        // Setting the flag before showing switches every later tap onto the frequency rule.
        AdConfig.adShown = true;
        AdManager.interstitialAd.show(this);
        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Dropping the reference as soon as the ad appears makes later taps take the
                // direct path until a new ad is loaded.
                AdManager.interstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // An ad that cannot be shown is handled as a dismissed one: it is dropped, a new
                // one loads and the dua opens.
                onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdManager.interstitialAd = null;
                // A new ad is requested here so a later tap that meets the frequency rule has one
                // to show.
                AdManager.loadAd(DuaListActivity.this);
                // This intent mirrors the direct path above, so any change to its extras or flags
                // must be made in both places.
                final Intent intent = new Intent(DuaListActivity.this, DuaActivity.class);
                intent.putExtra("position", index + 1);
                if (DuaListActivity.this.title != null) {
                    if (DuaListActivity.this.title.length() > 0) {
                        intent.putExtra("isFromFav", true);
                    }
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                DuaListActivity.this.startActivity(intent);
            }
        });
    }
}
