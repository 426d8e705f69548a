/*
 * Shows a menu screen that opens the Allah_Names screen with a "title" extra of "allah" or
 * "prophet", which picks the list shown there. A native ad is loaded into the layout when the
 * remote ad setting equals 1; for any other value the ad area is hidden. Every navigation from
 * here goes through the interstitial helper with a fresh tap count, and both ways of leaving set
 * HomeActivity.frag_flag to "more".
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Names_99 extends BaseClass {


    /**
     * Counts navigation taps on this screen. Each handler pre-increments it before handing it to
     * the interstitial helper, so the first tap passes 1 and the second passes 2.
     */
    private int namesAdsCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names_99);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ShimmerFrameLayout  shimmerLayout=  findViewById(R.id.splash_shimmer);
        FrameLayout adContainer =findViewById(R.id.native_adContainerView);

        ConstraintLayout rootLayout =findViewById(R.id.root_layout);

        // Only the value 1 loads the native ad. Any other remote value removes nativeLayout from
        // the layout.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getAllahNamesNative().getValue()==1){
            NativeAdsHelper nativeAdsHelper= new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(shimmerLayout,adContainer,rootLayout,getString(R.string.native_id_allah_names));
        }else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }
    }

    public void Prophet_names(View v) {
        // The intent is built and started only inside the callback, so the screen opens only when
        // the helper invokes it.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, ++namesAdsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(getApplicationContext(),
                        Allah_Names.class);
                // The "title" extra is the only difference from allah_names.
                intent.putExtra("title", "prophet");
                startActivity(intent);
                // Returning null satisfies Function0<Unit> when it is implemented from Java.
                return null;
            }
        });


    }

    public void allah_names(View v) {
        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, ++namesAdsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(getApplicationContext(),
                        Allah_Names.class);
                intent.putExtra("title", "allah");
                startActivity(intent);
                return null;
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {

        AdsExtensionKt.showTimeBasedOrOddInterstitial(this, ++namesAdsCounter, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The flag is set before finish on up navigation, the same as in onBackPressed.
                HomeActivity.frag_flag = "more";
                Names_99.this.finish();
                return null;
            }
        });


        return true;
    }

    // To carry on actions after exit from activity

    @Override
    public void onBackPressed() {
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }

}
