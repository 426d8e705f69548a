/*
 * Shows an image resource passed by the caller and offers to open it in DuaShareWithImageActivity
 * for editing. The intent supplies the resource id as "imageurl", plus "id", "dua" and "title",
 * which the edit path forwards. A receiver registered for the whole lifetime of the screen watches
 * DownloadManager completions and flips download_flag and edit_flag when the completed id matches
 * Download_ID. A native ad loads only when its remote setting is 1, and both the edit button and
 * the up button go through an interstitial first.
 */
package com.LorneTro.SurahYaseen.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityDownloadEditScreenBinding;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Download_Edit_Screen extends BaseClass {
   Button Download_Image, Edit_Image;
    ImageView imageView;
    Context context;
    int imageResId;
    /**
     * Both flags change only in downloadComplete: download_flag becomes false and edit_flag
     * becomes true.
     */
    Boolean download_flag = true;
    Boolean edit_flag = false;
    /**
     * Boxed so it can be null; while it is null, downloadComplete ignores every broadcast.
     */
    Long Download_ID;
    String ID, Dua_Arabic;
    private ActivityDownloadEditScreenBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDownloadEditScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        if (RemoteConfigData.Companion.getRemoteAdSettings().getShareGreetingsNative().getValue() == 1) {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(Download_Edit_Screen.this);
            nativeAdsHelper.setNativeAd(binding.nativeLayout.splashShimmer,binding.nativeLayout.adFrame,
                    binding.nativeLayout.rootLayout,getString(R.string.native_id_share_greetings));
        }
        else
        {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

        // Registered here and unregistered in onDestroy; the two must stay paired, since
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(downloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Download_Image=findViewById(R.id.download_img);
        Edit_Image=findViewById(R.id.edit_img);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.image_viewer));

        // Falls back to 0 when the extra is absent, and Glide then receives 0 as the resource to
        // load.
        imageResId = getIntent().getIntExtra("imageurl",0);
        ID=getIntent().getStringExtra("id");
        Dua_Arabic=getIntent().getStringExtra("dua");

        imageView = findViewById(R.id.image);
        context = getApplicationContext();
        Glide.with(getApplicationContext()).load(imageResId).into(imageView);

        Download_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the download button only guards against repeated taps; it starts no
                // download.
                ExtFuncKt.disableMultiClick(Download_Image);
            }
        });
        Edit_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtFuncKt.disableMultiClick(Edit_Image);
                // The edit screen starts only from the ad callback, and finish() then removes this
                // screen, so back skips it.
                AdsExtensionKt.showTimeBasedOrOddInterstitial(Download_Edit_Screen.this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //This is where the add will close
                        Intent edit=new Intent(Download_Edit_Screen.this,DuaShareWithImageActivity.class);
                        edit.putExtra("url",imageResId);
                        edit.putExtra("dua_arabic",Dua_Arabic);
                        // ID is concatenated as it is, so a missing "id" extra gives "null.jpg".
                        edit.putExtra("image_name",ID + ".jpg");
                        // Current time in milliseconds as a string, so each edit launch carries a
                        // different value.
                        edit.putExtra("image_index",""+(System.currentTimeMillis()));
                        edit.putExtra("title",getIntent().getStringExtra("title"));
                        startActivity(edit);
                        finish();

                        return null;
                    }
                });
            }
        });


    }
//===================broadcast for downloading complete========================

    private BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The null check comes first, since unboxing a null Download_ID would throw.
            if(Download_ID!=null && Download_ID.longValue() == id )
            {
                download_flag=false;
                edit_flag=true;
            }

        }
    };

    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadComplete);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Same interstitial gate as the edit button, with the odd counter; finish() runs only in
        // its callback.
        AdsExtensionKt.showTimeBasedOrOddInterstitial(Download_Edit_Screen.this, AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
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
