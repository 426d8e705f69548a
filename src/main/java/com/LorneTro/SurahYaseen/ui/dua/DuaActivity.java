/*
 * Shows a swipeable pager of duas built from the shared Constants.duaDataModelArray, with a
 * toolbar whose colour, title, counter and favourite icon follow the settled page. Audio for a
 * page plays only from a file path stored in preferences under that page's audioKey, and a stored
 * path whose file is gone is reset to an empty string. currentPosition tracks the visible page and
 * playingPosition the page the single MediaPlayer was created for; comparing the two decides
 * whether play resumes or the player is released and reloaded. Starting playback from
 * togglePlayback may first show a shared interstitial ad, and a page with no stored path offers a
 * download dialog instead.
 */
package com.lornetro.surahyaseen.ui.dua;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import base.DialogDismissListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.tabs.TabLayout;
import com.lornetro.surahyaseen.R;
import com.lornetro.surahyaseen.dao.BookmarkDatabase;

import common.DownloadDialog;

import databinding.ActivityDuaBinding;
import databinding.DialogueDownloadBinding;

import duascreen.DuaClickListener;
import duascreen.DuaPagerAdapter;
import duascreen.PlaybackCompletionListener;

import java.io.File;
import java.util.ArrayList;

import model.DuaDataModel;

import utils.AdManager;
import utils.Constants;
import utils.DownloadConfirmListener;
import utils.PreferenceHelper;

/**
 * Screen for reading and playing duas page by page, holding one MediaPlayer at a time and the
 * database used for favourites.
 */
public final class DuaActivity extends BaseActivity {
    public ActivityDuaBinding binding;
    /**
     * Pager index of the page on screen. It is set in onCreate and on each settled scroll, and
     * every page lookup indexes duaDataModelArray with it.
     */
    public int currentPosition;
    public BookmarkDatabase mDatabase;
    /**
     * Null until audio first plays, and set back to null when released for a page change.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Page index the current mediaPlayer was created for. It is compared with currentPosition to
     * choose between resuming and reloading.
     */
    public int playingPosition;
    public boolean showingFavorites;

