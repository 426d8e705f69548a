/*
 * Shows one entry, either an Allah name or a prophet name, picked by the "from" and "position"
 * extras: it fills the transliteration, meaning and detail text from string arrays, sets an image,
 * and plays that entry's audio clip. The play button switches between starting and pausing through
 * the status string, and onCompletion resets the button and, when repeat is on, starts the clip
 * again. The lifecycle methods pause the player on pause, rebuild it on resume and release it on
 * destroy. A native ad loads only when the remote config flag equals 1.
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AllahNameDetailActivity extends BaseClass implements MediaPlayer.OnCompletionListener {
    ImageView imageView;
    TextView eng,meaning,hint;
    String[] A_eng,A_meaning,A_hint;
    TextView counter;
    MediaPlayer mp;
    /**
     * Holds what the next tap on the play button will do: "play" means the next tap starts
     * playback, and "pause" means it pauses.
     */
    String status="play";
    ImageView play,repeat;
    /**
     * A "from" value of "allah", in any letter case, selects the Allah arrays and audio, and any
     * other value selects the prophet ones.
     */
    String check="";
    /**
     * Counts taps made through increase_counter, starting at 0; it is not saved across recreation.
     */
    int counter_index=0;
    int pos=0;
    LinearLayout linearLayout;
    boolean repeat_check=false;
    int namesAdsCounter = 0;


    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allah_name_detail);

        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.splash_shimmer);
        FrameLayout frameLayout = findViewById(R.id.native_adContainerView);
        ConstraintLayout rootLayout = findViewById(R.id.root_layout);

        int nativeAd = RemoteConfigData.Companion.getRemoteAdSettings().getAllahNamesNative().getValue();
        // Only a value of exactly 1 loads the ad; any other value hides the whole native ad
        // layout.
        if (nativeAd == 1){
            new NativeAdsHelper(this).setNativeAd(shimmerFrameLayout, frameLayout, rootLayout, getString(R.string.native_id_allah_names));
        }
        else{
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }

        imageView=findViewById(R.id.image);
        repeat=findViewById(R.id.repeat);
        play=findViewById(R.id.play);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        counter=findViewById(R.id.counter);
        // "from" is read without a default and is dereferenced below, so the starting intent must
        // supply it, while "position" falls back to 0.
        check=getIntent().getStringExtra("from");
        pos=getIntent().getIntExtra("position",0);


        linearLayout=findViewById(R.id.linearLayout6);
        // This player is built before onResume runs, and onResume releases it and creates a new
        // one for the same position.
        if(check.equalsIgnoreCase("allah"))
            mp = MediaPlayer.create(this, GlobalClass.A_Audio[pos]);
        else
            mp = MediaPlayer.create(this, GlobalClass.M_Audio[pos]);
        eng=findViewById(R.id.eng);
        meaning=findViewById(R.id.meaning);
        hint=findViewById(R.id.hint);
        if(check.equalsIgnoreCase("allah")) {
            A_eng = getResources().getStringArray(R.array.allah_names_transliteration);
            A_meaning = getResources().getStringArray(R.array.allah_names_english);
            A_hint = getResources().getStringArray(R.array.allah_names_detail_english);

            // The Allah image array is read one slot ahead of the text index, so position 0 shows
            // the image at index 1, while prophet images use pos directly.
            imageView.setImageResource(GlobalClass.Images_Allah[pos + 1]);
            eng.setText(A_eng[pos]);
            meaning.setText(A_meaning[pos]);
            hint.setText(A_hint[pos]);
            getSupportActionBar().setTitle(A_eng[pos]);
        }
        else{
            A_eng = getResources().getStringArray(R.array.prophet_names_transliteration);
            A_meaning = getResources().getStringArray(R.array.prophet_names_english);
            A_hint = getResources().getStringArray(R.array.prophet_names_detail_english);

            imageView.setImageResource(GlobalClass.Images_prophet[pos]);
            eng.setText(A_eng[pos]);
            meaning.setText(A_meaning[pos]);
            hint.setText(A_hint[pos]);
            getSupportActionBar().setTitle(A_eng[pos]);
        }
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inner branches start playback and show the pause icon, but only the branch
                // where the player is not already playing attaches the completion listener.
                if(status.equalsIgnoreCase("play")){
                    if(!mp.isPlaying()) {
                        mp.start();
                        play.setImageResource(R.drawable.ic_pause);
                        mp.setOnCompletionListener(AllahNameDetailActivity.this);
                        status="pause";
                    }else {
                        mp.start();
                        play.setImageResource(R.drawable.ic_pause);
                        status="pause";
                    }
                }else{
                    mp.pause();
                    play.setImageResource(R.drawable.ic_play);
                    status="play";
                }
            }
        });
    }



    @Override
    public void onCompletion(MediaPlayer mp) {
        play.setImageResource(R.drawable.ic_play);
        status="play";
        if(repeat_check){
            play.callOnClick();
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Audio is stopped before the interstitial is shown, and the activity finishes only inside
        // the callback that the ad helper invokes, so it stays open until that callback runs.
        // Returning true marks the up navigation as handled.
        if(mp != null) {
            mp.stop();
        }
        AdsExtensionKt.showInterstitial(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AllahNameDetailActivity.this.finish();
                return null;
            }
        });
        return true;
    }

    public void increase_counter(View view){

        counter_index++;
        // The count is turned into text by string concatenation, so the third tap shows "3".
        counter.setText(counter_index+"");
    }

    @Override
    public void onBackPressed() {
        // The player is only stopped here, and its release is left to onDestroy.
        if(mp != null) {
            mp.stop();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if(mp != null) {
            mp.pause();
        }
        // Resetting the icon and status keeps the button in step with the paused player, so the
        // next tap starts playback.
        play.setImageResource(R.drawable.ic_play);
        status="play";
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A player for the same position is built on every resume, after the previous one is
        // released, and the completion listener is reattached so repeat keeps working.
        if(mp != null) {
            mp.release();
        }
        if(check.equalsIgnoreCase("allah"))
            mp = MediaPlayer.create(AllahNameDetailActivity.this, GlobalClass.A_Audio[pos]);
        else
            mp = MediaPlayer.create(AllahNameDetailActivity.this, GlobalClass.M_Audio[pos]);
        mp.setOnCompletionListener(AllahNameDetailActivity.this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if(mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    public void share_name(View view){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if(check.equalsIgnoreCase("allah")){
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Allah Name");
        }else{
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Prophet Name");
        }
        // The shared text is the transliteration and the detail separated by a newline. The
        // subject depends on the source, but the chooser title is the same for both.
        sendIntent.putExtra(Intent.EXTRA_TEXT,eng.getText().toString()+"\n"+hint.getText().toString());
        startActivity(Intent.createChooser(sendIntent, "Share  Allah Name"));
    }
    public void repeat_on(View view){
        // Each call flips the repeat flag and swaps the icon to match, and onCompletion reads this
        // flag when a clip ends.
        if(!repeat_check){
            repeat.setImageResource(R.drawable.repeat_hover_);
            repeat_check=true;
        }else{
            repeat.setImageResource(R.drawable.selector_repeat_off_button);
            repeat_check=false;
        }
    }
}
