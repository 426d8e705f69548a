/*
 * Shows a vertical list for one Hajj guide section, chosen by the launching intent's "index" extra
 * and titled by its "title" extra, with an optional native ad. The ad loads only when the remote
 * setting is 1; otherwise its layout is hidden. Up navigation goes through the interstitial
 * helper, which finishes the activity in its callback.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.List_HajjGuide_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityListHajjGuideBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class List_HajjGuide extends BaseClass {

    List_HajjGuide_Adapter adapter;
    private FrameLayout adContainerView;
    private ActivityListHajjGuideBinding binding;
    RecyclerView recyclerView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListHajjGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (RemoteConfigData.Companion.getRemoteAdSettings().getHajjNative().getValue() == 1)
        {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(List_HajjGuide.this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer,
                    binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout,
                    getString(R.string.native_id_hajj));
        }
        else
        {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recycleview);

        // Needs a theme that provides an action bar, since getSupportActionBar returns null
        // without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The index arrives as a string extra; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        int index = Integer.parseInt(getIntent().getStringExtra("index"));
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        adapter = new List_HajjGuide_Adapter(List_HajjGuide.this, index);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Returns true to consume the event; finish runs from the helper's callback, and the
        // helper is given the shared even counter.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(List_HajjGuide.this, AdsExtensionKt.getAdsEvenCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;

            }
        });
        return true;
    }

}
