/*
 * Shows one entry of a Hajj guide section and lets the user step through the section's entries by
 * swiping. The intent supplies the section as "index" (1 to 5, each picking one string array), the
 * starting entry as "position" and the action bar title as "title". Entries that contain certain
 * HTML markers are rendered through Html.fromHtml, and all others as plain text. A large native ad
 * loads only when the remote setting is 1, and leaving through the up button goes through an
 * interstitial first.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.LorneTro.SurahYaseen.OnSwipeTouchListener;
import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Details_Into_HajjGuide extends BaseClass {
    TextView Details;
    /**
     * Static, so its value is shared by every instance; this screen only wraps it back to 0 when
     * it reaches 3.
     */
    public static int Details_Into_Hajj_Counter ;
    String[] list;
    /**
     * Index of the entry shown; the swipe handlers keep it within 0 to list.length - 1.
     */
    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_into_hajjguide);

        ConstraintLayout nativeLayout = findViewById(R.id.nativeLayout);

        if (RemoteConfigData.Companion.getRemoteAdSettings().getHajjNative().getValue() == 1)
        {
            ShimmerFrameLayout splashShimmer = findViewById(R.id.splash_shimmer);
            FrameLayout adFrame = findViewById(R.id.native_adContainerView);
            ConstraintLayout rootLayout = findViewById(R.id.root_layout);

            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(Details_Into_HajjGuide.this);
            nativeAdsHelper.setLargeNativeAd(splashShimmer, adFrame, rootLayout,getString(R.string.native_id_hajj));
        }
        else
        {
            nativeLayout.setVisibility(View.GONE);
        }


        if (Details_Into_Hajj_Counter == 3) {
            Details_Into_Hajj_Counter = 0;
        }
        Details = findViewById(R.id.details);
        String categoryExtra = getIntent().getStringExtra("index");

        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number,
        // so callers must pass "index" and "position" as numeric strings.
        int category = Integer.parseInt(categoryExtra);
        String entryExtra = getIntent().getStringExtra("position");
        counter = Integer.parseInt(entryExtra);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        String Title = bundle.getString("title");
        getSupportActionBar().setTitle(Title);
        //data
        if (category == 1) {
            list=getResources().getStringArray(R.array.umrah_details);
        } else if (category == 2) {
            list=getResources().getStringArray(R.array.hajj_details);

        } else if (category == 3) {
            list=getResources().getStringArray(R.array.ihram_details);

        } else if (category == 4) {
            list=getResources().getStringArray(R.array.supplications_details);
        } else if (category == 5) {
            list=getResources().getStringArray(R.array.miscellaneous_details);

        }


        Details.setTypeface(GlobalClass.faceMoreApps);
//details
        if (list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")) {
            Details.setText(Html.fromHtml(list[counter]));
        } else
            Details.setText(list[counter]);

        Details.setOnTouchListener(new OnSwipeTouchListener(this) {
            public void onSwipeTop() {
            }

            // Swiping right shows the previous entry and stops at 0. Example: at counter 0 nothing
            // happens; at 2 it shows entry 1.
            public void onSwipeRight() {
                if (counter > 0) {
                    --counter;
                    if (list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")) {
                        Details.setText(Html.fromHtml(list[counter]));
                    } else
                        Details.setText(list[counter]);
                }
            }

            // Swiping left shows the next entry and stops at the last one: with 4 entries, counter
            // 3 stays 3.
            public void onSwipeLeft() {
                if (counter < list.length - 1) {
                    ++counter;
                    if (list[counter].contains("<br/>") || list[counter].contains("<p>") || list[counter].contains("<font")) {
                        Details.setText(Html.fromHtml(list[counter]));
                    } else
                        Details.setText(list[counter]);
                }
            }

            public void onSwipeBottom() {
            }
        });
    }

    /**
     * The interstitial is chosen by time or by the even counter; finish() runs only in its
     * callback.
     */
    @Override
    public boolean onSupportNavigateUp() {

        AdsExtensionKt.showTimeBasedOrOddInterstitial(Details_Into_HajjGuide.this, AdsExtensionKt.getAdsEvenCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //This is where the add will close
                finish();
                return null;
            }
        });

        return true;
    }
}
