/*
 * Lets the user pick a background image from a three-column grid of 21 bundled wallpaper
 * drawables. onCreate sets up the ad and the action bar, then builds the image list and attaches
 * the adapter. After that it stores the "dua" extra in the public static Arabic_Dua. The "title"
 * extra is passed on to the adapter. Up navigation finishes the activity through an interstitial
 * helper callback.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Share_Greeting_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityShareGreetingsBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Share_Greetings extends BaseClass {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * This field is static, so it is shared by every instance and stays set after this activity
     * finishes. Each onCreate overwrites it with the incoming "dua" extra, or with null if that
     * extra is missing.
     */
    public static String Arabic_Dua;
    Share_Greeting_Adapter adapter;

    private ActivityShareGreetingsBinding binding;


    List<String> imageData = new ArrayList<>();
    /**
     * Holds drawable resource ids in display order. An id's index here is its position in the
     * grid.
     */
    List<Integer> imageData_local = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareGreetingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These views are looked up by id even though the binding holds them too. nativeLayout is
        // hidden whenever the flag is not 1.
        ConstraintLayout nativeLayout = findViewById(R.id.nativeLayout);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.splash_shimmer);
        FrameLayout loaded_add_layout = findViewById(R.id.native_adContainerView);
        ConstraintLayout adLayout = findViewById(R.id.root_layout);

        if (RemoteConfigData.Companion.getRemoteAdSettings().getShareGreetingsNative().getValue() == 1) {
            new NativeAdsHelper(this).setNativeAd(shimmerFrameLayout, loaded_add_layout, adLayout, getString(R.string.native_id_share_greetings));
        } else {
            nativeLayout.setVisibility(View.GONE);
        }


        recyclerView = findViewById(R.id.recycleview);
        progressBar = findViewById(R.id.prg_br);

        // Unlike the other screens, this one checks for null instead of requiring an action bar.
        // Without one, the screen simply gets no up button or title.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(getString(R.string.choose_back));
        }
        // This call must come after recyclerView is assigned, because getImages_local sets the
        // layout manager and adapter on it.
        getImages_local();
        Intent intent = getIntent();
        // Arabic_Dua is set after the adapter is attached, but still synchronously within
        // onCreate.
        Arabic_Dua = intent.getStringExtra("dua");
    }

    /**
     * Fills imageData_local with the 21 wallpapers in numeric order, then creates the adapter and
     * attaches it to the recycler view. Calling it a second time would add all 21 ids again.
     */
    private void getImages_local() {
        imageData_local.add(R.drawable.wallpaper_1);
        imageData_local.add(R.drawable.wallpaper_2);
        imageData_local.add(R.drawable.wallpaper_3);
        imageData_local.add(R.drawable.wallpaper_4);
        imageData_local.add(R.drawable.wallpaper_5);
        imageData_local.add(R.drawable.wallpaper_6);
        imageData_local.add(R.drawable.wallpaper_7);
        imageData_local.add(R.drawable.wallpaper_8);
        imageData_local.add(R.drawable.wallpaper_9);
        imageData_local.add(R.drawable.wallpaper_10);
        imageData_local.add(R.drawable.wallpaper_11);
        imageData_local.add(R.drawable.wallpaper_12);
        imageData_local.add(R.drawable.wallpaper_13);
        imageData_local.add(R.drawable.wallpaper_14);
        imageData_local.add(R.drawable.wallpaper_15);
        imageData_local.add(R.drawable.wallpaper_16);
        imageData_local.add(R.drawable.wallpaper_17);
        imageData_local.add(R.drawable.wallpaper_18);
        imageData_local.add(R.drawable.wallpaper_19);
        imageData_local.add(R.drawable.wallpaper_20);
        imageData_local.add(R.drawable.wallpaper_21);


        // The title extra is read from the intent and handed straight to the adapter.
        adapter = new Share_Greeting_Adapter(Share_Greetings.this, imageData_local, 0, getIntent().getStringExtra("title"));
        // With 3 columns, the 21 images fill exactly 7 rows.
        GridLayoutManager llm = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // finish is called from the helper's callback rather than directly, and the method returns
        // true so the up action counts as handled.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        return true;
    }
}
