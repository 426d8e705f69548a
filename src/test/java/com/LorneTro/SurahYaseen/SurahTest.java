/*
 * Robolectric tests that start the app, build the Home screen and drive it into the surah screens,
 * then check what a reader sees and what gets stored. Each test begins with home() and most then
 * open a surah through StartApp.openSurah with the id of a Home card. Results are read back from
 * list adapters and views, from the SharedPreference wrapper, and from the ayahPos field of the
 * GlobalClass application. Clicks that post work are followed by idling the main looper, so that
 * work has run before the assertions.
 */
package com.LorneTro.SurahYaseen;

import static com.LorneTro.SurahYaseen.StartApp.openSurah;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.adapter.XMLParser;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.fragment.SettingsFragment;
import com.LorneTro.SurahYaseen.preference.SharedPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SurahTest extends AppTest {

    /** The home screen, after the splash has started the app. */
    private static FragmentActivity home() throws Exception {
        StartApp.launch(0);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling two seconds of looper time runs delayed work posted during setup, so the screen
        // is settled before a test clicks on it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return home;
    }

    private static View row(ListView list, int position) {
        // Passing null as the recycled view makes the adapter build a new row, so any position can
        // be read whether or not the ListView has laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static EditText editText(View view) {
        // Depth-first search returning the first EditText in the tree, or null when there is none;
        // the go-to-ayah test uses it to reach the number field inside a dialog without knowing
        // its id.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static ViewGroup tabs(Activity home) {
        // The tab layout's first child holds one view per tab: child 0 is read as the Surah tab
        // and child 1 as Tafseer.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.surah_and_tafseer_tab)).getChildAt(0);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static SharedPreference pref() {
        return new SharedPreference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void yaseenOpensWithSurahAndTafseerTabs() throws Exception {
        FragmentActivity home = home();
        ListView list = openSurah(home, R.id.surah_yasin_button);

        assertEquals(home.getString(R.string.surah), ((TextView) tabs(home).getChildAt(0)).getText().toString());
        assertEquals(home.getString(R.string.tafseer), ((TextView) tabs(home).getChildAt(1)).getText().toString());
        // 84 rows are an opening row plus Yaseen's 83 ayahs, the same layout the Mulk test below
        // checks row by row.
        assertEquals(84, list.getAdapter().getCount());
        assertEquals(home.getString(R.string.surah_yaseen), HomeActivity.headerText.getText().toString());
    }

    @Test
    public void eachSurahShowsEveryAyahWithImageTranslationAndTransliteration() throws Exception {
        FragmentActivity home = home();
        ListView list = openSurah(home, R.id.surah_mulk_layout);

        // 31 rows are the opening Bismillah at position 0 plus Mulk's 30 ayahs, so row n holds
        // ayah n and row 30 is the last.
        assertEquals(31, list.getAdapter().getCount());
        View bismillah = row(list, 0);
        assertEquals(View.GONE, bismillah.findViewById(R.id.layout_ayah_no).getVisibility());
        assertEquals("Bismi Allahi arrahmani arraheem", text(bismillah, R.id.text_transliteration));
        View last = row(list, 30);
        assertEquals("30", text(last, R.id.text_ayah_no));
        // Texts under test take the form resource name, space, surah:ayah, which ties each row to
        // its source and position.
        assertEquals("eng_translation_pickthal 67:30", text(last, R.id.text_translation));
        assertEquals("english_transliteration 67:30", text(last, R.id.text_transliteration));
        assertNotNull(((ImageView) last.findViewById(R.id.image_ayah)).getDrawable());

        // A long press starts a chooser; the shared text sits in the wrapped EXTRA_INTENT and
        // joins Arabic, transliteration and translation with a line holding one space, and
        // startsWith allows more text after them.
        list.getOnItemLongClickListener().onItemLongClick(list, last, 30, 30);
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("quran_uthmani 67:30\n \nenglish_transliteration 67:30\n \neng_translation_pickthal 67:30"));
    }

    @Test
    public void tafseerTabAsksLanguageThenShowsTafseerWithHeadings() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_yasin_button);

        tabs(home).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog language = latestDialog();
        // Choosing item 1 of the language list and confirming stores "Urdu", as the assertion
        // below checks.
        language.getListView().performItemClick(null, 1, 1);
        language.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Urdu", pref().getTafseerLanguage());
        ListView tafseer = home.findViewById(R.id.surah_and_tafseer_list_view);
        assertEquals(84, tafseer.getAdapter().getCount());
        // Row 0 is the opening line, so row 1 holds the tafseer of 36:1; it shows a topic heading
        // while row 2 does not, so headings appear only on some rows.
        View first = row(tafseer, 1);
        assertEquals("tafseer_urdu 36:1", text(first, R.id.text_tafseer));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tafseer_topic).getVisibility());
        assertEquals(View.GONE, row(tafseer, 2).findViewById(R.id.tafseer_topic).getVisibility());
    }

    @Test
    public void settingsSavedFromSurahScreenApplyToIt() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_yasin_button);

        home.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);
        home.findViewById(R.id.translation_layout).performClick();
        // Item 15 of the translation list is labelled Hindi and saved as 15.
        latestDialog().getListView().performItemClick(null, 15, 15);
        // This tap switches transliteration off, which the stored setting and the hidden row field
        // below confirm.
        home.findViewById(R.id.transliteration_layout).performClick();
        assertEquals("Hindi", ((TextView) home.findViewById(R.id.translation_text)).getText().toString());
        // A second tap on the settings button leaves settings; the loop below waits until the
        // surah list is back with the new translation.
        home.findViewById(R.id.settings_button).performClick();
        ListView list = home.findViewById(R.id.surah_view);
        // Polls at most 200 times, sleeping 25 ms and idling the looper each round, so it gives up
        // after about five seconds and the assertions below then fail; the sleep lets real time
        // pass for work that idling alone does not finish.
        for (int i = 0; i < 200 && (list == null || list.getAdapter() == null || !text(row(list, 1), R.id.text_translation).startsWith("surah_hindi")); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            list = home.findViewById(R.id.surah_view);
        }

        assertEquals(15, pref().getTranslationLanguage());
        assertFalse(pref().getTranslationSettings().get(SharedPreference.TRANSLITERATION));
        assertEquals("surah_hindi 36:1", text(row(list, 1), R.id.text_translation));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.text_transliteration).getVisibility());
    }

    @Test
    public void parserReadsTheAskedSurahInAyahOrderAfterTheOpeningLine() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> ayas = XMLParser.getTranslatedAyaList(context,
                context.getResources().getXml(R.xml.english_transliteration), 56, "opening");

        // 97 items are the opening text at index 0 plus surah 56's 96 ayahs, so ayah n lands at
        // index n.
        assertEquals(97, ayas.size());
        assertEquals("opening", ayas.get(0));
        assertEquals("english_transliteration 56:1", ayas.get(1));
        assertEquals("english_transliteration 56:96", ayas.get(96));
    }

    @Test
    public void goToAyahRefusesNumbersPastTheSurahAndMovesToOthers() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_mulk_layout);
        GlobalClass global = (GlobalClass) home.getApplication();

        home.findViewById(R.id.goToTxt).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog goTo = latestDialog();
        EditText number = editText(goTo.getWindow().getDecorView());
        // Mulk has 30 ayahs, so 31 is refused: the dialog stays open and the field is cleared.
        number.setText("31");
        goTo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(goTo.isShowing());
        assertEquals("", number.getText().toString());

        number.setText("30");
        // 30 is accepted: the dialog closes and the application's ayahPos becomes 30.
        goTo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(goTo.isShowing());
        assertEquals(30, global.ayahPos);
    }

    @Test
    public void lastReadIsSavedAndRestoredWhenTheSurahIsOpenedAgain() throws Exception {
        FragmentActivity home = home();
        ListView list = openSurah(home, R.id.surah_mulk_layout);
        // Tapping row 5 saves position 5 as the last read place in Mulk.
        list.performItemClick(row(list, 5), 5, 5);
        assertEquals(5, pref().getLastReadMulk());

        home.onBackPressed();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        openSurah(home, R.id.surah_mulk_layout);
        ((GlobalClass) home.getApplication()).ayahPos = 0;
        // ayahPos is reset to 0 first, so a 5 afterwards can only come from this button restoring
        // the saved place; the button then hides itself.
        home.findViewById(R.id.last_read_button).performClick();

        assertEquals(5, ((GlobalClass) home.getApplication()).ayahPos);
        assertEquals(View.GONE, home.findViewById(R.id.last_read_button).getVisibility());
    }

    @Test
    public void leavingChangedSettingsAsksFirstAndKeepsTheOldValues() throws Exception {
        FragmentActivity home = home();
        openSurah(home, R.id.surah_rehman_layout);
        home.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();

        // With nothing changed, back leaves settings at once, without a dialog.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);

        home.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.transliteration_layout).performClick();
        // After one toggle the fragment reports a pending change, so the next back press asks
        // first.
        assertTrue(SettingsFragment.isSettingChanged());
        home.onBackPressed();
        AlertDialog ask = latestDialog();
        assertEquals(home.getString(R.string.setting_not_saved),
                ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button keeps the settings screen open with the change still unsaved.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);

        home.onBackPressed();
        // The positive button leaves settings, and transliteration stays on as it was stored
        // before.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);
        assertTrue(pref().getTranslationSettings().get(SharedPreference.TRANSLITERATION));
    }
}
