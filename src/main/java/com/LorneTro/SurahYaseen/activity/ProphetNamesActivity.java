/*
 * Plays a recitation of the prophet's names from a raw audio resource. Each name, its number and
 * its image are shown in step with playback. nameTiming holds each name's start position in
 * milliseconds. A Runnable, reposted on the main Handler, polls the player position and advances
 * delayIndex each time the next start time is reached. The menu's play item toggles between pause
 * and resume. The grid is hidden during playback and shown again when playback completes. A
 * phone-state listener pauses playback around calls and resumes it afterwards.
 */
package com.LorneTro.SurahYaseen.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProphetNamesActivity extends BaseClass {
    private TextView Counter_TV, Dua_Name_TextView;
    GlobalClass globalVariable;
    GridView gv;

    RelativeLayout layout_animation;
    ImageView presentationImageV;
    private MediaPlayer mediaPlayerFullAudio;
    private Animation scaleAnimation;
    TelephonyManager telephonyManeger;
    String uriAudio = "";
    /**
     * Index of the next name to show. It is reset to 0 on a fresh start and when leaving through
     * back.
     */
    private int delayIndex = 0;

    /**
     * Created while the activity is constructed, so it posts to the main thread, where view
     * updates in focusOnView are allowed.
     */
    private final Handler handler = new Handler();

    /**
     * Ascending start offsets, in milliseconds, of each name in the audio. Index i pairs with
     * A_NameList[i] and Images_prophet[i]. For example, once the position reaches 3566 ms, index 1
     * shows "Ahmed" with counter 2.
     */
    private int[] nameTiming = {
            0, 3566, 5524, 7554, 9997, 11711, 14062, 15990, 18236, 20386,
            22616, 24997, 27165, 29084, 30912, 33153, 35518, 37349, 39688, 41628,
            43654, 46223, 48566, 51158, 53833, 56324, 59040, 61340, 66429, 68894,
            71945, 73798, 76240, 78427, 80809, 83301, 85643, 90174, 92133, 94722,
            96985, 99384, 101740, 104319, 106576, 108649, 111316, 114034, 116182, 118930,
            121521, 124316, 127236, 130834, 133427, 135376, 137649, 139819, 144275, 148809,
            153662, 158004, 162837, 170269, 172766, 175243, 177754, 180323, 184637, 186692,
            188945, 191444, 193813, 195877, 197919, 200083, 202249, 204530, 207001, 208597,
            210965, 213111, 215784, 217717, 220091, 222569, 225383, 227719, 230438, 232984,
            235353, 237605, 239986, 242572, 245522, 247778, 249958, 252649, 254909, 299141
    };

    /**
     * Static, so the value is shared across instances. It is set true when playback starts and
     * false on completion.
     */
    public static boolean isNamePresentationVisible;
    public static int prophet_tap;

    /**
     * Names shown in Dua_Name_TextView, in the same order as nameTiming.
     */
    static final String[] A_NameList = new String[]{
            "Muhammad", "Ahmed", "Hamid", "Mahmood", "Qasim",
            "Aaqib", "Faateh", "Shahid", "Hashir", "Rasheed",
            "Mashhood", "Basheer", "Nazir", "Da'i", "Shafi",
            "Hadi", "Mahdi", "Mahi", "Munji", "Nahi",
            "Rasool", "Nabi", "Ummi", "Tihami", "Hashmi",
            "Abtahi", "Aziz", "Haris Alaikum", "Ra'uf", "Raheem",
            "Taha", "Mujtaba", "Tasin", "Murtada", "Ha-mim",
            "Mustafa", "Yasin", "Aula", "Muzammil", "Wali",
            "Muddaththir", "Mateen", "Mussadiq", "Tayyib", "Nasir",
            "Mansur", "Misbah", "Aamir", "Hijazi", "Nazari",
            "Quraishi", "Muzarr", "Nabi At-Tauba", "Hafiz", "Kamil",
            "Sadiq", "Amin", "Abdullah", "Kalimullah", "Habibullah",
            "Najiyullah", "Safiullah", "Khaatimul-Anbiya", "Haseeb", "Mujeeb",
            "Shakoor", "Muqtasid", "Rasul-ur-Rahmat", "Qawi", "Hafi",
            "Mamoon", "Maloom", "Haqq", "Mubeen", "Mutee",
            "Awwal", "Akhir", "Zahir", "Batin", "Yateem",
            "Karim", "Hakeem", "Sayyid", "Siraj", "Munir",
            "Muharram", "Mukarram", "Mubashir", "Mudhakkir", "Mutahhar",
            "Qarib", "Khalil", "Madd'u", "Jawwad", "Khatim",
            "Aadil", "Shahir", "Shaheed", "Rasool Al-Malahim", "Muhammad(PBUH)"
    };


    String[] ProphetNames_Eng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prophet_names_old);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Grows the image from 1% to 90% of its size around its centre over 3 seconds. The
        // animation is restarted for each new name.
        scaleAnimation = new ScaleAnimation(0.01f, 0.9f, 0.01f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);

        // The cast requires the application object to be a GlobalClass.
        globalVariable = (GlobalClass) getApplicationContext();

        Counter_TV = findViewById(R.id.Counter);
        Dua_Name_TextView = findViewById(R.id.Dua_Name_TV);
        layout_animation = findViewById(R.id.animation_layout_prophet);
        presentationImageV = findViewById(R.id.Name_Image_Arabic11);
        ProphetNames_Eng = getResources().getStringArray(R.array.prophet_names_transliteration);

        prophet_tap = 0;
        gv = findViewById(R.id.grid);

        // gv and presentationImageV must already be assigned here, because playAudio hides the
        // grid and sets the first image immediately.
        playAudio();

        telephonyManeger = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        // The listener is registered here and unregistered in onDestroy with LISTEN_NONE.
        if (telephonyManeger != null)
            telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);



        ShimmerFrameLayout  shimmerLayout=  findViewById(R.id.splash_shimmer);
        FrameLayout adContainer =findViewById(R.id.native_adContainerView);

        ConstraintLayout rootLayout =findViewById(R.id.root_layout);

        if (RemoteConfigData.Companion.getRemoteAdSettings().getAllahNamesNative().getValue()==1){
            NativeAdsHelper nativeAdsHelper= new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(shimmerLayout,adContainer,rootLayout,getString(R.string.native_id_allah_names));
        }else {
            findViewById(R.id.nativeLayout).setVisibility(View.GONE);
        }

    }
    
    /**
     * Parses "m:s.ms" strings into milliseconds. For example, "1:05.250" gives min 1 and "05.250"
     * gives 5*1000+250, for a total of 60000+5250=65250. The part after the dot is taken as a
     * plain integer, so "05.25" gives 5025. If any entry fails to parse, the loop stops and that
     * entry and all later ones stay 0.
     */
    public int[] convertToMillisMinutes(String[] a){

        int arr[] = new int[a.length];
        try{
            for(int i=0;i<a.length;i++){
                int min, ms;
                String firstSplit[] = a[i].trim().split(":");
                min = Integer.parseInt(firstSplit[0]);
                String secondSplit[] = firstSplit[1].split("\\.");
                ms = Integer.parseInt(secondSplit[0])*1000 + Integer.parseInt(secondSplit[1]);

                arr[i] = min*60*1000 + ms;

            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return arr;
    }

    private void playAudio() {
        // A null player means a fresh run from the first name. Otherwise this call only toggles
        // between pause and resume.
        if (mediaPlayerFullAudio == null) {
            delayIndex = 0;
            uriAudio = "raw/m_asma";
            // getIdentifier resolves the raw resource id by name and returns 0 if none exists.
            int voiceResID = getResources().getIdentifier(uriAudio, "raw", this.getPackageName());

            try {
                if (mediaPlayerFullAudio != null) {
                    mediaPlayerFullAudio.release();
                    mediaPlayerFullAudio = null;
                }
                mediaPlayerFullAudio = new MediaPlayer();
                // MediaPlayer.create returns a player or null. If it is null, the next call throws
                // inside the try and is caught, the player stays null, and start is skipped.
                mediaPlayerFullAudio = MediaPlayer.create(this, voiceResID);

                // On completion the presentation is hidden, the grid returns and the player is
                // nulled. Nulling the player sends the next play tap into the fresh-start branch.
                mediaPlayerFullAudio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediaPlayerFullAudio != null) {
                            mediaPlayerFullAudio.pause();
                        }

                        presentationImageV.setVisibility(View.GONE);
                        layout_animation.setVisibility(View.GONE);

                        gv.setEnabled(true);
                        gv.setVisibility(View.VISIBLE);

                        M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this,R.drawable.ic_play));
                        isNamePresentationVisible = false;
                        mediaPlayerFullAudio = null;
                        // Stops the polling loop once the recitation has ended.
                        handler.removeCallbacks(sendUpdatesToUI);
                    }
                });

                if (mediaPlayerFullAudio != null)
                    mediaPlayerFullAudio.prepare();

            } catch (Exception e) {
                e.printStackTrace();
            }

            if(mediaPlayerFullAudio != null)
                mediaPlayerFullAudio.start();

            gv.setVisibility(View.GONE);
            presentationImageV.setVisibility(View.VISIBLE);

            // Shows the first image before the first polling tick runs.
            presentationImageV.setImageResource(GlobalClass.Images_prophet[0]);

            isNamePresentationVisible = true;
            presentationImageV.startAnimation(scaleAnimation);

            // Removing before posting keeps a single polling loop running even if playAudio is
            // called again.
            handler.removeCallbacks(sendUpdatesToUI);
            handler.postDelayed(sendUpdatesToUI, 0);

        } else {
            if (mediaPlayerFullAudio != null) {
                if (mediaPlayerFullAudio.isPlaying()) {

                    handler.removeCallbacks(sendUpdatesToUI);

                    mediaPlayerFullAudio.pause();
                    M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this,R.drawable.ic_play));

                } else {

                    // Resuming restarts the animation and the polling, because both were stopped
                    // when playback was paused.
                    mediaPlayerFullAudio.start();
                    M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this,R.drawable.ic_pause));
                    presentationImageV.startAnimation(scaleAnimation);
                    handler.removeCallbacks(sendUpdatesToUI);
                    handler.postDelayed(sendUpdatesToUI, 0);

                }
            }
        }

    }

    /**
     * Runs on every tick and shows at most one new name per call. For example, at position 5600
     * with delayIndex 2, 5600>=5524 shows "Hamid" with counter "3", and delayIndex becomes 3. The
     * length check stops advancing after the last entry.
     */
    private final void focusOnView() {
        if(mediaPlayerFullAudio != null) {
            int time = mediaPlayerFullAudio.getCurrentPosition();

            if(delayIndex < nameTiming.length && time >= nameTiming[delayIndex]){
                String msg = A_NameList[delayIndex];
                Dua_Name_TextView.setText(msg);
                Counter_TV.setText(String.valueOf(delayIndex+1));
                presentationImageV.setImageResource(GlobalClass.Images_prophet[delayIndex]);
                presentationImageV.startAnimation(scaleAnimation);
                Log.e("Names:",String.valueOf(delayIndex));
                if(delayIndex< 101) {
                    delayIndex++;
                }

            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the grid when the screen returns to the foreground.
        gv.setEnabled(true);
    }

    /**
     * Kept so that playback code can swap the play/pause icon. It is assigned in
     * onCreateOptionsMenu.
     */
    private Menu M_menu;

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.speaker, menu);

        M_menu = menu;
        // Starts as the pause icon because playback already begins in onCreate.
        M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this, R.drawable.ic_pause));
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.play:

                // When this tap pauses playback, playAudio then replaces this icon with the play
                // icon.
                M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this, R.drawable.ic_pause));
                playAudio();

                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The name polling stops and the player is released. The phone listener is unregistered
        // so call changes no longer reach this player.
        handler.removeCallbacks(sendUpdatesToUI);
        if (mediaPlayerFullAudio != null) {
            mediaPlayerFullAudio.seekTo(0);
            mediaPlayerFullAudio.pause();
            mediaPlayerFullAudio.release();
            mediaPlayerFullAudio = null;
        }

        // LISTEN_NONE stops call-state updates for this listener.
        if (telephonyManeger != null)
            telephonyManeger.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }



    @Override
    public boolean onSupportNavigateUp() {

        // onBackPressed runs inside the callback, so the player reset in onBackPressed applies on
        // up navigation too.
        AdsExtensionKt.showTimeBasedOrEvenInterstitial(this, AdsExtensionKt.getAdsEvenCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ProphetNamesActivity.this.onBackPressed();
                return null;
            }
        });
        return true;
    }

    // To carry on actions after exit from activity
    @Override
    public void onBackPressed() {

        // Both branches that have a player rewind it, reset the name index and stop it before
        // leaving. Only a null player skips that step.
        if (mediaPlayerFullAudio != null && mediaPlayerFullAudio.isPlaying()) {
            mediaPlayerFullAudio.seekTo(0);
            delayIndex = 0;
            mediaPlayerFullAudio.stop();
            super.onBackPressed();
        } else if (mediaPlayerFullAudio != null) {
            mediaPlayerFullAudio.seekTo(0);
            delayIndex = 0;
            mediaPlayerFullAudio.stop();
            super.onBackPressed();
        } else
            super.onBackPressed();


    }

    @Override
    protected void onPause() {

        // Pausing keeps the current position. The icon shows play so that the next tap resumes
        // playback.
        if (mediaPlayerFullAudio != null) {
            mediaPlayerFullAudio.pause();
            M_menu.getItem(0).setIcon(ContextCompat.getDrawable(ProphetNamesActivity.this, R.drawable.ic_play));
        }

        super.onPause();
    }
    //handler for names reciting
    public Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            focusOnView();

            // Reposts itself with no delay, so it runs again on the next pass of the message loop
            // until removeCallbacks removes it.
            handler.postDelayed(this, 0);
        }
    };


    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // Set only when this listener paused playback, so the end of a call resumes playback only
        // in that case and never after a pause by the user.
        boolean callCheck = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (mediaPlayerFullAudio != null) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    {
                        if (mediaPlayerFullAudio.isPlaying()) {
                            callCheck = true;
                            mediaPlayerFullAudio.pause();
                        }
                    }

                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // Resumes only after a ringing or off-hook state paused an active player, then
                    // clears the mark.
                    if (callCheck) {
                        if (mediaPlayerFullAudio != null) {
                            callCheck = false;
                            mediaPlayerFullAudio.start();
                        }
                    }
                } else {
                    if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        {
                            if (mediaPlayerFullAudio.isPlaying()) {
                                callCheck = true;
                                mediaPlayerFullAudio.pause();
                            }
                        }
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
}
