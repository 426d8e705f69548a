/*
 * Robolectric tests that drive the app from Home through recitation, downloads, the download
 * service and zip extraction. home() runs StartApp.launch, which starts the local file server and
 * MediaPlayer's sources, then builds Home and keeps its controller in homeScreen. askDownload and
 * returnResult pause and resume that controller, so each test calls home() before using them.
 * listen() moves the paused clock while audio plays. StartApp.completeDownloads stands in for the
 * system by fetching each queued request and broadcasting its completion.
 */
package com.LorneTro.SurahYaseen;

import static com.LorneTro.SurahYaseen.StartApp.openSurah;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.DBManager;
import com.LorneTro.SurahYaseen.helper.DownloadDialog;
import com.LorneTro.SurahYaseen.helper.FileUtils;
import com.LorneTro.SurahYaseen.helper.UnZipUtil;
import com.LorneTro.SurahYaseen.listener.UnzipListener;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.service.ServiceClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecitationTest extends AppTest {
    /**
     * Set by home(). askDownload pauses it and returnResult resumes it, as Home would be covered
     * and then uncovered by the download dialog.
     */
    private ActivityController<HomeActivity> homeScreen;

    /** The home screen, after the splash has started the app, with the permissions the user allowed. */
    private FragmentActivity home() throws Exception {
        // Granted before any activity starts, so the checks made during launch already see these
        // permissions allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_AUDIO);
        // Zero seconds still runs the tasks due now. Home is then built directly instead of being
        // reached through the splash.
        StartApp.launch(0);
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        // Lets Home's delayed startup tasks run before the test touches it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return homeScreen.get();
    }

    /**
     * The main looper while audio plays: the app re-posts its ayah check at once on every pass, so the
     * looper is never idle; the clock moves on in steps and the tasks due by then run.
     */
    private static void listen(long millis) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // Steps of 100 ms: listen(7000) takes 70 steps, and listen(518_000) takes 5180.
        for (long t = 0; t < millis; t += 100) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            // The cap of 20 tasks per step is what ends each step, because the re-posted check
            // keeps isIdle() false for as long as audio plays.
            for (int i = 0; i < 20 && !looper.isIdle(); i++) looper.runOneTask();
        }
    }

    /** Surah Yaseen opened from Home with its play button pressed. */
    private static ListView playYaseen(FragmentActivity home) throws Exception {
        ListView list = openSurah(home, R.id.surah_yasin_button);
        home.findViewById(R.id.play_button).performClick();
        return list;
    }

    private static int ayah(FragmentActivity home) {
        // Reads the ayah index the app keeps on its application object. Stopping or finishing
        // brings it back to 0 in these tests.
        return ((GlobalClass) home.getApplication()).ayahPos;
    }

    private static boolean highlighted(ListView list, int position) {
        // Builds a fresh row with a null convertView and checks which resource its background came
        // from. A row counts as highlighted only when that resource is selection_color.
        return Shadows.shadowOf(list.getAdapter().getView(position, null, list).findViewById(R.id.ayah_row).getBackground())
                .getCreatedFromResId() == R.drawable.selection_color;
    }

    private static int icon(FragmentActivity home, int id) {
        // The resource id of the button's image tells play from pause, and repeat on from off.
        return Shadows.shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static File surahFile(String name) {
        // Downloaded and extracted audio is looked up under the app's Android 10 surah root.
        return new File(Constants.rootSurahPathAndroid10(RuntimeEnvironment.getApplication()), name);
    }

    private static boolean pending(String tempName) {
        // Opens a new DBManager for each query and closes it in finally, so each check reads the
        // current rows and leaves no connection open.
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        try {
            return db.isDownloading(tempName);
        } finally {
            db.close();
        }
    }

    /** Clicks play on a surah whose audio is not on the device: the download dialog the app opens over Home. */
    private Intent askDownload(FragmentActivity home) {
        // On a surah with no audio on the device, play starts the dialog for a result. Idling
        // records that start before it is read.
        home.findViewById(R.id.play_button).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the recorded start off the queue, so a later askDownload sees only the next
        // request.
        Intent asked = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        // Home is paused while the dialog is in front. returnResult resumes it.
        homeScreen.pause();
        return asked;
    }

    /** The dialog has finished: Home gets its result and comes back. */
    private void returnResult(FragmentActivity home, Intent asked, DownloadDialog dialog) {
        ShadowActivity shadow = Shadows.shadowOf(dialog);
        // Passing the same intent askDownload returned lets Shadow match it to its request code,
        // then delivers the dialog's result code and data to Home.
        Shadows.shadowOf(home).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
        homeScreen.resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void yaseenPlaysItsBundledAudioWithTheRecitedAyahHighlightedUntilStopped() throws Exception {
        FragmentActivity home = home();
        ListView list = playYaseen(home);
        // 70 steps of 100 ms into the 30 s placeholder audio, the timing has moved on to the
        // second row.
        listen(7000);
        assertEquals(1, ayah(home));
        assertTrue(highlighted(list, 1));
        assertFalse(highlighted(list, 0));
        assertEquals(1, list.getSelectedItemPosition());
        assertEquals(R.drawable.selector_pause_button, icon(home, R.id.play_button));

        home.findViewById(R.id.stop_button).performClick();
        // Stopping resets the index to 0 and shows the play image again.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, ayah(home));
        assertEquals(R.drawable.selector_play_button, icon(home, R.id.play_button));
    }

    @Test
    public void mulkIsDownloadedWhenNotOnTheDeviceThenPlaysWithHighlight() throws Exception {
        FragmentActivity home = home();
        ListView list = openSurah(home, R.id.surah_mulk_layout);

        Intent asked = askDownload(home);
        // With the default reciter the requested name ends in _a. The next test, with reciter 1,
        // expects _s.
        assertEquals("67_a.mp3", asked.getStringExtra("ANAME"));
        DownloadDialog dialog = Robolectric.buildActivity(DownloadDialog.class, asked).setup().get();
        assertEquals("Surah Al-Mulk", ((TextView) dialog.findViewById(R.id.download_title)).getText().toString());
        // As soon as the dialog is set up, the download is recorded under its temp_ name.
        assertTrue(pending("temp_67_a.mp3"));

        // Fetches the file from the local server and broadcasts DOWNLOAD_COMPLETE. The dialog then
        // finishes and the pending row is removed.
        StartApp.completeDownloads();
        assertTrue(dialog.isFinishing());
        assertFalse(pending("temp_67_a.mp3"));
        // The audio stays on disk under its temp_ name, not under the plain name.
        assertTrue(surahFile("temp_67_a.mp3").length() > 0);
        returnResult(home, asked, dialog);

        home.findViewById(R.id.play_button).performClick();
        listen(7000);
        assertEquals(1, ayah(home));
        assertTrue(highlighted(list, 1));
        assertEquals(R.drawable.selector_pause_button, icon(home, R.id.play_button));
    }

    @Test
    public void theSecondReciterDownloadsItsOwnAudio() throws Exception {
        // Written with commit() before launch, so the app reads reciter 1 when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsPref", Context.MODE_PRIVATE)
                .edit().putInt(SharedPreference.RECITER, 1).commit();
        FragmentActivity home = home();
        openSurah(home, R.id.surah_rehman_layout);
        Intent asked = askDownload(home);
        assertEquals("55_s.mp3", asked.getStringExtra("ANAME"));
        DownloadDialog dialog = Robolectric.buildActivity(DownloadDialog.class, asked).setup().get();

        StartApp.completeDownloads();
        assertTrue(dialog.isFinishing());
        // The saved file must match the file server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/fileserver/files/punj_suras/55_s.mp3").toPath()),
                Files.readAllBytes(surahFile("temp_55_s.mp3").toPath()));
    }

    @Test
    public void aFailedOrCancelledDownloadLeavesNoFileCountedAsComplete() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_mulk_layout);
        Intent asked = askDownload(home);
        // The server has nothing at this address: the download fails.
        asked.putExtra("SurahLink", asked.getStringExtra("SurahLink").replace("punj_suras", "none"));
        DownloadDialog failed = Robolectric.buildActivity(DownloadDialog.class, asked).setup().get();

        StartApp.completeDownloads();
        // The failed fetch marks the request STATUS_FAILED. The dialog shows the failure, and no
        // file or pending row is left.
        assertEquals("Download failed", ((TextView) failed.findViewById(R.id.download_status)).getText().toString());
        assertTrue(ShadowToast.showedToast("Error occurred downloading Surah Al-Mulk"));
        assertFalse(surahFile("temp_67_a.mp3").exists());
        assertFalse(pending("temp_67_a.mp3"));
        failed.findViewById(R.id.download_cancel).performClick();
        returnResult(home, asked, failed);

        asked = askDownload(home);
        DownloadDialog cancelled = Robolectric.buildActivity(DownloadDialog.class, asked).setup().get();
        // Cancelled before completeDownloads runs. The fetch that follows must not leave a file or
        // a pending row.
        cancelled.findViewById(R.id.download_cancel).performClick();
        returnResult(home, asked, cancelled);
        StartApp.completeDownloads();
        assertFalse(surahFile("temp_67_a.mp3").exists());
        assertFalse(pending("temp_67_a.mp3"));
        // A third play still opens the dialog, so neither attempt counts as downloaded.
        assertEquals(DownloadDialog.class.getName(), askDownload(home).getComponent().getClassName());
    }

    @Test
    public void theHighlightFollowsTheTimingTableFromTheFirstAyahToTheLast() throws Exception {
        FragmentActivity home = home();
        // The bundled recitation lasts as long as its timing table.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_066_500, 0));
        ListView list = playYaseen(home);
        listen(6300);
        assertEquals(0, ayah(home));
        listen(524_300 - 6300);
        assertEquals(42, ayah(home));
        assertEquals(42, new SharedPreference(home).getLastReadYasin());
        listen(1_045_500 - 524_300);
        assertEquals(83, ayah(home));
        assertTrue(highlighted(list, 83));

        // Reaching the end resets the index to 0 and shows the play image again.
        listen(21_000);
        assertEquals(0, ayah(home));
        assertEquals(R.drawable.selector_play_button, icon(home, R.id.play_button));
    }

    @Test
    public void aRecitationLongerThanItsTimingTablePlaysToItsEnd() throws Exception {
        FragmentActivity home = home();
        // The recitation runs on past the last entry of its timing table.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_100_000, 0));
        ListView list = playYaseen(home);
        listen(1000);
        // Clicks the last row, position and id 83, with a freshly built view.
        list.performItemClick(list.getAdapter().getView(83, null, list), 83, 83);
        // 60 s later the player has reached its end, and the screen is back at index 0 with the
        // play image.
        listen(60_000);
        assertEquals(0, ayah(home));
        assertEquals(R.drawable.selector_play_button, icon(home, R.id.play_button));
    }

    @Test
    public void afterTheStopAudioBroadcastARowAndPlayDoNotUseTheReleasedPlayer() throws Exception {
        FragmentActivity home = home();
        ListView list = playYaseen(home);
        listen(7000);

        // Idling delivers the broadcast before the row click and play that follow.
        home.sendBroadcast(new Intent("StopAudioBroadcast"));
        ShadowLooper.idleMainLooper();
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        home.findViewById(R.id.play_button).performClick();
        // The released player would only seem to play here; on a device its calls throw.
        assertEquals(R.drawable.selector_play_button, icon(home, R.id.play_button));
    }

    @Test
    public void withRepeatOnTheSurahStartsAgainAfterItsEnd() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_yasin_button);

        // The toggle changes the image and is stored in preferences, where the check below reads
        // it.
        home.findViewById(R.id.repeat_button).performClick();
        assertEquals(R.drawable.selector_repeat_on_button, icon(home, R.id.repeat_button));
        assertTrue(new SharedPreference(home).isRepeatSurah());
        home.findViewById(R.id.play_button).performClick();
        // The 30_000 ms placeholder ends and repeat starts it over. 7000 ms into the new pass, the
        // index is 1 again, as in the first test.
        listen(StartApp.MEDIA_MILLIS + 7000);

        assertEquals(1, ayah(home));
        assertEquals(R.drawable.selector_pause_button, icon(home, R.id.play_button));
    }

    @Test
    public void aCallPausesTheRecitationAndItGoesOnWhenTheCallEnds() throws Exception {
        FragmentActivity home = home();
        playYaseen(home);
        listen(7000);

        TelephonyManager phone = (TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses playback, and the index stays on the ayah being recited.
        Shadows.shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(R.drawable.selector_play_button, icon(home, R.id.play_button));
        assertEquals(1, ayah(home));
        // Stop during the call leaves the index at 1, not 0.
        home.findViewById(R.id.stop_button).performClick();
        assertEquals(1, ayah(home));

        Shadows.shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Once the call is idle, playback resumes from where it paused, and 4000 ms later it has
        // moved on to the next row.
        listen(4000);
        assertEquals(2, ayah(home));
        assertEquals(R.drawable.selector_pause_button, icon(home, R.id.play_button));
    }

    @Test
    public void eachPendingDownloadIsSettledByTheServiceAlarm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Four cases: successful with a 1000-byte file, failed with 400 bytes, successful with no
        // file, and still running with 400 bytes.
        long complete = enqueue(downloads, "temp_55_a.mp3", DownloadManager.STATUS_SUCCESSFUL, 1000);
        long failed = enqueue(downloads, "temp_56_a.mp3", DownloadManager.STATUS_FAILED, 400);
        long missing = enqueue(downloads, "temp_18_a.mp3", DownloadManager.STATUS_SUCCESSFUL, -1);
        long running = enqueue(downloads, "temp_67_a.mp3", DownloadManager.STATUS_RUNNING, 400);
        DBManager db = new DBManager(app);
        // Each download is recorded as pending so the service has something to settle.
        db.addDownload(complete, 55, "temp_55_a.mp3");
        db.addDownload(failed, 56, "temp_56_a.mp3");
        db.addDownload(missing, 18, "temp_18_a.mp3");
        db.addDownload(running, 67, "temp_67_a.mp3");
        db.close();

        // Starting the service schedules the alarm fired below.
        Robolectric.buildService(ServiceClass.class).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, ServiceClass.class);
        // Lists the service as running, for any code that asks ActivityManager whether it is
        // running.
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(service));
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Fires the earliest scheduled alarm, then idles so its work and broadcasts complete.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();

        // The successful download with a file passes the size check, the failed one has its file
        // removed, and the one with no file fails the check.
        assertTrue(FileUtils.checkAudioFileSize(app, "temp_55_a.mp3", 55, 0));
        assertFalse(surahFile("temp_56_a.mp3").exists());
        assertFalse(FileUtils.checkAudioFileSize(app, "temp_18_a.mp3", 18, 0));
        assertFalse(pending("temp_55_a.mp3") || pending("temp_56_a.mp3") || pending("temp_18_a.mp3"));
        // The running download stays pending and its 400-byte file is not counted as complete.
        assertTrue(pending("temp_67_a.mp3"));
        assertFalse(FileUtils.checkAudioFileSize(app, "temp_67_a.mp3", 67, 0));
        List<Intent> told = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Three downloads are settled, each with one completion broadcast, and only the successful
        // one with a file reports STATUS true.
        assertEquals(3, told.stream().filter(i -> "complete_broadcastt".equals(i.getAction())).count());
        assertEquals(1, told.stream().filter(i -> i.getBooleanExtra("STATUS", false)).count());
    }

    @Test
    public void theSurahZipTellsItsListenerWhetherItWasExtracted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        UnzipListener listener = (isUnzipped, reciter) -> told.add(isUnzipped + " " + reciter);
        // AsyncTask runs inline, so execute().get() returns at once. The listener's call is posted
        // to the main looper, hence the idle at 350.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        UnZipUtil missing = new UnZipUtil(app);
        missing.setReciter(2);
        missing.setListener(listener);
        // With no zip on the device, extraction reports false.
        assertFalse(missing.execute().get());

        // A zip holding a sahih/ folder and one entry.
        StartApp.zip(new File(Constants.surahAudioZipPath), "sahih/", "sahih/36_a.mp3");
        UnZipUtil present = new UnZipUtil(app);
        present.setReciter(2);
        present.setListener(listener);
        assertTrue(present.execute().get());
        ShadowLooper.idleMainLooper();
        // The listener heard from both runs in order, with reciter 2 each time. After extracting,
        // the zip itself is gone.
        assertEquals(List.of("false 2", "true 2"), told);
        assertTrue(surahFile("sahih/36_a.mp3").exists());
        assertFalse(new File(Constants.surahAudioZipPath).exists());
    }

    /** A download DownloadManager reports in the given state, with a file of the given size (-1: none) at its destination. */
    private static long enqueue(DownloadManager downloads, String tempName, int status, int size) throws Exception {
        File file = surahFile(tempName);
        // The local file server's address, with the destination set to the surah file the app
        // checks.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:8089/punj_suras/" + tempName))
                .setDestinationUri(Uri.fromFile(file));
        long id = downloads.enqueue(request);
        // The request's shadow sets the status DownloadManager reports for this id.
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        shadow.setStatus(status);
        // A size of -1 leaves the destination without a file.
        if (size >= 0) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[size]);
        }
        return id;
    }
}
