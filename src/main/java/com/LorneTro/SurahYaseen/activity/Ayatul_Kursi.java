/*
 * Plays one bundled recitation of Ayat ul Kursi and highlights the verse rows of a list in step
 * with it, with an ad area chosen from remote settings. Playback state is held in mp, in play (0
 * when idle or paused, 1 when playing) and in delayIndex, the next row to highlight. onClickPlay
 * starts the player and a handler loop that ticks every 100 ms. On each tick focusOnView compares
 * the player position with timeAyat and moves the highlight on. reset, onPause, onDestroy and the
 * exit paths stop or pause the player, and mediaRestart rebuilds it from the raw resource, when
 * present, in onCreate and on every resume.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Ayatal_Kursi_Adapter;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Ayatul_Kursi extends BaseClass implements MediaPlayer.OnCompletionListener {
    RecyclerView recyclerView;
    Ayatal_Kursi_Adapter adapter;
    ImageView ic_play,stop,repeat,share;
    /**
     * Index of the next entry of timeAyat to reach; focusOnView highlights that row and then moves
     * this on by one.
     */
    public int delayIndex = 0;
    /**
     * 1 while playback runs, 0 otherwise; onClickPlay starts playback on 0 and pauses on any other
     * value.
     */
    public int play = 0;
    /**
     * When true, the next play seeks to the offset of delayIndex instead of resuming where the
     * player stands; onClickPlay clears it.
     */
    boolean rowClick = false;
    private MediaPlayer mp;
    /**
     * Bound to the looper of the thread that builds the activity, so the highlight loop runs on
     * the UI thread where it may touch views.
     */
    private  final Handler handler = new Handler(Looper.myLooper());
    /**
     * Start offsets in milliseconds into the recitation, one per row. Example: at position 9000
     * with delayIndex 2, 9000 >= 8000, so row 2 is highlighted and delayIndex becomes 3; the next
     * tick at 9100 is below 11800 and changes nothing.
     */
    public final int[] timeAyat = {0, 3800, 8000, 11800, 15300, 20000, 24300, 30900, 34400, 37300, 60000};
    boolean isRepeat = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayatul_kursi);
        initialization();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new Ayatal_Kursi_Adapter(getApplicationContext());
        // Assumes the theme supplies an action bar; a null from getSupportActionBar() would throw
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.ayat_ul_kursi));
        // Resets delayIndex and loads the recitation into mp before any play press can reach it.
        initializeAudios();
        //=============== Banner Ad ==========

        FrameLayout adView = findViewById(R.id.layout_adView);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        ConstraintLayout native_layout = findViewById(R.id.nativeLayout);
        ConstraintLayout ad_layout = findViewById(R.id.ad_layout);

        // Ads show only when online and not purchased; otherwise the banner area is hidden and the
        // native area keeps the visibility set in the layout.
        if (ExtFuncKt.isNetworkConnected(this) && !ExtFuncKt.isAlreadyPurchased(this))
        {
            //! Check Ad Native & Banner Value for show which one
            if (RemoteConfigData.Companion.getRemoteAdSettings().getShowSurahBanner().getValue() == 1)
            {
                native_layout.setVisibility(View.GONE);
                ad_layout.setVisibility(View.VISIBLE);
                ExtFuncKt.showBanner(this,adContainer,adView);
            }
            else
            {
                // Any banner value other than 1 shows the native area, then loads a native ad into
                // it only if the native setting is 1, else hides it again.
                native_layout.setVisibility(View.VISIBLE);
                ad_layout.setVisibility(View.GONE);


                //!Check Visibility Value using the configuration
                if (RemoteConfigDataKt.getRemoteConfig().getSurahNative().getValue() == 1)
                {
                    ShimmerFrameLayout splashShimmer = findViewById(R.id.splash_shimmer);
                    FrameLayout adFrame = findViewById(R.id.native_adContainerView);
                    ConstraintLayout rootLayout = findViewById(R.id.root_layout);

                    NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(Ayatul_Kursi.this);
                    nativeAdsHelper.setNativeAd(splashShimmer, adFrame, rootLayout, getString(R.string.native_id_surah));
                }
                else
                    findViewById(R.id.nativeLayout).setVisibility(View.GONE);

            }

        }
        else {
            findViewById(R.id.ad_layout).setVisibility(View.GONE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void initialization() {
        ic_play=findViewById(R.id.btnPlay);
        stop=findViewById(R.id.btnStop);
        repeat=findViewById(R.id.btnRepeat);
        share=findViewById(R.id.btnShareAyat);


        //Click Listener
        repeat.setOnClickListener(view -> {
            if (isRepeat){
                repeat.setImageResource(R.drawable.ic_repeat);
                isRepeat = false;
            }else {
                repeat.setImageResource(R.drawable.bg_repeat_on);
                isRepeat = true;
            }
        });
    }

    public void onClickPlay(View view) {


        // Both a running player and a null player fall to the pause branch, which touches mp only
        // when it exists and always sets play back to 0.
        if (play == 0 && mp != null) {
            //!Here checking permissions
            ExtFuncKt.checkAndRequestPermissions(Ayatul_Kursi.this, ExtFuncKt.getPhoneState_Permissions(), getString(R.string.permissions_required), true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    //!Permissions granted
                    play = 1;
                    // The highlight loop follows the playback from here.
                    handler.removeCallbacks(sendUpdatesToUI);
                    handler.post(sendUpdatesToUI);
                    if (rowClick) {
                        rowClick = false;
                        // Jumps to the offset of row delayIndex; delayIndex then moves on, so
                        // focusOnView waits for the start of the following row.
                        mp.seekTo(timeAyat[delayIndex]);
                        mp.start();
                        recyclerView.smoothScrollToPosition(delayIndex);
                        adapter.notifyDataSetChanged();
                        delayIndex++;
                        ic_play.setImageResource(R.drawable.ic_pause);
                        stop.setImageResource(R.drawable.ic_stop);
                    } else {
                        mp.start();
                        ic_play.setImageResource(R.drawable.ic_pause);
                        stop.setImageResource(R.drawable.ic_stop);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            if (mp != null) {
                mp.pause();
                ic_play.setImageResource(R.drawable.ic_play);
            }
            play = 0;
        }

    }

    /**
     * mediaRestart releases this empty MediaPlayer and replaces it when the raw resource exists.
     */
    public void initializeAudios() {
        if (mp != null) {
            mp.pause();
        }
        delayIndex = 0;
        mp = new MediaPlayer();
        mediaRestart();
    }

    public void onClickStop(View view) {
        reset(true);
        ic_play.setImageResource(R.drawable.ic_play);
    }


    /**
     * Stops the highlight loop, pauses and rewinds to 0 and clears the play state. adapter.current
     * picks the highlighted row: 0 marks the first ayah, -1 marks none. Assumes mp is non-null.
     */
    public void reset(boolean isHighlightFirstAyat) {
        handler.removeCallbacks(sendUpdatesToUI);
        if (mp.isPlaying()) {
            mp.pause();
        }
        mp.seekTo(0);
        delayIndex = 0;
        play = 0;
        adapter.current = isHighlightFirstAyat ? 0 : -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the share text from every Arabic line, each followed by a blank line, then a lone
     * period, then every English line in the same way, then a promotional paragraph, and hands it
     * to the system share chooser as plain text.
     */
    public void onClickShareAyatalKursi(View view) {
        String attachment = "";
        for (int i = 0; i < Ayatal_Kursi_Adapter.A_T_arabic.length; i++) {
            attachment += Ayatal_Kursi_Adapter.A_T_arabic[i] + "\n\n";
        }

        attachment += ".\n";
        for (int i = 0; i < Ayatal_Kursi_Adapter.A_T_english.length; i++) {
            attachment += Ayatal_Kursi_Adapter.A_T_english[i] + "\n\n";
        }

        String Quran_attachment = attachment + "Learn how to recite Ayatul Kursi with tajweed from the Ayatul Kursi app.\n\nTake a look at this wonderful Islamic App to learn Ayatul Kursi with tajweed accent for free. " +
                "Download here: https://play.google.com/store/apps/details?id=com.example.app";

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ayat ul Kursi");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Quran_attachment);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Reposts itself every 100 ms, so it re-checks the position until removed in reset() or
     * onDestroy().
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            // Each tick advances the highlight by at most one row.
            focusOnView();
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Because only one row moves per call, after a seek several ayat ahead the highlight catches
     * up one row per 100 ms tick. Reads timeAyat[delayIndex], so delayIndex must stay within the
     * array's 11 entries.
     */
    private final void focusOnView() {
        if (mp.getCurrentPosition() >= timeAyat[delayIndex]) {
            adapter.current = delayIndex;
            recyclerView.smoothScrollToPosition(delayIndex);
            adapter.notifyDataSetChanged();
            delayIndex++;
        }
    }

    public void mediaRestart() {

        // getIdentifier returns 0 when no raw resource "reciter_1" exists. In that case mp keeps
        // its previous player and gets no completion listener. Otherwise the previous player is
        // released before it is replaced.
        int id = getResources().getIdentifier("reciter_1", "raw", getPackageName());

        if (id > 0) {
            if (mp != null) mp.release();
            mp = MediaPlayer.create(Ayatul_Kursi.this, id);
            mp.setOnCompletionListener(this);
        }
    }

    /**
     * With repeat on, play and delayIndex go back to 0 and callOnClick simulates a press on the
     * play button, so its click handling runs again on the completed player; with repeat off only
     * the icon changes.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (isRepeat){
            play = 0;
            delayIndex = 0;
            ic_play.setImageResource(R.drawable.ic_pause);
            ic_play.callOnClick();
        }else
            ic_play.setImageResource(R.drawable.ic_play);
    }

    /**
     * Stops and rewinds before the interstitial. HomeActivity.frag_flag is set to "more" and the
     * activity finishes only when the ad callback runs.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (mp != null) {
            mp.stop();
            mp.seekTo(0);
        }
        AdsExtensionKt.showInterstitial(Ayatul_Kursi.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HomeActivity.frag_flag = "more";
                finish();
                return null;
            }
        });
        return true;
    }

    /**
     * Same stop and flag as onSupportNavigateUp, but leaves at once without an ad.
     */
    @Override
    public void onBackPressed() {
        if (mp != null) {
            mp.stop();
            mp.seekTo(0);
        }
        HomeActivity.frag_flag = "more";
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The loop is removed before release, so no pending tick queries a released player.
        handler.removeCallbacks(sendUpdatesToUI);
        if (mp != null) {
            mp.stop();
            mp.seekTo(0);
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mp != null) {
            mp.pause();
            play = 0;
            ic_play.setImageResource(R.drawable.ic_play);
        }
        super.onPause();
    }

    /**
     * When the resource exists, mp is rebuilt here and the previous player is released, so the
     * playback position is not kept across a pause and resume.
     */
    @Override
    protected void onResume() {
        mediaRestart();
        super.onResume();
    }
}