    /**
     * DEFAULT_INDEX - 2, that is -2, is used in onCreate as the default for a missing position
     * extra.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Marks the current dua as favourite, inserts it through the dua DAO and adds it to
     * Constants.favoriteDuas. Exceptions in the thread are caught and logged, so the icon can show
     * marked even when the insert failed.
     */
    public final void addToFavorites() {
        // The database insert runs off the main thread. The icon below is set at once, before the
        // insert has finished.
        // The page is read here, on the main thread, so a swipe during the insert can't change it.
        final int position = this.currentPosition;
        new Thread() {
            @Override
            public void run() {
                try {
                    ArrayList<DuaDataModel> duaList = Constants.duaDataModelArray;
                    DuaDataModel duaDataModel = duaList.get(position);
                    // The flag is set on the shared model object itself, so onPageScrolled shows
                    // the marked icon when the user returns to this page.
                    duaDataModel.favorite = true;
                    DuaActivity.this.mDatabase.getDuaDao().insert(duaDataModel);
                    ((ArrayList<DuaDataModel>) Constants.favoriteDuas).add(duaList.get(position));
                } catch (Exception unused) {
                    Log.e("", "");
                }
            }
        }.start();
        this.binding.btnFavorite.setImageResource(R.drawable.ic_action_fav_marked_icon);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dua);
        this.mDatabase = BookmarkDatabase.companion.getInstance(this);
        getIntent().getBooleanExtra("isFromFav", false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        final DuaPagerAdapter duaPagerAdapter = new DuaPagerAdapter(fragmentManager);
        ViewPager viewPager = this.binding.viewPager;
        viewPager.setAdapter(duaPagerAdapter);
        TabLayout tabLayout = this.binding.tabs;
        tabLayout.setupWithViewPager(viewPager);
        // Worked example with 10 pages: position 3 opens item 7, whose counter reads 10 - 7 = 3. A
        // missing, zero or negative position opens item 9, the last one, whose counter reads 1.
        int requestedPosition = getIntent().getIntExtra("position", DEFAULT_INDEX - 2);
        if (requestedPosition == DEFAULT_INDEX - 2 || requestedPosition <= 0) {
            viewPager.setCurrentItem(duaPagerAdapter.getCount() - 1);
        } else {
            viewPager.setCurrentItem(duaPagerAdapter.getCount() - requestedPosition);
        }
        // The listener is added after setCurrentItem, so currentPosition is set here for the
        // opening page. Scroll callbacks update it later.
        this.currentPosition = viewPager.getCurrentItem();
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only a settled page counts. While a drag is between two pages, position names
                // the left one, which may not be the page that stays.
                if (positionOffsetPixels != 0) {
                    return;
                }
                DuaActivity.this.currentPosition = position;
                ArrayList<DuaDataModel> duaList = Constants.duaDataModelArray;
                // The favourite flag of the settled page decides which icon shows.
                if (duaList.get(position).favorite) {
                    DuaActivity.this.binding.btnFavorite.setImageResource(R.drawable.ic_action_fav_marked_icon);
                } else {
                    DuaActivity.this.binding.btnFavorite.setImageResource(R.drawable.ic_action_fav_unmarked_icon);
                }
                DuaActivity.this.binding.toolbar.setBackgroundColor(ContextCompat.getColor(DuaActivity.this, duaList.get(position).color));
                DuaActivity.this.binding.headerLayout.setBackgroundColor(ContextCompat.getColor(DuaActivity.this, duaList.get(position).color));
                // The title uses the English name only when the stored language is exactly
                // "english"; any other or missing value shows the Urdu name.
                if ("english".equals(PreferenceHelper.getString(DuaActivity.this, "language-key"))) {
                    DuaActivity.this.binding.duaTitle.setText(duaList.get(position).englishName);
                } else {
                    DuaActivity.this.binding.duaTitle.setText(duaList.get(position).urduName);
                }
                // Pages are laid out in reverse, so the counter counts from the last page
                int pageNumber = duaList.size() - position;
                // With 10 duas, index 9 shows "1 / 10" and index 0 shows "10 / 10".
                String counter = pageNumber + " / " + duaList.size();
                DuaActivity.this.binding.countText.setText(counter);
                MediaPlayer currentPlayer = DuaActivity.this.mediaPlayer;
                // Audio follows the page only while it is playing. A paused player stays on its
                // page, and togglePlayback reloads it later because playingPosition no longer
                // matches.
                if (currentPlayer != null && currentPlayer.isPlaying()) {
                    if (DuaActivity.this.playingPosition != DuaActivity.this.currentPosition) {
                        DuaActivity.this.playingPosition = DuaActivity.this.currentPosition;
                        // The old player is released before a new one is created, so only one
                        // MediaPlayer exists at a time.
                        DuaActivity.this.mediaPlayer.release();
                        DuaActivity.this.mediaPlayer = null;
                        String audioKey = duaList.get(DuaActivity.this.currentPosition).audioKey;
                        String audioPath = PreferenceHelper.getString(DuaActivity.this, audioKey);
                        // An empty path means nothing is stored for this page. A path whose file
                        // is missing is cleared, and in both cases playback stops with the play
                        // icon shown.
                        if (audioPath.length() > 0) {
                            Uri audioUri = Uri.parse(audioPath);
                            File file = new File(audioPath);
                            if (file.exists()) {
                                DuaActivity.this.mediaPlayer = MediaPlayer.create(DuaActivity.this, audioUri);
                                DuaActivity.this.mediaPlayer.start();
                                DuaActivity.this.attachCompletionListener();
                                return;
                            }
                            PreferenceHelper.putString(DuaActivity.this, audioKey, "");
                        }
                        DuaActivity.this.binding.btnPlay.setImageResource(R.drawable.ic_action_play_icon_w);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Each button gets a DuaClickListener with its own integer code, 0 to 4.
        this.binding.btnPlay.setOnClickListener(new DuaClickListener(this, 0));
        ArrayList<DuaDataModel> duaDataModelArray = Constants.duaDataModelArray;
        // "1 / N" matches the default opening page, the last index. For a requested position it
        // stays until onPageScrolled rewrites it.
        this.binding.countText.setText("1 / " + duaDataModelArray.size());
        this.binding.btnBack.setOnClickListener(new DuaClickListener(this, 1));
        // The size check keeps get(currentPosition) from running on an empty list.
        if (getIntent().getBooleanExtra("isPlayAll", false) && duaDataModelArray.size() > 0) {
            String audioKey = duaDataModelArray.get(this.currentPosition).audioKey;
            String audioPath = PreferenceHelper.getString(this, audioKey);
            if (audioPath.length() > 0) {
                Uri audioUri = Uri.parse(audioPath);
                File file = new File(audioPath);
                if (file.exists()) {
                    this.mediaPlayer = MediaPlayer.create(this, audioUri);
                    // Recording the page here lets a later togglePlayback resume this player
                    // instead of reloading it.
                    this.playingPosition = this.currentPosition;
                    this.mediaPlayer.start();
                    this.binding.btnPlay.setImageResource(R.drawable.ic_action_pause_icon_w);
                    attachCompletionListener();
                } else {
                    // The stored path points to a missing file, so it is cleared and the next play
                    // offers the download again.
                    PreferenceHelper.putString(this, audioKey, "");
                    this.binding.btnPlay.setImageResource(R.drawable.ic_action_play_icon_w);
                }
            } else {
                this.binding.btnPlay.setImageResource(R.drawable.ic_action_play_icon_w);
            }
        }
        this.binding.btnFavorite.setOnClickListener(new DuaClickListener(this, 2));
        this.binding.btnShare.setOnClickListener(new DuaClickListener(this, 3));
        this.binding.btnCopy.setOnClickListener(new DuaClickListener(this, 4));
    }

    @Override
    public void onDestroy() {
        // The player is released if present and any exception from release is ignored; the field
        // itself is not set to null.
        super.onDestroy();
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Must run only after mediaPlayer has been assigned, which every caller here does right after
     * creating and starting it.
     */
    public final void attachCompletionListener() {
        this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    /**
     * Play button action. With a stored path it pauses, resumes or reloads the player, possibly
     * after an interstitial ad; with no stored path it shows the download dialog.
     */
    public final void togglePlayback() {
        ArrayList<DuaDataModel> duaList = Constants.duaDataModelArray;
        if (PreferenceHelper.getString(this, duaList.get(this.currentPosition).audioKey).length() > 0) {
            if (this.mediaPlayer != null) {
                // Pausing keeps both the player and playingPosition, so the next call takes the
                // resume branch.
                if (this.mediaPlayer.isPlaying()) {
                    this.binding.btnPlay.setImageResource(R.drawable.ic_action_play_icon_w);
                    this.mediaPlayer.pause();
                    return;
                }
                // The pause icon is set before any ad shows, and the audio starts only once the ad
                // is dismissed.
                this.binding.btnPlay.setImageResource(R.drawable.ic_action_pause_icon_w);
                if (this.playingPosition == this.currentPosition) {
                    // clickCount is static, so counting goes on across screens and is shared by
                    // resumes and fresh starts.
                    Constants.clickCount++;
                    // Interstitial on the first play, then on every adFrequency-th play
                    if (AdManager.interstitialAd != null && (!Constants.adShown || Constants.clickCount % Constants.adFrequency == 0)) {
                        // Once adShown is set, a later play needs clickCount to be a multiple of
                        // adFrequency: with adFrequency 3, the 3rd, 6th and 9th counted plays. If
                        // no ad was loaded on the first play, adShown stays false and the next
                        // play with a loaded ad shows one.
                        Constants.adShown = true;
                        AdManager.interstitialAd.show(this);
                        // The callback is attached after show(), and the paused player resumes
                        // only from the dismiss path.
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The shown ad is dropped and a new one is requested for the next
                                // counted play.
                                AdManager.interstitialAd = null;
                                AdManager.loadInterstitialAd(DuaActivity.this);
                                DuaActivity.this.mediaPlayer.start();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Handled as a dismissed ad: it is dropped, a new one loads and
                                // playback goes on.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The shared reference is cleared as soon as the ad shows, so this
                                // ad isn't offered again.
                                AdManager.interstitialAd = null;
                            }
                        });
                        return;
                    }
                    // No ad this time, so the paused player resumes at once.
                    this.mediaPlayer.start();
                    return;
                }
                // The player holds another page's audio, so it is released and the current page's
                // file is loaded.
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                String audioKey = duaList.get(this.currentPosition).audioKey;
                String audioPath = PreferenceHelper.getString(this, audioKey);
                if (audioPath.length() > 0) {
                    Uri audioUri = Uri.parse(audioPath);
                    File file = new File(audioPath);
                    if (file.exists()) {
                        this.mediaPlayer = MediaPlayer.create(this, audioUri);
                        this.playingPosition = this.currentPosition;
                        this.mediaPlayer.start();
                        attachCompletionListener();
                        return;
                    }
                    // Missing file: the path is cleared, and control reaches the play icon at the
                    // end of this branch.
                    PreferenceHelper.putString(this, audioKey, "");
                }
            } else {
                // No player exists yet. The path is read again and captured for use after the ad.
                final String audioKey = duaList.get(this.currentPosition).audioKey;
                final String audioPath = PreferenceHelper.getString(this, audioKey);
                if (audioPath.length() > 0) {
                    Constants.clickCount++;
                    if (AdManager.interstitialAd != null && (!Constants.adShown || Constants.clickCount % Constants.adFrequency == 0)) {
                        Constants.adShown = true;
                        AdManager.interstitialAd.show(this);
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AdManager.interstitialAd = null;
                                AdManager.loadInterstitialAd(DuaActivity.this);
                                Uri audioUri = Uri.parse(audioPath);
                                // The file is checked again after the ad, at the point the player
                                // is created.
                                if (new File(audioPath).exists()) {
                                    DuaActivity.this.mediaPlayer = MediaPlayer.create(DuaActivity.this, audioUri);
                                    DuaActivity.this.playingPosition = DuaActivity.this.currentPosition;
                                    DuaActivity.this.mediaPlayer.start();
                                    DuaActivity.this.binding.btnPlay.setImageResource(R.drawable.ic_action_pause_icon_w);
                                    DuaActivity.this.attachCompletionListener();
                                } else {
                                    // Here the key is cleared by writing straight to the
                                    // "kotlinsharedpreference" preferences file instead of through
                                    // PreferenceHelper.
                                    DuaActivity.this.getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString(audioKey, "")
                                            .apply();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Handled as a dismissed ad: it is dropped, a new one loads and
                                // playback goes on.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                AdManager.interstitialAd = null;
                            }
                        });
                        return;
                    }
                    Uri audioUri = Uri.parse(audioPath);
                    File file = new File(audioPath);
                    if (file.exists()) {
                        this.mediaPlayer = MediaPlayer.create(this, audioUri);
                        this.playingPosition = this.currentPosition;
                        this.mediaPlayer.start();
                        this.binding.btnPlay.setImageResource(R.drawable.ic_action_pause_icon_w);
                        attachCompletionListener();
                        return;
                    }
                    PreferenceHelper.putString(this, audioKey, "");
                }
            }
            // Reached only when a reload found the stored file missing, so the button goes back to
            // the play icon.
            this.binding.btnPlay.setImageResource(R.drawable.ic_action_play_icon_w);
        } else {
            // No stored path for this page: a download prompt naming the dua replaces playback.
            DownloadDialog downloadDialog = new DownloadDialog();
            String message = "Do you want to Download " + duaList.get(this.currentPosition).englishName + " Duas?";
            LayoutInflater inflater = LayoutInflater.from(this);
            DialogueDownloadBinding dialogBinding = DialogueDownloadBinding.inflate(inflater);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyleNew);
            builder.setView(dialogBinding.getRoot());
            AlertDialog dialog = builder.create();
            // Not cancelable, so back presses and outside taps don't close it; only its buttons
            // do.
            dialog.setCancelable(false);
            dialogBinding.txtInfo.setText(message);
            // The warning text is visible and the progress indicator hidden until the download is
            // confirmed.
            dialogBinding.warningLay.setVisibility(View.VISIBLE);
            dialogBinding.waitProgress.setVisibility(View.GONE);
            // The confirm listener receives the DownloadDialog, this activity, the dialog's views
            // and the dialog, so it can swap the warning for the progress view and close the
            // dialog.
            dialogBinding.btnDownload.setOnClickListener(new DownloadConfirmListener(downloadDialog, this, dialogBinding, dialog));
            // Cancel is handled by DialogDismissListener with code 4.
            dialogBinding.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 4));
            dialog.show();
        }
    }
}
