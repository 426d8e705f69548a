/*
 * Robolectric tests for the screens behind the More tab: the names of Allah and the prophets, Ayat
 * ul Kursi, duas and Sahih Bukhari. Most tests navigate with the StartApp helpers (tap, next, lay,
 * texts) and then assert on view texts, on drawable resource ids and on the intents a screen
 * starts. Several tests check that screens release every MediaPlayer they replace, using a create
 * listener that must be set before the activity is built. Other tests call database helpers, the
 * unzip task and the dua mirror choice directly. Tests that change process-wide state, such as the
 * default time zone or the AsyncTask executor, set it inside the test.
 */
package com.LorneTro.SurahYaseen;

import static com.LorneTro.SurahYaseen.StartApp.lay;
import static com.LorneTro.SurahYaseen.StartApp.moreTab;
import static com.LorneTro.SurahYaseen.StartApp.next;
import static com.LorneTro.SurahYaseen.StartApp.tap;
import static com.LorneTro.SurahYaseen.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.activity.AllahNameDetailActivity;
import com.LorneTro.SurahYaseen.activity.Ayatul_Kursi;
import com.LorneTro.SurahYaseen.activity.Dua_View_Activity;
import com.LorneTro.SurahYaseen.activity.Sahih_Bukhari_Activity;
import com.LorneTro.SurahYaseen.activity.Sahih_dua_View;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.UnZipUtil_S;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MoreTest extends AppTest {

    /** Taps the clickable row that shows the text. */
    private static boolean clickRowOf(View view, String text) {
        // Matches a TextView whose text equals the given string exactly. The label itself is
        // usually not clickable, so the loop climbs to the first clickable ancestor, the row whose
        // listener handles the tap.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable()) view = (View) view.getParent();
            return view.performClick();
        }
        // Searches depth-first through children in order and stops at the first match; returns
        // false when no view in the tree shows the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRowOf(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Gives the resource id the ImageView's drawable was created from, as recorded by Robolectric,
     * so icons can be compared with ids such as R.drawable.ic_pause.
     */
    private static int icon(Activity a, int id) {
        return Shadows.shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int background(RecyclerView list, int position) {
        // Lays the list out first, because findViewHolderForAdapterPosition gives no holder for a
        // position that has not been bound yet.
        lay(list);
        return Shadows.shadowOf(list.findViewHolderForAdapterPosition(position).itemView.getBackground()).getCreatedFromResId();
    }

    private static void grant(String... permissions) {
        // Grants the permissions on the shadowed application, so the screen's runtime checks pass
        // without showing a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static String sharedText(Activity a) {
        // Share buttons start a chooser; the real send intent is wrapped in its EXTRA_INTENT, and
        // that intent's EXTRA_TEXT is what was shared.
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The host's sources, and the MediaPlayers created from here on. */
    private static List<MediaPlayer> createdPlayers() throws Exception {
        // Calls StartApp.host() before registering the listener. The listener is static on
        // ShadowMediaPlayer and records only players created after this call, so call it before
        // building the activity under test.
        StartApp.host();
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void allahNamesOpenAsAGridAndANamePlaysItsAudio() throws Exception {
        Activity names = tap(moreTab(), R.id.names_99);
        Activity grid = tap(names, R.id.nameAllahTxt);
        assertTrue(texts(grid).containsAll(List.of("Allah name 1", "Allah name 12")));

        GridView gridView = lay(grid.findViewById(R.id.grid));
        // Position 1 is the second cell, so the detail screen must show "Allah name 2".
        gridView.performItemClick(gridView.getChildAt(1), 1, 0);
        Activity detail = next(grid);
        assertTrue(texts(detail).containsAll(List.of("Allah name 2", "Meaning of name 2 (placeholder)")));

        detail.findViewById(R.id.play).performClick();
        assertEquals(R.drawable.ic_pause, icon(detail, R.id.play));
        // Advancing the main looper by StartApp.MEDIA_MILLIS lets the shadowed playback reach its
        // end, and the completion swaps the pause icon back to play.
        ShadowLooper.idleMainLooper(StartApp.MEDIA_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.ic_play, icon(detail, R.id.play));
    }

    @Test
    public void allahNameReleasesItsOldPlayerWhenItResumes() throws Exception {
        List<MediaPlayer> players = createdPlayers();
        // Setup and the later resume create three players in all; only the newest may stay live,
        // so the first two must be in END.
        Robolectric.buildActivity(AllahNameDetailActivity.class,
                new Intent().putExtra("from", "allah").putExtra("position", 1)).setup().pause().resume();
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(players.get(1)).getState());
    }

    @Test
    public void ayatulKursiHighlightsTheLineBeingRecitedAndShares() throws Exception {
        grant(Manifest.permission.READ_PHONE_STATE);
        Activity kursi = tap(moreTab(), R.id.ayat_kursi);
        RecyclerView lines = lay(kursi.findViewById(R.id.recyclerView));
        assertTrue(texts(kursi).containsAll(List.of("Ayat ul Kursi part 1 (Arabic placeholder)",
                "Ayat ul Kursi part 1 (translation placeholder)", "Ayat ul Kursi part 1 (transliteration placeholder)")));

        kursi.findViewById(R.id.btnPlay).performClick();
        // After 9 seconds of playback the test expects the highlight on adapter position 2, the
        // third line.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(R.drawable.selection_color, background(lines, 2));

        // Stop must both clear the highlight and reset the button icon, as the asserts below
        // check.
        kursi.findViewById(R.id.btnStop).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(R.drawable.selection_color, background(lines, 2));
        assertEquals(R.drawable.ic_play, icon(kursi, R.id.btnPlay));

        kursi.findViewById(R.id.btnShareAyat).performClick();
        assertTrue(sharedText(kursi).startsWith("Ayat ul Kursi part 1 (Arabic placeholder)"));
    }

    @Test
    public void ayatulKursiReleasesEachPlayerItReplacesAndTheLastWhenClosed() throws Exception {
        StartApp.launch(0);
        ActivityController<Ayatul_Kursi> kursi = Robolectric.buildActivity(Ayatul_Kursi.class).setup();
        // Reads the private field mp by reflection, because each resume puts a new player into it
        // and the old one must be released.
        MediaPlayer first = ReflectionHelpers.getField(kursi.get(), "mp");
        kursi.pause().resume();
        MediaPlayer second = ReflectionHelpers.getField(kursi.get(), "mp");
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(first).getState());

        // Tearing the activity down must release the player that the resume created.
        kursi.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(second).getState());
    }

    @Test
    public void duaIsReadSharedAndItsAudioDownloadedOnceThenPlayed() throws Exception {
        grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_PHONE_STATE);
        Activity categories = tap(moreTab(), R.id.dua);
        // Opens the Family category by its label, because category rows have no fixed id to tap.
        clickRowOf(categories.getWindow().getDecorView(), "Family");
        Activity list = next(categories);
        assertTrue(texts(list).containsAll(List.of("Family dua 1 (placeholder)", "Family dua 2 (placeholder)")));

        RecyclerView rows = lay(list.findViewById(R.id.recycleview));
        rows.getChildAt(0).performClick();
        Activity dua = next(list);
        String shown = ((TextView) dua.findViewById(R.id.dua)).getText().toString();
        assertTrue(shown.contains("Urdu\nPlaceholder Urdu") && shown.contains("English\nPlaceholder English translation for Family dua 1"));

        dua.findViewById(R.id.share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Placeholder Arabic text for Family dua 1: not bundled in this build.", sharedText(dua));

        dua.findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Running AsyncTasks inline on the calling thread makes the post-download work finish
        // before completeDownloads returns and the asserts run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StartApp.completeDownloads();
        assertEquals(dua.getString(R.string.DC), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Constants.duaAudioPath, "dua_33.mp3").exists());

        // The second tap finds dua_33.mp3 on disk and plays at once, shown by the pause icon.
        dua.findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_pause, icon(dua, R.id.play));
    }

    @Test
    public void aDuaZipWithFoldersIsExtractedWholeAndRemoved() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File zip = new File(app.getExternalFilesDir(null), "DuaAudios/duas-audios.zip");
        // The archive holds a folder entry, a file inside that folder and a top-level file, so the
        // extraction must rebuild folders as well as plain files.
        StartApp.zip(zip, "family/", "family/dua_1.mp3", "dua_33.mp3");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The executor override makes execute() run the unzip synchronously, so the files and the
        // deleted archive can be checked right after.
        new UnZipUtil_S("duas-audios.zip", "DuaAudios", app).execute();

        assertTrue(new File(Constants.rootDuaPathAndroid10(app), "family/dua_1.mp3").exists());
        assertTrue(new File(Constants.rootDuaPathAndroid10(app), "dua_33.mp3").exists());
        assertFalse(zip.exists());
    }

    @Test
    public void sahihBukhariOpensABookThenAHadith() throws Exception {
        Activity books = tap(moreTab(), R.id.sahihBukhari);
        RecyclerView bookList = lay(books.findViewById(R.id.recycleview));
        // The range label contains a tab between "to" and "51", and it must match exactly.
        assertTrue(texts(books).containsAll(List.of("Belief", "Hadith: [1 to\t51]")));

        // Child index 1 is book 2, and child index 2 below is hadith 3, so the text must start
        // with "Book 2, Hadith 3".
        bookList.getChildAt(1).performClick();
        Activity chapter = next(books);

        RecyclerView numbers = lay(chapter.findViewById(R.id.recycleview));
        // One item for each hadith in the range 1 to 51.
        assertEquals(51, numbers.getAdapter().getItemCount());
        numbers.getChildAt(2).performClick();
        Activity hadith = next(chapter);
        assertTrue(((TextView) hadith.findViewById(R.id.dua)).getText().toString()
                .startsWith("Placeholder Arabic text (Book 2, Hadith 3)"));
    }

    @Test
    public void filteredBooksKeepTheirNumberRangeAndTitle() {
        Sahih_Bukhari_Activity books = Robolectric.buildActivity(Sahih_Bukhari_Activity.class).setup().get();
        String[] titles = books.adapter.urduBooks;
        // Filtering down to the single title "Belief" moves it to row 0, yet the row must still
        // show its original number "2", its range and the Urdu title at index 1.
        books.adapter.setfilter_list(List.of("Belief"));
        View row = ((RecyclerView) lay(books.findViewById(R.id.recycleview))).getChildAt(0);
        assertTrue(StartApp.visibleTexts(row).containsAll(List.of("2", "Belief", "Hadith: [1 to\t51]", titles[1])));
    }

    @Test
    public void hadithViewClosesItsDatabase() {
        Intent intent = new Intent().putExtra("chapter", "Belief").putExtra("number", "3");
        Activity hadith = Robolectric.buildActivity(Sahih_dua_View.class, intent).setup().get();
        assertTrue(((TextView) hadith.findViewById(R.id.dua)).getText().toString()
                .startsWith("Placeholder Arabic text (Book 2, Hadith 3)"));
        // The helper's inner db field being null after setup shows that the screen closed its
        // database once the hadith was loaded.
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(hadith, "db"), "db"));
    }

    @Test
    public void duaQueriesListEachCategoryAndNoneForAnUnknownOne() {
        DBManagerCities db = new DBManagerCities(RuntimeEnvironment.getApplication());
        db.open();
        // Each of these seventeen categories must return at least one row, and "Ramadan", which is
        // not a category, must return none.
        for (String category : new String[]{"Morning/Evening", "Restroom", "Home", "40 Rabbanas", "Random", "Rain",
                "Hajj & Umrah", "Animal", "Funeral/Grave", "Blessings", "Dressing", "Eat/Drink", "Forgiveness",
                "Protection", "Travelling", "Family", "Prayer"}) {
            // try-with-resources closes each cursor before the next query.
            try (Cursor duas = db.get_dua_list(category)) {
                assertTrue(category, duas.getCount() > 0);
            }
        }
        try (Cursor none = db.get_dua_list("Ramadan")) {
            assertEquals(0, none.getCount());
        }
        db.close();
    }

    @Test
    public void duaMirrorIsChosenByUtcOffset() {
        Intent intent = new Intent().putExtra("title", "t").putExtra("audio_name", "dua_1");
        Dua_View_Activity dua = Robolectric.buildActivity(Dua_View_Activity.class, intent).setup().get();
        TimeZone machine = TimeZone.getDefault();
        // Pairs of default UTC offset and expected mirror path segment. Nearby offsets such as
        // +03:30 and +03:45, and the extremes -13 and +14, pin the edges of each band.
        String[][] cases = {{"GMT+05:30", "us"}, {"GMT+13:00", "us"}, {"GMT-04:00", "eu"}, {"GMT-13:00", "eu"},
                {"GMT+03:30", "as"}, {"GMT-03:30", "as"}, {"GMT+00:00", "as"}, {"GMT+03:45", "eu"}, {"GMT+14:00", "eu"}};
        try {
            for (String[] c : cases) {
                // getLink must read the default time zone on each call, since the same activity is
                // asked again after every change.
                TimeZone.setDefault(TimeZone.getTimeZone(c[0]));
                assertEquals(c[0], "https://files.example/" + c[1] + "/duas/", dua.getLink());
            }
        } finally {
            // Restores the machine's zone so later tests are not run in the last offset tried.
            TimeZone.setDefault(machine);
        }
    }

    @Test
    public void duaPlayWithoutNetworkShowsTheToastAndDownloadsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network means the device reports no connection.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent().putExtra("title", "t").putExtra("audio_name", "dua_1");
        Dua_View_Activity dua = Robolectric.buildActivity(Dua_View_Activity.class, intent).setup().get();

        dua.findViewById(R.id.play).performClick();
        assertEquals(app.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        // No download prompt appears, so nothing can be downloaded.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void duaScreenReleasesItsPlayersOnResumeAndClose() throws Exception {
        File audio = new File(Constants.duaAudioPath, "dua_1.mp3");
        audio.getParentFile().mkdirs();
        // An empty local audio file makes the screen build a player instead of offering a
        // download; createNewFile fails if a file is already there.
        assertTrue(audio.createNewFile());
        List<MediaPlayer> players = createdPlayers();
        Intent intent = new Intent().putExtra("title", "t").putExtra("audio_name", "dua_1");
        // Runs the full lifecycle; three players are created, and after destroy every one must be
        // in END.
        Robolectric.buildActivity(Dua_View_Activity.class, intent).setup().pause().resume().pause().stop().destroy();
        assertEquals(3, players.size());
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
    }

    @Test
    public void lastNameOfEachListOpensWithItsOwnImage() throws Exception {
        Activity names = tap(moreTab(), R.id.names_99);
        for (int title : new int[]{R.id.nameAllahTxt, R.id.nameProphetTxt}) {
            Activity grid = tap(names, title);
            GridView gridView = lay(grid.findViewById(R.id.grid));
            int last = gridView.getCount() - 1;
            // The last index is 98, so each list has 99 entries; a null view is enough for
            // performItemClick.
            gridView.performItemClick(null, last, 0);
            Activity detail = next(grid);
            boolean allah = title == R.id.nameAllahTxt;
            String[] eng = detail.getResources().getStringArray(allah ? R.array.allah_names_transliteration : R.array.prophet_names_transliteration);
            assertEquals(98, last);
            assertEquals(eng[last], ((TextView) detail.findViewById(R.id.eng)).getText().toString());
            // The Allah image array is offset by one against the names: index 98 expects
            // Images_Allah[99] but Images_prophet[98].
            assertEquals(allah ? GlobalClass.Images_Allah[last + 1] : GlobalClass.Images_prophet[last], icon(detail, R.id.image));
        }
    }

    @Test
    public void allahNamesAfterTwentyNineAndThirtyFiveShowTheirOwnImages() throws Exception {
        StartApp.host();
        // Each pair is an intent position and its expected drawable: 31 gives small_a_30 and 37
        // gives small_a_36.
        for (int[] shown : new int[][]{{31, R.drawable.small_a_30}, {37, R.drawable.small_a_36}}) {
            Activity detail = Robolectric.buildActivity(AllahNameDetailActivity.class,
                    new Intent().putExtra("from", "allah").putExtra("position", shown[0])).setup().get();
            assertEquals(shown[1], icon(detail, R.id.image));
        }
    }
}
