/*
 * Robolectric tests of the Home screen's daily content and entry points, plus the DateConverter
 * arithmetic behind its Hijri date. home() launches the app and builds Home; homeAgain() builds
 * another Home in the same test, so preferences the first one wrote, such as the day's hadith,
 * carry over as on a second open. Screens opened from Home are checked either as the fragment in
 * the main container, closed again with back(), or as the next activity StartApp.next reports.
 * Hadith tests compare the shown text with the database row whose index the app stored.
 */
package com.LorneTro.SurahYaseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.Sahih_Bukhari_Activity;
import com.LorneTro.SurahYaseen.activity.Sahih_dua_View;
import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.calendarmodule.DateConverter;
import com.LorneTro.SurahYaseen.calendarmodule.database.DBManagerCities;
import com.LorneTro.SurahYaseen.fragment.BenefitChildFragment;
import com.LorneTro.SurahYaseen.fragment.BenefitsFragment;
import com.LorneTro.SurahYaseen.fragment.SurahAndTafseerFragment;
import com.LorneTro.SurahYaseen.fragment.SurahFragment;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;
import com.skydoves.medal.MedalAnimation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TodayTest extends AppTest {

    /**
     * Application context shared by the preference reads and the database helper below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The host's part, then Home as the permission screen opens it. */
    private static HomeActivity home() throws Exception {
        StartApp.launch(0);
        return homeAgain();
    }

    private static HomeActivity homeAgain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return home;
    }

    private static void click(Activity activity, int id) {
        // Idling without a duration runs only work already due and moves no clock, so two click()
        // calls in a row count as taps at the same moment.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Back from a screen opened on Home: its fragment leaves the back stack. */
    private static void back(HomeActivity home) {
        // Pops the top back-stack entry synchronously, so the fragment is gone before the next
        // line runs.
        home.getSupportFragmentManager().popBackStackImmediate();
        ShadowLooper.idleMainLooper();
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent sharedBy(Activity activity) {
        // Fails unless a chooser was started, and returns the intent it wraps, which carries the
        // shared extras.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private SharedPreferences hadithPref() {
        // The app remembers the day's hadith in this file under the keys dua_index and
        // random_dua_date.
        return app.getSharedPreferences("random_dau_pref", Context.MODE_PRIVATE);
    }

    @Test
    public void todayShowsGregorianAndHijriDates() throws Exception {
        HomeActivity home = home();
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH), month = today.get(Calendar.MONTH), year = today.get(Calendar.YEAR);
        String monthName = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(today.getTime());

        // gor_date reads day, English month name and year; left_days shows the day of the month
        // alone.
        assertEquals(day + " " + monthName + " " + year, text(home, R.id.gor_date));
        assertEquals(monthName, text(home, R.id.month));
        assertEquals(String.valueOf(day), text(home, R.id.left_days));

        // The expected Hijri date comes from ICU's civil calculation at noon GMT on today's date;
        // noon keeps the instant inside the day, and clear() first zeroes the fields set() leaves
        // alone.
        IslamicCalendar civil = new IslamicCalendar(TimeZone.GMT_ZONE);
        civil.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_CIVIL);
        Calendar noon = Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
        noon.clear();
        noon.set(year, month, day, 12, 0);
        civil.setTimeInMillis(noon.getTimeInMillis());
        // ICU months are 0-based, which matches the index into DateConverter.hijriMonths.
        assertEquals(civil.get(IslamicCalendar.DAY_OF_MONTH) + " " + DateConverter.hijriMonths[civil.get(IslamicCalendar.MONTH)]
                + " " + civil.get(IslamicCalendar.YEAR), text(home, R.id.hijri_date));
    }

    @Test
    public void hadithOfTheDayOpensSharesAndLeadsToBukhari() throws Exception {
        HomeActivity home = home();
        String arabic = text(home, R.id.arabic_verses), english = text(home, R.id.eng_verses);
        assertTrue(arabic.length() > 0 && english.length() > 0);

        click(home, R.id.arabic_verses);
        Activity hadith = StartApp.next(home);
        assertTrue(hadith instanceof Sahih_dua_View);
        assertEquals(app.getString(R.string.hadith_of_the_day), ((AppCompatActivity) hadith).getSupportActionBar().getTitle().toString());
        // The hadith screen joins Arabic and English with a blank line, while the share below uses
        // one newline.
        assertEquals(arabic + "\n\n" + english, text(hadith, R.id.dua));

        click(home, R.id.share_verses);
        assertEquals(arabic + "\n" + english, sharedBy(home).getStringExtra(Intent.EXTRA_TEXT));

        click(home, R.id.show_all);
        assertTrue(StartApp.next(home) instanceof Sahih_Bukhari_Activity);
    }

    @Test
    public void surahCardsOpenTheirSurahsByTag() throws Exception {
        HomeActivity home = home();
        // The two arrays pair each Home card with the surah number it should open.
        int[] cards = {R.id.surah_yasin_button, R.id.surah_mulk_layout, R.id.surah_rehman_layout, R.id.surah_kahf_layout, R.id.surah_waqia_layout};
        int[] surahs = {36, 67, 55, 18, 56};
        for (int i = 0; i < cards.length; i++) {
            // A second of looper time before each tap keeps it clear of the one-second tap guard
            // the next test checks, since back() and click() move no clock.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            click(home, cards[i]);
            Fragment opened = shown(home);
            if (i == 0) {
                // The Yaseen card opens the surah-and-tafseer screen, so no SurahPos argument is
                // read for it.
                assertTrue(opened instanceof SurahAndTafseerFragment);
            } else {
                assertTrue(opened instanceof SurahFragment);
                // Other cards open SurahFragment with the surah number as "SurahPos", e.g. the
                // Mulk card gives 67.
                assertEquals(surahs[i], opened.getArguments().getInt("SurahPos"));
            }
            back(home);
        }
    }

    @Test
    public void aTapWithinASecondIsIgnoredAndTheNextOneOpens() throws Exception {
        HomeActivity home = home();
        click(home, R.id.benefits_and_blessings_layout);
        back(home);
        // This tap comes on the same looper clock as the first, so it is dropped and Benefits does
        // not open again.
        click(home, R.id.benefits_and_blessings_layout);
        assertFalse(shown(home) instanceof BenefitsFragment);
        // After 1.5 s of looper time the guard has passed and the same tap opens Benefits.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        click(home, R.id.benefits_and_blessings_layout);
        assertTrue(shown(home) instanceof BenefitsFragment);
    }

    @Test
    public void benefitsShowOnePagePerSurah() throws Exception {
        HomeActivity home = home();
        click(home, R.id.benefits_and_blessings_layout);
        assertTrue(shown(home) instanceof BenefitsFragment);
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.surah_yaseen_benefits), HomeActivity.headerText.getText().toString());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.benefits_tab)).getChildAt(0);
        // Tab 2 is labelled Mulk; selecting it moves the pager to page 2 and sets the header to
        // the Mulk benefit title.
        assertEquals(app.getString(R.string.mullk), ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(app.getString(R.string.surah_mulk_benefit), HomeActivity.headerText.getText().toString());
        for (Fragment page : shown(home).getChildFragmentManager().getFragments()) {
            // Pages are child fragments of the benefits screen with a lowercase "surahPos" holding
            // the page index, not a surah number; the loop returns on the Mulk page, and the throw
            // below fails the test when none matches.
            if (page instanceof BenefitChildFragment && page.getArguments().getInt("surahPos") == 2) {
                assertEquals(app.getString(R.string.surah_mulk_benefits),
                        ((TextView) page.getView().findViewById(R.id.title_text)).getText().toString());
                return;
            }
        }
        throw new AssertionError("no Mulk page");
    }

    @Test
    public void benefitsPagesLeaveWithTheBenefitsScreen() throws Exception {
        HomeActivity home = home();
        click(home, R.id.benefits_and_blessings_layout);
        back(home);
        // Benefit pages live in the benefits fragment's child manager, so after it is popped none
        // may show among the activity's fragments.
        for (Fragment left : home.getSupportFragmentManager().getFragments()) {
            assertFalse(left instanceof BenefitChildFragment);
        }
    }

    @Test
    public void greetingsStripShowsImagesAndOpensShareGreetings() throws Exception {
        HomeActivity home = home();
        RecyclerView strip = home.findViewById(R.id.recyclerView2);
        // Four greeting images; more than one row must be laid out so child 1 exists to be tapped.
        assertEquals(4, strip.getAdapter().getItemCount());
        assertTrue(strip.getChildCount() > 1);
        assertTrue(((ImageView) strip.getChildAt(0).findViewById(R.id.wllp)).getDrawable() != null);

        strip.getChildAt(1).performClick();
        assertTrue(StartApp.next(home) instanceof Share_Greetings);
        click(home, R.id.viewMore);
        assertTrue(StartApp.next(home) instanceof Share_Greetings);
    }

    @Test
    public void greetingsStripKeepsFourImagesAfterReturningHome() throws Exception {
        HomeActivity home = home();
        click(home, R.id.benefits_and_blessings_layout);
        back(home);
        // The count stays four after Benefits is opened and closed, so returning Home adds no
        // images.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
    }

    @Test
    public void medalSpinsOnHomeScreen() throws Exception {
        HomeActivity home = home();
        ViewGroup medal = home.findViewById(R.id.medal);
        // The medal's first child carries the animation, which must have started, not ended, and
        // repeat without limit.
        Animation spin = medal.getChildAt(0).getAnimation();
        assertTrue(spin instanceof MedalAnimation);
        assertTrue(spin.hasStarted() && !spin.hasEnded());
        assertEquals(Animation.INFINITE, spin.getRepeatCount());
    }

    @Test
    public void shareCardSharesTheApp() throws Exception {
        HomeActivity home = home();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(home, R.id.cardView);
        Intent share = sharedBy(home);
        assertEquals(app.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text holds the store link built from the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void hadithIsKeptForTheDayAndNewOnTheNextDay() throws Exception {
        HomeActivity home = home();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // -1 and "" are only defaults for missing keys; on this first open Home has already
        // written both.
        int index = hadithPref().getInt("dua_index", -1);
        assertEquals(today, hadithPref().getString("random_dua_date", ""));
        assertEquals(hadithRow(index), text(home, R.id.arabic_verses));

        // A second Home on the same day shows the same hadith and keeps the index.
        assertEquals(text(home, R.id.arabic_verses), text(homeAgain(), R.id.arabic_verses));
        assertEquals(index, hadithPref().getInt("dua_index", -1));

        // Backdating the stored date makes the next open a new day: it stores a different index,
        // shows that row and writes today's date again.
        hadithPref().edit().putString("random_dua_date", "2000-01-01").commit();
        HomeActivity nextDay = homeAgain();
        int next = hadithPref().getInt("dua_index", -1);
        assertNotEquals(index, next);
        assertEquals(hadithRow(next), text(nextDay, R.id.arabic_verses));
        assertEquals(today, hadithPref().getString("random_dua_date", ""));
    }

    private String hadithRow(int index) {
        // Reads the row at the given index and returns column 0, the text Home shows as Arabic;
        // try-with-resources closes the cursor and finally closes the database even when the
        // assertion fails.
        DBManagerCities db = new DBManagerCities(app);
        db.open();
        try (Cursor row = db.get_random_dua(index)) {
            assertTrue(row.moveToFirst());
            return row.getString(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void hadithIndexRangeEndsBothFindARow() {
        // hadithRow fails unless a row exists, so these calls check both ends of the index range.
        hadithRow(0);
        hadithRow(6482);
    }

    @Test
    public void hijriConversionOnKnownDates() {
        DateConverter converter = new DateConverter(app);
        // epoch, 1 Muharram 1445, 1 Ramadan 1444, Eid al-Fitr 1445 (Gregorian day, month, year; Hijri day, month 0-based, year)
        int[][] known = {{19, 7, 622, 1, 0, 1}, {19, 7, 2023, 1, 0, 1445}, {23, 3, 2023, 1, 8, 1444}, {10, 4, 2024, 1, 9, 1445}};
        for (int[] k : known) {
            // Each row converts to Hijri without adjustment and back; hijriToGregorian also takes
            // the month's length from getHijriMonthMaxDay.
            HashMap<String, Integer> hijri = converter.gregorianToHijri(k[0], k[1], k[2], false);
            assertEquals(k[3], (int) hijri.get("DAY"));
            assertEquals(k[4], (int) hijri.get("MONTH"));
            assertEquals(k[5], (int) hijri.get("YEAR"));
            HashMap<String, Integer> back = converter.hijriToGregorian(k[3], k[4], k[5], converter.getHijriMonthMaxDay(k[4], k[5]), false);
            assertEquals(k[0], (int) back.get("DAY"));
            assertEquals(k[1], (int) back.get("MONTH"));
            assertEquals(k[2], (int) back.get("YEAR"));
        }
        // The third row as text: month index 8 gives Ramadan.
        assertEquals("1 Ramadan 1444", converter.getCompleteHijriDate(23, 3, 2023));
    }

    @Test
    public void hijriMonthLengthsAndAdjustment() {
        DateConverter converter = new DateConverter(app);
        // Index 0 and 8 have 30 days and index 1 has 29; index 11 has 29 in 1444 and 30 in 1445,
        // the one length that depends on the year.
        assertEquals(30, converter.getHijriMonthMaxDay(0, 1445));
        assertEquals(29, converter.getHijriMonthMaxDay(1, 1445));
        assertEquals(30, converter.getHijriMonthMaxDay(8, 1445));
        assertEquals(29, converter.getHijriMonthMaxDay(11, 1444));
        assertEquals(30, converter.getHijriMonthMaxDay(11, 1445));
        // Hijri_Calender adds the adjustment to the day: days past either end of the month roll over
        assertEquals("10 Ramadan 1444", converter.getCompleteHijriDate(31 + 1, 3, 2023));
        assertEquals("9 Ramadan 1444", converter.getCompleteHijriDate(1 - 1, 4, 2023));

        // With 3 stored, the adjusted conversion of day 23, month 3 lands one day later (2, not
        // 1), and 1 Ramadan converted back with adjustment gives day 22, one earlier; unadjusted
        // calls ignore it.
        new DateAdjustmentPref(app).setAdjustmentValue(3);
        assertEquals(2, (int) converter.gregorianToHijri(23, 3, 2023, true).get("DAY"));
        assertEquals(1, (int) converter.gregorianToHijri(23, 3, 2023, false).get("DAY"));
        assertEquals(22, (int) converter.hijriToGregorian(1, 8, 1444, 29, true).get("DAY"));
    }
}
