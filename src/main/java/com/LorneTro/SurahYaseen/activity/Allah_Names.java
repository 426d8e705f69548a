/*
 * Shows a grid of name transliterations and opens a detail screen for the one tapped. The "title"
 * extra picks the list: a missing extra counts as "allah", and a case-insensitive match of "allah"
 * selects the Allah names array with adapter mode 0. Any other title selects the prophet names
 * array with mode 1. A remote config switch decides whether a native ad loads into the bottom
 * layout or that layout is hidden.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Names_Adapter_99;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityAllahNamesBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

/**
 * Grid of the 99 names of Allah ("title" = "allah") or of the Prophet (any other title). A tap
 * opens the name's detail screen.
 */
public class Allah_Names extends BaseClass {
    private ActivityAllahNamesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllahNamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only a value of exactly 1 turns the ad on; any other value hides its container.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getAllahNamesNative().getValue() == 1) {
            new NativeAdsHelper(this).setNativeAd(binding.nativeLayout.splashShimmer, binding.nativeLayout.adFrame,
                    binding.nativeLayout.rootLayout, getString(R.string.native_id_allah_names));
        } else {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

        // The resolved title is forwarded instead of the raw extra, so the detail screen receives
        // "allah" when no extra came in.
        final String title = getIntent().getStringExtra("title") == null ? "allah" : getIntent().getStringExtra("title");
        boolean allah = title.equalsIgnoreCase("allah");
        String[] names = getResources().getStringArray(allah ? R.array.allah_names_transliteration : R.array.prophet_names_transliteration);
        binding.grid.setAdapter(new Names_Adapter_99(this, names, allah ? 0 : 1));
        binding.grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(Allah_Names.this, AllahNameDetailActivity.class);
            // The title and grid position go together, so the receiver can tell which list and
            // which entry were tapped.
            intent.putExtra("from", title);
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this screen and returns to whatever started it.
        finish();
        return true;
    }
}
