/*
 * Displays one dua's Arabic, Urdu and English text from intent extras and plays its mp3 from
 * Constants.duaAudioPath. If that file is missing, a zip of all dua audios is downloaded with
 * DownloadManager and unpacked when the completion broadcast arrives. A play tap first checks the
 * network, then runs checking_audio, which asks for permissions and then either offers the
 * download or calls play_audio. The mp, status, downloading and repeat_check fields carry shared
 * state across clicks, the receiver and lifecycle callbacks. onResume rebuilds the player, onPause
 * pauses it and onDestroy releases it.
 */
package com.LorneTro.SurahYaseen.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.helper.UnZipUtil_S;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Registers itself as the completion listener so that the repeat toggle can restart playback.
 */
public class Dua_View_Activity extends BaseClass implements MediaPlayer.OnCompletionListener {

    ImageView play, stop, share, repeat;
    TextView dua;
    int duaDetasilAdsCounter;
    Bundle bundle;
    String Url;
    Long Download_ID;
    File file;
    MediaPlayer mp;
    DownloadManager downloadManager;
    /**
     * status names the action the next play tap will perform: "play" starts audio and "pause"
     * pauses it. Every pause path resets it to "play".
     */
    String AUDIOFOLDER = "DuaAudios", status = "play";
    /**
     * getLink picks one of these bases and Download_Audio appends DUAAUDIOZIP to it.
     */
    private String USA_URL = "https://files.example/us/duas/", EUROPE_URL = "https://files.example/eu/duas/", ASIA_URL = "https://files.example/as/duas/";
    public final String DUAAUDIOZIP = "duas-audios.zip", DUAAUDIOS = "Audios";
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_view);
        ConstraintLayout nativeLayout = findViewById(R.id.nativeLayout);
        ShimmerFrameLayout splash_shimmer = findViewById(R.id.splash_shimmer);
        FrameLayout adFrame = findViewById(R.id.native_adContainerView);
        ConstraintLayout rootLayout = findViewById(R.id.root_layout);

        if (RemoteConfigData.Companion.getRemoteAdSettings().getDuasNative().getValue() == 1) {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(splash_shimmer, adFrame, rootLayout, getString(R.string.native_id_duas));
        } else {
            nativeLayout.setVisibility(View.GONE);
        }

        // Registered before any download can start, so a download that finishes while this screen
        // is alive triggers the unzip.
        registerReceiver(downloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        play = findViewById(R.id.play);
        stop = findViewById(R.id.stop);
        repeat = findViewById(R.id.repeat);
        share = findViewById(R.id.share);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extras title, arabic, urdu, english and audio_name are required. Without any extras,
        // bundle is null and the next line throws.
        bundle = getIntent().getExtras();
        getSupportActionBar().setTitle(bundle.getString("title"));

        dua = findViewById(R.id.dua);
        dua.setMovementMethod(new ScrollingMovementMethod());
        dua.setTypeface(GlobalClass.arabic);
        dua.setText("Arabic" + "\n\n" + bundle.getString("arabic") + "\n\n" + "Urdu" + "\n" + bundle.getString("urdu") + "\n\n" + "English" + "\n" + bundle.getString("english"));
        String audio="/"+bundle.getString("audio_name")+".mp3";
        // An audio_name of x1 resolves to Constants.duaAudioPath + "/x1.mp3". The unzipped archive
        // must produce files named this way.
        file = new  File(Constants.duaAudioPath+audio);
        if (mp == null) {
            // MediaPlayer.create returns null when the file cannot be prepared, for example before
            // the download. play_audio tries again in that case.
            mp = MediaPlayer.create(this, Uri.fromFile(file));
        }
        play.setOnClickListener(v -> {
            // Connectivity is checked even when the mp3 is already on disk, so playback with no
            // network only shows a toast.
            if (isNetworkConnected()) {
                checking_audio();
            } else {
                showShortToast(getString(R.string.no_network_connection), 500, Gravity.BOTTOM);
            }
        });

        repeat.setOnClickListener(v -> repeat_on());

        // Stop pauses rather than stops, so the next play resumes from the same position.
        stop.setOnClickListener(v -> {

            if (mp != null) {
                mp.pause();
                play.setImageResource(R.drawable.ic_play);
                status = "play";
            }
        });

        share.setOnClickListener(v -> {
            Animation shake = AnimationUtils.loadAnimation(Dua_View_Activity.this, R.anim.shake);
            share.startAnimation(shake);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.share_dua));
            builder.setMessage(getString(R.string.do_u_want_to_share_dua));
            // The negative button shares plain text. The positive button opens the image share
            // screen.
            builder.setNegativeButton(getString(R.string.dua_only), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    shareDua();
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton(getString(R.string.dua_with_img), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    shareDuaWithImage();
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        });

    }

    final void shareDua() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, bundle.getString("title"));
        // Only the Arabic text is shared, with the dua title as the subject.
        intent.putExtra(Intent.EXTRA_TEXT, bundle.getString("arabic"));
        startActivity(Intent.createChooser(intent, "Share  Dua "));
    }

    private void shareDuaWithImage() {
        Intent intent = new Intent(getApplicationContext(), Share_Greetings.class);
        intent.putExtra("dua", bundle.getString("arabic"));
        intent.putExtra("title", bundle.getString("title"));
        // This screen finishes after starting the image share screen, so returning does not come
        // back here.
        startActivity(intent);
        finish();
    }

    private void checking_audio() {

        // A missing file leads to the download dialog after permissions. On API 33 and above the
        // newer storage permission set is requested. Below that, the older read permission is
        // checked first.
        if (!file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ExtFuncKt.checkAndRequestPermissions(
                        this,
                        ExtFuncKt.getTIRAMISU_Storage_Permissions(),
                        getString(R.string.permissions_required), true, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // When a download is already running, only a toast appears, so a
                                // second copy is not enqueued.
                                if (downloading) {
                                    showShortToast(getString(R.string.downloading), 500, Gravity.NO_GRAVITY);
                                } else {
                                    Download_Dialog();
                                }
                                return null;
                            }
                        });


            } else {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Below API 23 with the permission not granted, no branch runs and the tap
                    // does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ExtFuncKt.checkAndRequestPermissions(
                                this,
                                ExtFuncKt.getStorage_Permissions(),
                                getString(R.string.permissions_required), true, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        if (downloading) {
                                            showShortToast(getString(R.string.downloading), 500, Gravity.NO_GRAVITY);
                                        } else {
                                            Download_Dialog();
                                        }
                                        return null;
                                    }
                                });
                    }
                } else {
                    if (downloading) {
                        showShortToast(getString(R.string.downloading), 500, Gravity.NO_GRAVITY);
                    } else {
                        Download_Dialog();
                    }
                }

            }

        } else {
            // An existing file still needs READ_PHONE_STATE before playing. This request has no
            // callback, so the user must tap play again after granting it.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ExtFuncKt.checkAndRequestPermissions(
                        this,
                        ExtFuncKt.getPhoneState_Permissions(),
                        getString(R.string.permissions_required));
            } else {
                try {
                    play_audio();
                } catch (Exception e) {

                }

            }
        }

    }

    /**
     * Toggled by repeat_on and read in onCompletion to decide whether playback restarts.
     */
    boolean repeat_check = false;

    private void Download_Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.download_duas));
        builder.setMessage(getString(R.string.do_u_want_to_download));
        // downloading becomes true only when the network is up at confirm time. It stays true
        // until the completion receiver calls toast().
        builder.setPositiveButton(getString(R.string.download), (dialog, which) -> {
            if (isNetworkConnected()) {
                downloading = true;
                Download_Audio();
            } else {
                downloading = false;
                showShortToast(getString(R.string.no_network_connection), 500, Gravity.BOTTOM);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void play_audio() {

        // Covers a player that could not be created earlier, for instance before the file was
        // unzipped.
        if (mp == null) {
            mp = MediaPlayer.create(this, Uri.fromFile(file));
        }

        if (status.equalsIgnoreCase("play")) {

            // The completion listener is attached only on this branch. Both branches start
            // playback and set status to "pause" so the next tap pauses.
            if (!mp.isPlaying()) {
                mp.start();
                play.setImageResource(R.drawable.ic_pause);
                mp.setOnCompletionListener(this);
                status = "pause";
            } else {
                mp.start();
                play.setImageResource(R.drawable.ic_pause);
                status = "pause";
            }
        } else {
            // Reached when status is "pause", meaning audio was started by the previous tap.
            mp.pause();
            play.setImageResource(R.drawable.ic_play);
            status = "play";
        }
    }


    @Override
    public boolean onSupportNavigateUp() {

        if (mp != null) {
            // Playback stops before the interstitial, so audio does not continue behind the ad.
            mp.stop();
        }

        AdsExtensionKt.showInterstitial(Dua_View_Activity.this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });

        return true;

    }

    /**
     * Guards against enqueuing the zip twice. It is set in Download_Dialog and cleared in toast().
     */
    boolean downloading = false;


    private BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unzips DUAAUDIOZIP within AUDIOFOLDER. mp is not rebuilt here. It stays null until
            // play_audio or onResume creates it from the now-present file.
            new UnZipUtil_S(DUAAUDIOZIP, AUDIOFOLDER, context).execute();
            // toast() also resets downloading, which lets a later play tap offer the download
            // again.
            toast();
        }

    };

    private void Download_Audio() {
        // Mirror is chosen again on each download from the current time zone.
        Url = getLink();

        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(Url + DUAAUDIOZIP);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Both Wi-Fi and mobile data, including roaming, are allowed for this download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(true);
        request.setTitle(getString(R.string.downloading));
        // Saved in the app-specific external files directory, under AUDIOFOLDER/DUAAUDIOZIP.
        request.setDestinationInExternalFilesDir(getApplicationContext(), AUDIOFOLDER, DUAAUDIOZIP);
        // Download_ID keeps the id returned by enqueue.
        Download_ID = downloadManager.enqueue(request);
        Toast.makeText(getApplicationContext(), getString(R.string.download_started), Toast.LENGTH_SHORT).show();
    }

    // Picks a download mirror from the device's UTC offset in hours
    public String getLink() {
        String link = null;
        TimeZone tz = TimeZone.getDefault();
        // Milliseconds are divided down to whole minutes before the final division by 60.0, so
        // UTC+5:30 gives 330 / 60.0 = 5.5 hours.
        double offsetFromUtc = tz.getOffset(new Date().getTime()) / 1000 / 60 / 60.0;
        // 5.5 falls in the first range and picks USA_URL. An offset of -5 picks EUROPE_URL, and 0
        // picks ASIA_URL. Offsets outside all three ranges, such as +14 or between 3.5 and 4, fall
        // to EUROPE_URL.
        if (offsetFromUtc >= 4.0 && offsetFromUtc <= 13.0) {
            link = USA_URL;
        } else if (offsetFromUtc >= -13.0 && offsetFromUtc <= -4.0) {
            link = EUROPE_URL;
        } else if (offsetFromUtc >= -3.5 && offsetFromUtc <= 3.5) {
            link = ASIA_URL;
        } else {
            link = EUROPE_URL;
        }

        return link;
    }

    private void toast() {
        downloading = false;
        Toast.makeText(this, R.string.DC, Toast.LENGTH_LONG).show();
    }


    /**
     * Only flips the flag and the button icon. It takes effect at the next completion.
     */
    public void repeat_on() {

        if (!repeat_check) {
            repeat.setImageResource(R.drawable.repeat_hover_);
            repeat_check = true;
        } else {
            repeat.setImageResource(R.drawable.selector_repeat_off_button);
            repeat_check = false;
        }

    }


    /**
     * Fires only if play_audio attached the listener. Repeat sets status to "play" and simulates a
     * play tap, so it passes through the network and permission checks again.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d("dsf", String.valueOf(repeat_check));
        if (repeat_check) {
            status = "play";
            play.callOnClick();
        } else {
            play.setImageResource(R.drawable.ic_play);
            status = "play";
        }

    }


    @Override
    public void onBackPressed() {

        // Audio is stopped here because back press skips the interstitial path used by
        // up-navigation.
        if (mp != null) {
            mp.stop();
        }
        super.onBackPressed();
    }


    /**
     * Returns true only when an active network exists and reports both connected and available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) {
            return false;
        }
        if (!ni.isAvailable()) {
            return false;
        }
        return true;
    }


    private void showShortToast(String msg, final int mills, int gravity) {
        String deviceSize = getString(R.string.device);

        // On devices whose device string is "large", the toast runs its normal short duration. On
        // other devices it is cancelled early after mills milliseconds, for example 500.
        if (deviceSize.equals("large")){
            Toast toast1 = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast1.setGravity(gravity, 0, Math.round(getResources().getDimension(R.dimen.size_hundred_thirty)));
            toast1.show();
        } else {
            final Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, Math.round(getResources().getDimension(R.dimen.size_hundred_thirty)));
            toast.show();

            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, mills);
        }


    }


    @Override
    protected void onPause() {

        // Leaving the screen pauses audio and resets the button, so resuming requires a fresh play
        // tap.
        if (mp != null) {
            mp.pause();
            play.setImageResource(R.drawable.ic_play);
            status = "play";
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A new player is built on every resume, after the previous one is released, so a file
        // unzipped while the screen was away gets picked up. It is null while the file is absent.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, Uri.fromFile(file));
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases whichever player onResume created last.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

}
