/*
 * Plays a recitation of one of two surahs, chosen from a list of six reciters, through a
 * MediaPlayerController, with play/pause, 5-second skip buttons and a seek bar. onCreate builds
 * the views, banner ad, controller and track list from the SURAH_NAME extra, then onStart loads
 * the track at selectedIndex. The play button offers a download dialog when no MediaPlayer exists;
 * otherwise it counts plays and may show an interstitial before starting. PlayerCallback pushes
 * duration and progress into the seek bar and time labels, and reloads the same URL when a track
 * ends.
 */
package com.lornetro.surahyaseen.ui.audio;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lornetro.surahyaseen.R;

import java.util.ArrayList;

import adapter.ReciterAdapter;
import ads.AdConfig;
import ads.AdManager;
import base.BaseActivity;
import databinding.ActivityAudioPlayerBinding;
import m4.DownloadDialog;
import model.Reciter;
import playback.PlayerListener;
import player.MediaPlayerController;
import player.PlayerController;
import player.SeekBarListener;

/**
 * Passes itself to ReciterAdapter as the reciter click listener.
 */
public class AudioPlayerActivity extends BaseActivity implements ReciterAdapter.ReciterClickListener {

    public ActivityAudioPlayerBinding binding;
    /**
     * Declared as the interface, but every use in this class casts it to MediaPlayerController, so
     * any other implementation here would throw ClassCastException.
     */
    public PlayerController player;
    public String surahName;
    /**
     * While true, onProgressChanged updates the time labels but leaves the seek bar position
     * alone.
     */
    public boolean userSeeking = false;
    public final ArrayList<Reciter> tracks = new ArrayList<>();
    /**
     * Index into tracks of the track that onStart loads and that the download dialog names; starts
     * at the first reciter.
     */
    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_player);

        // Load ad
        AdManager.loadBanner(binding.adContainer, this);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // set up MP wrapper
        MediaPlayerController controller = new MediaPlayerController(this);
        // The callback is attached before onStart makes its first load call.
        controller.listener = new PlayerCallback();
        player = controller;

        // The caller must supply this extra: if it is missing, surahName is null and the equals
        // check below throws NullPointerException.
        surahName = getIntent().getStringExtra("SURAH_NAME");

        tracks.clear();

        String yaseenSudaisPathURL = getString(R.string.yaseen_sudais_path);
        // Any name other than "Surah Al-Kahf" gets the Yaseen list. Index 0 is the track first
        // loaded in onStart and the only one flagged true.
        if (surahName.equals("Surah Al-Kahf")) {
            tracks.add(new Reciter("Surah Al-Kahf","Qari Mishary Rashid Al Afasy", true, R.drawable.surah_kahf_writing, getString(R.string.kahf_afasy_path)));
            tracks.add(new Reciter("Surah Al-Kahf","Qari Abdur Rahman As Sudais", false, R.drawable.surah_kahf_writing, getString(R.string.kahf_sudais_path)));
            tracks.add(new Reciter("Surah Al-Kahf","Qari Abu Bakr Al Shatri", false, R.drawable.surah_kahf_writing, getString(R.string.kahfAbuBakrAlShatri)));
            tracks.add(new Reciter("Surah Al-Kahf","Qari Ahmed Al Ajmi", false, R.drawable.surah_kahf_writing, getString(R.string.kahfAhmedAlAjmi)));
            tracks.add(new Reciter("Surah Al-Kahf","Qari Islam Sobhi", false, R.drawable.surah_kahf_writing, getString(R.string.kahfIslamSobhi)));
            tracks.add(new Reciter("Surah Al-Kahf","Qari Raad Mohammad Al Kurdi", false, R.drawable.surah_kahf_writing, getString(R.string.kahfRaadAlKurdi)));
        } else {
            tracks.add(new Reciter("Surah Yaseen","Qari Mishary Rashid Al Afasy", true, R.drawable.ic_yaseen, ""));
            tracks.add(new Reciter("Surah Yaseen","Qari Abdur Rahman As Sudais", false, R.drawable.ic_yaseen, yaseenSudaisPathURL));
            tracks.add(new Reciter("Surah Yaseen","Qari Abu Bakr Al Shatri", false, R.drawable.ic_yaseen, getString(R.string.yaseenAbuBakrAlShatri)));
            tracks.add(new Reciter("Surah Yaseen","Qari Ahmed Al Ajmi", false, R.drawable.ic_yaseen, getString(R.string.yaseenAhmedAlAjmi)));
            tracks.add(new Reciter("Surah Yaseen","Qari Islam Sobhi", false, R.drawable.ic_yaseen, getString(R.string.yaseenIslamSobhi)));
            tracks.add(new Reciter("Surah Yaseen","Qari Raad Mohammad Al Kurdi", false, R.drawable.ic_yaseen, getString(R.string.yaseenRaadAlKurdi)));
        }

        // The activity is passed twice, once as the context and once as the click listener.
        ReciterAdapter adapter = new ReciterAdapter(this,tracks, this);
        binding.reciterList.setAdapter(adapter);
        binding.reciterList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
    }

    /**
     * onStart loads the selected reciter's track, unless that track is already loaded, so a return
     * to the screen keeps the reciter and the playback position.
     */
    @Override
    public void onStart() {
        super.onStart();
        MediaPlayerController controller = (MediaPlayerController) player;
        // Loads when no MediaPlayer exists yet or when the selected track's url differs from the
        // loaded one; otherwise the existing player and position are kept.
        if (controller.mediaPlayer == null || !tracks.get(selectedIndex).url.equals(controller.currentUrl)) {
            controller.load(tracks.get(selectedIndex).url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from the casts or release is swallowed, so destruction always completes.
        try {
            // keep playing across a configuration change
            if (isChangingConfigurations()) {
                // Only a rotation-style recreation with audio actually playing returns early and
                // skips the release; a paused player is still released.
                MediaPlayer current = ((MediaPlayerController) player).mediaPlayer;
                if (current != null && current.isPlaying()) {
                    return;
                }
            }
            MediaPlayerController wrapper = (MediaPlayerController) player;
            if (wrapper.mediaPlayer != null) {
                // Nulling after release makes the null checks in the play, skip and completion
                // handlers treat the player as absent.
                wrapper.mediaPlayer.release();
                wrapper.mediaPlayer = null;
            }
        } catch (Exception ignored) {}
    }

    /**
     * Three outcomes: no MediaPlayer offers a download, a paused player starts (possibly after an
     * ad), and a playing player is paused.
     */
    public void onBtnPlay(View view) {
        // if player mp is null, ask to download
        if (((MediaPlayerController)player).mediaPlayer == null ) {

            // The message names the selected reciter, and the dialog receives that reciter's url.
            new DownloadDialog(14).show(this, "Do you want to Download " + tracks.get(selectedIndex).reciterName + "?", tracks.get(selectedIndex).url);


        } else {
            if (!((MediaPlayerController)player).mediaPlayer.isPlaying()) {

                // ad counter logic for pre-play
                AdConfig.playCount ++;

                // playCount lives in AdConfig, so it is shared beyond this screen. With a
                // frequency of 3, plays 1 and 2 start at once and play 3 shows the ad if one is
                // loaded; if none is loaded, play starts immediately.
                if (AdManager.interstitialAd != null && AdConfig.playCount % AdConfig.interstitialFrequency  == 0) {
                    // The callback is attached right after show, and on this branch it alone
                    // starts playback.
                    AdManager.interstitialAd.show(this);
                    AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                        }

                        // On this path, playback and the pause icon are set only once the ad is
                        // dismissed or fails to show. The other callbacks leave the player as it is.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // A fresh interstitial is requested only after a dismissal, not after
                            // a failed show.
                            AdManager.loadInterstitial(AudioPlayerActivity.this);
                            binding.playButton.setImageResource(R.drawable.ic_pause_circle);
                            ((MediaPlayerController) player).play();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            binding.playButton.setImageResource(R.drawable.ic_pause_circle);
                            ((MediaPlayerController) player).play();
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });
                } else {
                    binding.playButton.setImageResource(R.drawable.ic_pause_circle);
                    ((MediaPlayerController) player).play();
                }
            } else {
                // The icon switches back to play before the pause call.
                binding.playButton.setImageResource(R.drawable.ic_play_circle);
                MediaPlayerController controller = (MediaPlayerController) player;
                if (controller.mediaPlayer != null && controller.mediaPlayer.isPlaying()) {
                    controller.mediaPlayer.pause();
                }
            }
        }
    }

    public void onBtnForward(View view) {
        if (((MediaPlayerController)player).mediaPlayer != null) {
            // From 12000 ms this seeks to 17000 ms; this code sets no upper bound and leaves that
            // to seekTo.
            int newPos = ((MediaPlayerController)player).mediaPlayer.getCurrentPosition() + 5000;
            ((MediaPlayerController)player).seekTo(newPos);
        }
    }

    public void onBtnRewind(View view) {
        // Rewind only acts once at least 5000 ms have played: 8000 ms goes to 3000 ms, while 3000
        // ms stays where it is instead of going to 0.
        if (((MediaPlayerController)player).mediaPlayer != null &&
                ((MediaPlayerController)player).mediaPlayer.getCurrentPosition() >= 5000) {
            int newPos = ((MediaPlayerController)player).mediaPlayer.getCurrentPosition() - 5000;
            ((MediaPlayerController)player).seekTo(newPos);
        }
    }

    /**
     * Inner class, so it reaches the activity's binding, player and userSeeking directly.
     */
    public class PlayerCallback extends PlayerListener {

        public PlayerCallback() {
            super(4);
        }

        @Override
        public void onDurationChanged(int duration) {
            // Called directly rather than through runOnUiThread, unlike the progress update.
            binding.seekBar.setMax(duration);
        }

        @Override
        public void onProgressChanged(int position) {
            // Posted with runOnUiThread so the view updates run on the main thread, whatever
            // thread reports progress.
            runOnUiThread(() -> {
                binding.elapsedTime.setText(formatTime(AudioPlayerActivity.this, position));

                try {
                    // Remaining time is duration minus position: 300000 − 65000 = 235000 ms, shown
                    // as "03:55"; any exception from the player leaves the label unchanged.
                    int timeRemaining = ((MediaPlayerController)player).mediaPlayer.getDuration() - position;
                    binding.remainingTime.setText(formatTime(AudioPlayerActivity.this, timeRemaining));
                } catch (Exception ignored) {}

                if (!userSeeking) {
                    // animate progress where supported
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.seekBar.setProgress(position, true);
                    } else {
                        binding.seekBar.setProgress(position);
                    }
                }
            });
        }

        @Override
        public void onCompletion() {
            binding.playButton.setImageResource(R.drawable.ic_play_circle);
            MediaPlayerController controller = (MediaPlayerController) player;
            if (controller.mediaPlayer != null) {
                // rewind by preparing the same track again
                controller.mediaPlayer.reset();
                controller.load(controller.currentUrl);
                controller.setReady(true);
            }
        }

    }

    /**
     * Converts milliseconds to minutes and seconds with truncating division: 65000 gives 65 s, so
     * m = 1, s = 5 and the result is "01:05". Minutes are not wrapped into hours, so 3725000 ms
     * gives "62:05".
     */
    public static String formatTime(AudioPlayerActivity activity, int ms) {
        int sec = ms / 1000;
        int m = sec / 60;
        int s = sec % 60;
        // Each part below 10 gets a leading zero, so both fields show at least two digits.
        return (m < 10 ? "0"+m : m) + ":" + (s < 10 ? "0"+s : s);
    }
}
