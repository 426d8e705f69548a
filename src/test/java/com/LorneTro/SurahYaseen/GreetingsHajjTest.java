/*
 * Drives the greeting-card and Hajj guide screens end to end under Robolectric, starting from the
 * home screen or the More tab that StartApp builds and following each tap to the activity it
 * starts. The helpers tapRow, text and swipe wrap the list lookups, text reads and gestures the
 * tests repeat. cardMakerFromHome chains the home greetings strip, the background grid and the
 * card preview into the editor. Save and share read Constants.duaShareBackgroundPath, a static
 * field that one test reassigns to force a folder failure. After each click that posts work, the
 * main looper is idled before any result is read.
 */
package com.LorneTro.SurahYaseen;

import static com.LorneTro.SurahYaseen.StartApp.lay;
import static com.LorneTro.SurahYaseen.StartApp.moreTab;
import static com.LorneTro.SurahYaseen.StartApp.next;
import static com.LorneTro.SurahYaseen.StartApp.tap;
import static com.LorneTro.SurahYaseen.StartApp.texts;
import static com.LorneTro.SurahYaseen.StartApp.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.activity.Details_Into_HajjGuide;
import com.LorneTro.SurahYaseen.activity.Download_Edit_Screen;
import com.LorneTro.SurahYaseen.activity.DuaShareWithImageActivity;
import com.LorneTro.SurahYaseen.activity.Glossary;
import com.LorneTro.SurahYaseen.activity.Hajj_Map;
import com.LorneTro.SurahYaseen.activity.List_HajjGuide;
import com.LorneTro.SurahYaseen.activity.Share_Greetings;
import com.LorneTro.SurahYaseen.activity.Share_Greetings_Duas;
import com.LorneTro.SurahYaseen.helper.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class GreetingsHajjTest extends AppTest {

    /**
     * Clicks the row at an adapter position and returns the activity that click started. The list
     * goes through lay before the lookup, because findViewHolderForAdapterPosition returns null
     * for a row with no bound holder and the call would then throw a NullPointerException.
     */
    private static Activity tapRow(Activity a, int listId, int position) {
        RecyclerView list = lay(a.findViewById(listId));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(a);
    }

    /**
     * Returns the view's current text as a String. The id must name a TextView or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sends a horizontal drag as a down, a midway move and an up event, 50 ms apart, all at y 100
     * and starting at x 240. With dx -300 the move lands at x 90 and the up at x -60, a leftward
     * swipe; with +300 the up lands at x 540. Idling the main looper afterwards lets anything the
     * gesture posted run before the caller reads the view.
     */
    private static void swipe(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 240 + dx / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 240 + dx, 100, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Greetings strip -> backgrounds -> card -> Edit: the card maker. */
    private static Activity cardMakerFromHome() throws Exception {
        // The strip click goes to the row's inner ll view rather than to itemView, unlike tapRow.
        // The grid must hold 21 backgrounds.
        Activity home = StartApp.firstRunToHome();
        RecyclerView strip = lay(home.findViewById(R.id.recyclerView2));
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        Activity backgrounds = next(home);
        assertTrue(backgrounds instanceof Share_Greetings);
        assertEquals(21, ((RecyclerView) backgrounds.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        // Position 2 is the third background. The card preview must receive wallpaper_3 in its
        // imageurl extra, and the Edit tap returns the editor that callers assert on.
        Activity card = tapRow(backgrounds, R.id.recycleview, 2);
        assertTrue(card instanceof Download_Edit_Screen);
        assertEquals(R.drawable.wallpaper_3, card.getIntent().getIntExtra("imageurl", 0));
        return tap(card, R.id.edit_img);
    }

    @Test
    public void greetingCardGetsAColourIsSavedAndSharedThroughTheProvider() throws Exception {
        // The media-images permission is granted before any screen opens, and the save near the
        // end of the test must succeed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity maker = cardMakerFromHome();
        assertTrue(maker instanceof DuaShareWithImageActivity);
        assertEquals(R.drawable.wallpaper_3, Shadows.shadowOf(
                ((ImageView) maker.findViewById(R.id.selected_image_view)).getDrawable()).getCreatedFromResId());
        // The editor layout holds four buttons that this flow keeps hidden, and each must be GONE.
        for (int unused : new int[]{R.id.favourite_button, R.id.filter_button, R.id.logout_button, R.id.settings_button}) {
            assertEquals(View.GONE, maker.findViewById(unused).getVisibility());
        }

        // The colour chooser is a dialog whose custom view holds the swatches as children of its
        // first child. Clicking the fifth swatch (index 4) must give the input text the fifth
        // entry of colors_array.
        maker.findViewById(R.id.text_color_chooser).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        swatches.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(maker.getResources().getIntArray(R.array.colors_array)[4],
                ((TextView) maker.findViewById(R.id.input_text_view)).getCurrentTextColor());

        // Save writes Image plus the image_index extra plus .jpg into duaShareBackgroundPath. The
        // length check proves bytes were written, not just a name created. If the extra is absent,
        // string concatenation prints null, giving Imagenull.jpg.
        maker.findViewById(R.id.save_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(maker.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast());
        File saved = new File(Constants.duaShareBackgroundPath, "Image" + maker.getIntent().getStringExtra("image_index") + ".jpg");
        assertTrue(saved.length() > 0);

        // Share starts a chooser wrapping an ACTION_SEND intent. Its stream must be a content URI
        // under the app's provider authority rather than a file URI, with a path ending in
        // /Pictures/ plus the saved name.
        maker.findViewById(R.id.share_button).performClick();
        Intent chooser = Shadows.shadowOf(maker).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.LorneTro.SurahYaseen.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Pictures/" + saved.getName()));
    }

    @Test
    public void sharingBeforeSavingAsksToSaveFirst() throws Exception {
        Activity maker = cardMakerFromHome();
        // Nothing was saved, so share must only toast save_image_first. The loop drains every
        // started intent and fails if any of them is a chooser.
        maker.findViewById(R.id.share_button).performClick();
        assertEquals(maker.getString(R.string.save_image_first), ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = Shadows.shadowOf(maker).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
    }

    @Test
    public void sharingWhenThePicturesFolderCannotBeMadeAsksToSaveFirst() throws Exception {
        Activity maker = cardMakerFromHome();
        // A regular file is created beside the pictures path, and the path is pointed at a
        // Pictures child beneath it; no directory can be made under a file. createNewFile returns
        // false if the file already exists, so the assertion also needs a fresh location.
        File plainFile = new File(Constants.duaShareBackgroundPath + ".file");
        assertTrue(plainFile.createNewFile());
        Constants.duaShareBackgroundPath = new File(plainFile, "Pictures").getPath();
        maker.findViewById(R.id.share_button).performClick();
        assertEquals(maker.getString(R.string.save_image_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upArrowOnAnUnsavedCardAsksBeforeLeaving() throws Exception {
        Activity maker = cardMakerFromHome();
        // The toolbar home item on an unsaved card must keep the activity running and show a
        // dialog containing the exit question.
        Shadows.shadowOf(maker).clickMenuItem(android.R.id.home);
        assertFalse(maker.isFinishing());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(maker.getString(R.string.do_u_want_to_exit)));
    }

    @Test
    public void aChosenGreetingDuaIsWrittenOnTheCard() throws Exception {
        // The More tab's greetings entry opens a list of 34 duas. Rows 0 and 1 are matched by full
        // text, and row 1's text is what the editor must show at the end.
        Activity duas = tap(moreTab(), R.id.sharegreetings);
        assertTrue(duas instanceof Share_Greetings_Duas);
        assertEquals(34, ((RecyclerView) lay(duas.findViewById(R.id.recycleview))).getAdapter().getItemCount());
        String dua = "Placeholder Arabic text for Morning/Evening dua 2: not bundled in this build.";
        assertTrue(texts(duas).containsAll(List.of(dua, "Placeholder Arabic text for Morning/Evening dua 1: not bundled in this build.")));

        // Row 1 leads through the background list (row 0) and the card preview to the editor. The
        // chosen dua must arrive in the input view unchanged.
        Activity backgrounds = tapRow(duas, R.id.recycleview, 1);
        assertTrue(backgrounds instanceof Share_Greetings);
        Activity card = tapRow(backgrounds, R.id.recycleview, 0);
        Activity maker = tap(card, R.id.edit_img);
        assertEquals(dua, text(maker, R.id.input_text_view));
    }

    @Test
    public void hajjGuideOpensAStepThenTheGlossaryAndTheMap() throws Exception {
        // view1 on the guide opens the step list. The three headings checked are a sample, not the
        // whole list.
        Activity guide = tap(moreTab(), R.id.hajj);
        Activity list = tap(guide, R.id.view1);
        assertTrue(list instanceof List_HajjGuide);
        assertTrue(texts(list).containsAll(List.of("Day 8: Mina", "Day 9: Arafat", "Days 11 to 13: Mina")));

        // Row 0 opens the Day 8 step. A leftward 300-pixel swipe on the details text moves to Day
        // 9 within the same activity instead of starting a new one.
        Activity step = tapRow(list, R.id.recycleview, 0);
        assertTrue(step instanceof Details_Into_HajjGuide);
        assertEquals("Day 8: Mina (placeholder).\nThe real guide text for this step goes here.", text(step, R.id.details));
        swipe(step.findViewById(R.id.details), -300);
        assertEquals("Day 9: Arafat: the real guide text for this step goes here (placeholder).", text(step, R.id.details));

        // The glossary lists each term directly followed by its definition, so the definition's
        // index must be the term's index plus one.
        Activity glossary = tap(guide, R.id.view5);
        assertTrue(glossary instanceof Glossary);
        List<String> glossed = texts(glossary);
        assertEquals(glossed.indexOf("Tawaf") + 1, glossed.indexOf("Walking seven times around the Kaabah."));

        // The map's image is the first child of the content root and must be built from hajj_map.
        Activity map = tap(guide, R.id.view6);
        assertTrue(map instanceof Hajj_Map);
        assertEquals(R.drawable.hajj_map, Shadows.shadowOf(
                ((ImageView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swipingStopsAtTheFirstAndLastStep() {
        // The step texts come from miscellaneous_details, whose length sets how many forward
        // swipes are enough to reach the end.
        String[] steps = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.miscellaneous_details);
        // The activity is built directly, with index, position and title all passed as String
        // extras; position 0 is the first step.
        Activity step = Robolectric.buildActivity(Details_Into_HajjGuide.class, new Intent()
                .putExtra("index", "5").putExtra("position", "0").putExtra("title", "Before you travel")).setup().get();
        View details = step.findViewById(R.id.details);
        // A rightward swipe on the first step must leave the text unchanged, which holds the lower
        // bound.
        swipe(details, 300);
        assertEquals("Before you travel (placeholder).\nThe real guide text for this step goes here.", text(step, R.id.details));

        // One leftward swipe per array entry is one more than the steps after the first. The text
        // must end on the last step and stay there.
        for (int i = 0; i < steps.length; i++) swipe(details, -300);
        assertEquals("Visiting Madinah (placeholder).\nThe real guide text for this step goes here.", text(step, R.id.details));
    }
}
