/*
 * Shows the duas most recently loaded by Dua_Activity as a vertical RecyclerView list. It reads
 * Dua_Activity.dua_list directly rather than receiving rows through the intent, and only the
 * "title" extra arrives that way. The native ad follows the same remote duasNative rule as the
 * category screen. Up-navigation finishes only after the interstitial helper runs its callback.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Dua_Details_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityDuaDetailsBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Dua_Details_Activity extends BaseClass {

    private ActivityDuaDetailsBinding binding;
    Dua_Details_Adapter adapter;
    RecyclerView recyclerView;
    public static int tap = 0;
    private FrameLayout adContainerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuaDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Native ad shown only when duasNative is 1; otherwise its layout is removed.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getDuasNative().getValue() == 1) {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer, binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout, getString(R.string.native_id_duas));
        } else {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

        Log.d("duaListSize", String.valueOf(Dua_Activity.dua_list.size()));

        // requireNonNull throws if the theme provides no support action bar, so this screen
        // depends on having one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        recyclerView = findViewById(R.id.recycleview);
        // The adapter gets the shared static list itself. An empty fetch gives an empty screen,
        // and a later fetch in Dua_Activity clears this same list.
        adapter = new Dua_Details_Adapter(Dua_Activity.dua_list, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Uses the shared counter from AdsExtensionKt rather than a per-screen count. finish runs
        // only when the helper calls back.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        return true;
    }


}
