/*
 * Plays one recited surah while its ayahs scroll in a list, and keeps the playback position tied
 * to the ayah the user picks. onCreate reads the reciter and translation preferences and the surah
 * name from the intent. From these it picks which SurahRepository loader runs and where the audio
 * comes from: a bundled raw resource or a previously downloaded file. It then builds the list
 * adapter from SurahRepository.ayahs. After that, the buttons and ayah taps share currentIndex,
 * the single MediaPlayer and one pending ayahRunnable on the main-thread handler, whose delay
 * comes from each ayah's start and end times.
 */
package com.lornetro.surahyaseen.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

import com.lornetro.surahyaseen.R
import com.lornetro.surahyaseen.ui.setting.SettingActivity

import h9.SurahRepository

import j9.ActivityReadListenBinding

import l9.BaseActivity
import l9.DialogDismissListener
import l9.GoToAyahClickListener
import l9.PlaybackRunnable

import m4.DownloadDialog

import m9.SurahAdapter

import x9.AdConfig
import x9.AdManager
import x9.PreferenceHelper

import java.io.File

/**
 * Receives ayah taps from SurahAdapter through SurahClickListener. The button handlers take a
 * View, so the layout can call them by name.
 */
class ReadListenActivity : BaseActivity(), SurahAdapter.SurahClickListener {
    lateinit var binding: ActivityReadListenBinding
    /**
     * Stays null when no audio source could be opened: the downloaded file is missing, no path was
     * ever saved, or MediaPlayer.create failed. onBtnPlay treats null as the signal to offer the
     * download.
     */
    var player: MediaPlayer? = null
    /**
     * Index into SurahRepository.ayahs of the ayah currently being played or selected.
     * previousIndex keeps the value it had before the last change, so onBtnStop can clear that
     * row's highlight.
     */
    var currentIndex = DEFAULT_INDEX
    var previousIndex = DEFAULT_INDEX
    /**
     * Posts and cancels ayahRunnable on the UI thread; onDestroy removes the pending callback.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var surahAdapter: SurahAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Held as a single instance, so handler.removeCallbacks(ayahRunnable) cancels whatever was
     * scheduled by scheduleNextAyah.
     */
    val ayahRunnable = PlaybackRunnable(this, 1)
    /** Held from onCreate, so the screen stays on while the surah is read; released in onDestroy. */
    var wakeLock: PowerManager.WakeLock? = null
    lateinit var surahName: String
    /**
     * Assigned only in the branches that read a downloaded file, namely every Kahf branch and the
     * non-Afasy Yaseen branches. The Afasy Yaseen branches play the bundled raw resource instead.
     */
    lateinit var downloadPath: String

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The wake lock is acquired without a timeout and stays held until onDestroy releases it.
     */
    @SuppressLint("WakelockTimeout")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read_listen)
        // The caller must pass a "SURAH_NAME" extra; without it the !! throws before anything else
        // is set up.
        surahName = intent.getStringExtra("SURAH_NAME")!!
        binding.txtSurahName.text = surahName
        AdManager.loadBanner(findViewById<FrameLayout>(R.id.bannerAd), this)
        // Keep the screen on while the surah is being read
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:myWakeLockTag"
            )
            wakeLock?.acquire()
        } catch (_: Exception) {
        }
        // Selects the loader and audio source from the reciter_key and translation_key pair. Any
        // pair not matched below falls through to the final else. For example, "sudais" with
        // "english", or unset keys, use loadSudaisKahf or loadSudaisYaseen.
        if (PreferenceHelper.getValue(this, "reciter_key") == "al_afasy" && PreferenceHelper.getValue(this, "translation_key") == "urdu") {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_afasy_path)
                SurahRepository.loadAlAfasyUrduKahf(this)
                // The saved value is a filesystem path. Uri.parse turns it into a path-only Uri
                // for MediaPlayer.create, while File checks that it still exists.
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            // If the file has been deleted, the saved path is blanked. The next
                            // launch then skips the check, player stays null, and pressing play
                            // offers the download again.
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
            } else {
                // The Afasy Yaseen audio is bundled with the app, so no download path is consulted
                // here.
                player = MediaPlayer.create(this, R.raw.alafasy)
                SurahRepository.loadAlAfasyUrduYaseen(this)
            }
        } else if (PreferenceHelper.getValue(this, "reciter_key") == "sudais" && PreferenceHelper.getValue(this, "translation_key") == "urdu") {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisUrduKahf(this)
            } else {
                downloadPath = getString(R.string.yaseen_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisUrduYaseen(this)
            }
        } else if (PreferenceHelper.getValue(this, "reciter_key") == "al_afasy" && PreferenceHelper.getValue(this, "translation_key") == "english") {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_afasy_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadAlAfasyEnglishKahf(this)
            } else {
                player = MediaPlayer.create(this, R.raw.alafasy)
                SurahRepository.loadAlAfasyEnglishYaseen(this)
            }
        } else if (PreferenceHelper.getValue(this, "reciter_key") == "al_afasy" && PreferenceHelper.getValue(this, "translation_key") == "hindi") {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_afasy_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadAlAfasyHindiKahf(this)
            } else {
                player = MediaPlayer.create(this, R.raw.alafasy)
                SurahRepository.loadAlAfasyHindiYaseen(this)
            }
        } else if (PreferenceHelper.getValue(this, "reciter_key") == "sudais" && PreferenceHelper.getValue(this, "translation_key") == "hindi") {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisHindiKahf(this)
            } else {
                downloadPath = getString(R.string.yaseen_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisHindiYaseen(this)
            }
        } else {
            if (surahName == "Surah Al-Kahf") {
                downloadPath = getString(R.string.kahf_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisKahf(this)
            } else {
                downloadPath = getString(R.string.yaseen_sudais_path)
                val downloadedPath: String = PreferenceHelper.getValue(this, downloadPath)
                if (downloadedPath.isNotEmpty()) {
                    try {
                        val uri: Uri = Uri.parse(downloadedPath)
                        val file = File(downloadedPath)
                        if (file.exists()) {
                            player = MediaPlayer.create(this, uri)
                        } else {
                            PreferenceHelper.setValue(this, downloadPath, "")
                        }
                    } catch (_: Exception) {
                    }
                }
                SurahRepository.loadSudaisYaseen(this)
            }
        }
        // Runs after exactly one of the load calls above, so SurahRepository.ayahs holds the list
        // for the chosen surah, reciter and translation.
        surahAdapter = SurahAdapter(SurahRepository.ayahs, this@ReadListenActivity, this@ReadListenActivity)
        binding.recyclerView.adapter = surahAdapter
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The help overlay appears only while show_help_key is still empty, meaning the first
        // visit. Writing "false" keeps it hidden afterwards.
        if (PreferenceHelper.getValue(this, "show_help_key") == "") {
            binding.helpLayout.visibility = View.VISIBLE
            PreferenceHelper.setValue(this, "show_help_key", "false")
        }
        binding.btnPlayPause.setImageResource(R.drawable.ic_play_circle)
        // Starts at the first ayah. With the initial values, previousIndex and currentIndex both
        // become 0.
        previousIndex = currentIndex
        currentIndex = DEFAULT_INDEX
        linearLayoutManager.scrollToPositionWithOffset(DEFAULT_INDEX, 0)
        // A separate PlaybackRunnable posted on its own Handler 800 ms after setup. Because it is
        // not ayahRunnable, the removeCallbacks calls elsewhere do not cancel it.
        Handler(Looper.getMainLooper()).postDelayed(PlaybackRunnable(this, 0), 800)
    }

    /**
     * Toggles between playing and paused; with no player, it opens the download dialog for
     * downloadPath instead.
     */
    fun onBtnPlay(view: View) {
        if (player != null) {
            if (player!!.isPlaying.not()) {
                // Every adInterval-th play shows an interstitial ad before playback starts
                val counter = ++AdConfig.adCounter
                if (AdManager.interstitialAd != null && counter % AdConfig.adInterval == 0) {
                    AdManager.interstitialAd?.show(this)
                    AdManager.interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            // Clearing the shared reference once shown keeps the same ad from
                            // being shown twice.
                            AdManager.interstitialAd = null
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        }

                        // Playback is deferred until the ad closes. A replacement interstitial is
                        // requested at the same time for the next interval.
                        override fun onAdDismissedFullScreenContent() {
                            AdManager.loadInterstitial(this@ReadListenActivity)
                            binding.btnPlayPause.setImageResource(R.drawable.ic_pause_circle)
                            scheduleNextAyah()
                            player?.start()
                        }
                    })
                } else {
                    binding.btnPlayPause.setImageResource(R.drawable.ic_pause_circle)
                    // The timer is scheduled just before start(), so its delay lines up with the
                    // current ayah's audio.
                    scheduleNextAyah()
                    player?.start()
                }
            } else {
                binding.btnPlayPause.setImageResource(R.drawable.ic_play_circle)
                // Seeks back to the current ayah's start before pausing, so the next play restarts
                // that ayah from its beginning. This matches the full-length delay that
                // scheduleNextAyah uses.
                player?.seekTo(SurahRepository.ayahs[currentIndex].startTime)
                player?.pause()
                // Cancels the pending advance so it does not fire while paused.
                handler.removeCallbacks(ayahRunnable)
            }
        } else {
            val downloadDialog = DownloadDialog(14)
            downloadDialog.show(this, "Do you want to Download $surahName?", downloadPath)
        }
    }

    /**
     * Posts ayahRunnable after the current ayah's length in milliseconds. For example, startTime
     * 12000 and endTime 15500 give a 3500 ms delay. Nothing is posted for the last ayah, at index
     * size - 1. An out-of-range index or an empty list is swallowed by the catch.
     */
    fun scheduleNextAyah() {
        try {
            val duration =
                SurahRepository.ayahs[currentIndex].endTime - SurahRepository.ayahs[currentIndex].startTime
            if (currentIndex < SurahRepository.ayahs.size - 1) {
                handler.postDelayed(ayahRunnable, duration.toLong())
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it pauses if playing, rewinds near the start
     * (1 ms), cancels the pending advance, and moves the highlight from the previous ayah back to
     * the first one.
     */
    fun onBtnStop(view: View) {
        if (player != null) {
            if (player!!.isPlaying) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_play_circle)
                player?.pause()
            }
            previousIndex = currentIndex
            currentIndex = DEFAULT_INDEX
            player?.seekTo(1)
            handler.removeCallbacks(ayahRunnable)
            try {
                // Uses previousIndex captured just above, before currentIndex was reset to 0. Only
                // that row and row 0 are redrawn.
                SurahRepository.ayahs[previousIndex].highlight.isHighlighted = false
                surahAdapter.notifyItemChanged(previousIndex)
            } catch (_: Exception) {
            }
            try {
                SurahRepository.ayahs[currentIndex].highlight.isHighlighted = true
                linearLayoutManager.scrollToPositionWithOffset(currentIndex, 0)
                surahAdapter.notifyItemChanged(currentIndex)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Shows a full-width dialog for typing an ayah number. Parsing and range handling belong to
     * GoToAyahClickListener, which receives the field, this activity and the dialog.
     */
    fun onBtnGoToAyah(view: View) {
        val builder = AlertDialog.Builder(this)
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_goto_page, null, false)
        builder.setView(dialogView)
        val dialog = builder.create()
        val layoutParams = WindowManager.LayoutParams()
        // dialog.window is read after create(), which is when the dialog has its window.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
        val txtPageNumber: EditText = dialogView.findViewById(R.id.txtPageNumber)
        val btnGoToPage: TextView = dialogView.findViewById(R.id.lblGotoPage)
        val btnCancel: TextView = dialogView.findViewById(R.id.lblCancel)
        txtPageNumber.backgroundTintList = ColorStateList.valueOf(Color.GREEN)
        txtPageNumber.hint = "Enter Number between 1 to ${SurahRepository.ayahs.size}"
        // Caps the input at the number of digits of the ayah count. A list of 83 allows two
        // digits, and one of 110 allows three.
        if (SurahRepository.ayahs.size < 100) {
            txtPageNumber.filters = arrayOf(InputFilter.LengthFilter(2))
        } else {
            txtPageNumber.filters = arrayOf(InputFilter.LengthFilter(3))
        }
        btnGoToPage.setOnClickListener(
            GoToAyahClickListener(
                txtPageNumber,
                this@ReadListenActivity,
                dialog
            )
        )
        btnCancel.setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.show()
    }

    /**
     * Makes the tapped ayah current and scrolls it to the top. notifyDataSetChanged redraws every
     * row, so the adapter can show the new selection.
     */
    override fun onAyahClick(position: Int) {
        previousIndex = currentIndex
        currentIndex = position
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
        surahAdapter.notifyDataSetChanged()
        if (player != null) {
            if (player!!.isPlaying) {
                val startTime: Int = SurahRepository.ayahs[currentIndex].startTime
                player?.seekTo(startTime)
                // The old pending advance is removed before rescheduling, so only one timer is
                // pending and it measures from the tapped ayah's start.
                handler.removeCallbacks(ayahRunnable)
                scheduleNextAyah()
            } else {
                val startTime = SurahRepository.ayahs[currentIndex].startTime
                // While paused, it only seeks, so the next play resumes from the tapped ayah.
                player?.seekTo(startTime)
            }
        }
    }

    /**
     * Stops and releases the player and cancels the pending advance. It also releases the wake
     * lock taken in onCreate.
     */
    override fun onDestroy() {
        try {
            // stop() can throw an IllegalStateException in some player states. It is caught so
            // that release() below still runs.
            player?.stop()
        } catch (_: Exception) {
        }
        player?.release()
        // Nulling the field makes later handlers see no player instead of a released one.
        player = null
        try {
            handler.removeCallbacks(ayahRunnable)
        } catch (_: Exception) {
        }
        try {
            // release() throws when the lock is not held, so the call is guarded.
            wakeLock?.release()
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * When the help overlay is showing, the first back press only hides it; the next one finishes
     * the activity.
     */
    override fun onBackPressed() {
        if (binding.helpLayout.visibility == View.VISIBLE) {
            binding.helpLayout.visibility = View.GONE
        } else finish()
    }

    /**
     * Shows a confirmation toast only; this method stores nothing.
     */
    fun onBtnBookMark(view: View) {
        Toast.makeText(this, "Bookmarked Successfully", Toast.LENGTH_SHORT).show()
    }

    fun onBtnCloseHelp(view: View) {
        binding.helpLayout.visibility = View.GONE
    }

    /**
     * Passes the current surah name to SettingActivity, then finishes. This activity's onDestroy
     * therefore releases the player, handler callback and wake lock.
     */
    fun onBtnSetting(view: View?) {
        val intent = Intent(this, SettingActivity::class.java)
        startActivity(
            intent
                .putExtra("SURAH_NAME", surahName)
        )
        finish()
    }

}
