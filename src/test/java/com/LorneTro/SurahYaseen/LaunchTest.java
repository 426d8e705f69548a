/*
 * Walks the app's launch path under Robolectric: splash timing and database creation, the language
 * list and its stored choice, the permission screen, the subscribe screen and its billing result,
 * the home shell with drawer, tabs and exit sheet, and the rules that decide when an interstitial
 * is requested. Each test starts from StartApp.launch or a fresh SplashActivity. Helpers then
 * return either the next started Intent or the next built activity, and the main looper is idled
 * so posted work and timed delays finish first. Purchase state comes from TestStore ownership and
 * a preferences flag, and ad requests are detected by log lines under the InterstitialMain tag.
 * The actions field is shared by done and asksForAd to count action runs.
 */
package com.LorneTro.SurahYaseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.PermissionActivity;
import com.LorneTro.SurahYaseen.activity.SplashActivity;
import com.LorneTro.SurahYaseen.activity.SubscribeActivity;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.InterstitialMain;
import com.LorneTro.SurahYaseen.billing.BillingConstants;
import com.LorneTro.SurahYaseen.fragment.HomeFragment;
import com.LorneTro.SurahYaseen.fragment.More_Fragment;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.localization.JsonReader;
import com.LorneTro.SurahYaseen.localization.LanguageActivity;
import com.LorneTro.SurahYaseen.notification.NotificationActivity;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteAdSettings;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.android.billingclient.api.TestStore;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class LaunchTest extends AppTest {

    @Test
    public void startShowsSplashThenStartButtonAfterSplashTime() throws Exception {
        // Right after launch the loading animation is visible and the start button is not.
        Activity splash = StartApp.launch(0);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loadingAnimation).getVisibility());
        assertTrue(splash.findViewById(R.id.btnStarted).getVisibility() != View.VISIBLE);

        // Seven seconds of looper time run the splash's delayed switch: the button shows and the
        // animation goes GONE.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStarted).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loadingAnimation).getVisibility());
    }

    // Job 1: the splash creates both databases and its start button opens the language screen first.
    @Test
    public void splashCreatesDatabasesAndFirstStartOpensLanguages() throws Exception {
        Activity splash = StartApp.launch(8);
        // Database creation is polled, up to 50 checks at 100 ms (about five seconds), and the
        // loop stops as soon as both files exist.
        for (int i = 0; i < 50 && !(db(splash, "downloads.db") && db(splash, "SurahYaseen.db")); i++) Thread.sleep(100);
        assertTrue(db(splash, "downloads.db"));
        assertTrue(db(splash, "SurahYaseen.db"));

        // On the first launch the start button must open the language screen and finish the
        // splash.
        assertEquals(LanguageActivity.class.getName(), tapStart(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Job 2: the list shows each language with its flag; the choice is stored, read back and applied.
    @Test
    public void chosenLanguageIsStoredAndAppliedToTheNextScreen() throws Exception {
        Activity languages = toLanguages();
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        // Measuring and laying out at 480 by 2000 pixels makes the list create child views, so
        // getChildAt(1) is the second language row. The item count must equal the number of
        // entries in the locale JSON resource.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(JsonReader.INSTANCE.readJsonFromResources(languages.getResources(), R.raw.locale).length(), list.getAdapter().getItemCount());
        View arabic = list.getChildAt(1);
        assertEquals("Arabic", ((TextView) arabic.findViewById(R.id.languageName)).getText().toString());
        assertEquals("العربية", ((TextView) arabic.findViewById(R.id.nativeName)).getText().toString());
        assertNotNull(((ImageView) arabic.findViewById(R.id.flagIcon)).getDrawable());

        // Clicking Arabic must store ar under SELECTED_LANGUAGE in the default preferences and
        // hide skip.
        arabic.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(languages).getString("SELECTED_LANGUAGE", null));
        assertEquals(View.GONE, languages.findViewById(R.id.skip).getVisibility());

        // The permission screen must be created with the ar locale and a right-to-left decor view,
        // showing the stored choice is applied to the next screen.
        languages.findViewById(R.id.imgNext).performClick();
        Activity permission = StartApp.next(languages);
        assertTrue(permission instanceof PermissionActivity);
        assertEquals("ar", permission.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, permission.getWindow().getDecorView().getLayoutDirection());
    }

    // Job 3: Allow asks for the listed permissions, then Home opens marked as coming from the splash.
    @Test
    public void allowAsksForPermissionsThenOpensHomeFromSplash() throws Exception {
        Activity languages = toLanguages();
        // Skip passes over choosing a language and still leads to the permission screen.
        languages.findViewById(R.id.skip).performClick();
        Activity permission = StartApp.next(languages);
        assertTrue(permission instanceof PermissionActivity);

        permission.findViewById(R.id.buttonAllow).performClick();
        ShadowLooper.idleMainLooper();
        // The last request must include location, notifications and media audio. Other permissions
        // may appear too, since only containsAll is checked.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(permission).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO)));
        // The test answers the request itself: it grants the permissions on the application, then
        // calls the result callback. The new int array defaults every entry to 0, which is
        // PackageManager.PERMISSION_GRANTED.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();

        // Home must carry FromSplash true, and the first-time flag must be cleared by now.
        Intent home = nextIntent(permission);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("FromSplash", false));
        assertFalse(ExtFuncKt.getIsFirstTime(permission));
    }

    // Job 4: the four offers show their prices; a purchase that does not complete leaves the app unpaid.
    @Test
    public void subscribeShowsOffersAndAnUnfinishedPurchaseLeavesTheAppUnpaid() throws Exception {
        // Clearing the first-time flag routes the start button past languages to subscribe.
        ExtFuncKt.setIsFirstTime(RuntimeEnvironment.getApplication(), false);
        Activity splash = StartApp.launch(8);
        Activity subscribe = startNext(splash);
        assertTrue(subscribe instanceof SubscribeActivity);
        // After one second of looper time, each of the four price views must show the same price
        // string.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int id : new int[]{R.id.price_weekly, R.id.price_monthly, R.id.price_yearly, R.id.price}) {
            assertEquals("USD 0.99/-", ((TextView) subscribe.findViewById(id)).getText().toString());
        }

        // Logs are reset so only this purchase's lines are searched. A billing response code of 1,
        // which the billing library defines as USER_CANCELED, must leave the app unpaid and the
        // screen open.
        ShadowLog.reset();
        subscribe.findViewById(R.id.monthly).performClick();
        subscribe.findViewById(R.id.subscribe).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("BillingViewModel").stream().anyMatch(l -> l.msg.equals("onPurchasesUpdated: 1")));
        assertFalse(ExtFuncKt.isAlreadyPurchased(subscribe));
        assertFalse(subscribe.isFinishing());

        // Privacy, unsubscribe help and back each start one intent, read off in that order. Back
        // must open Home marked FromSplash.
        subscribe.findViewById(R.id.privacy_policy).performClick();
        assertTrue(nextIntent(subscribe).getDataString().endsWith("privacy-policy.html"));
        subscribe.findViewById(R.id.how_to_unsubscribe).performClick();
        assertTrue(nextIntent(subscribe).getDataString().startsWith("https://support.google.com/googleplay/"));
        subscribe.findViewById(R.id.backButton).performClick();
        Intent home = nextIntent(subscribe);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("FromSplash", false));
    }

    // Job 5: toolbar, drawer, bottom tabs, version text and back to the exit sheet.
    @Test
    public void homeShellToolbarDrawerTabsAndExitSheet() throws Exception {
        HomeActivity home = toHome();
        // Home must open with HomeFragment in the main container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        assertEquals("Version:7.8", ((TextView) home.findViewById(R.id.versionTextView)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ramadanTiming).getVisibility());

        // The rate dialog has five stars, and at a full rating its yes button reads Continue. No
        // closes it.
        home.findViewById(R.id.rateBtn).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        MaterialRatingBar stars = rate.findViewById(R.id.pdfRatingBar);
        assertEquals(5, stars.getNumStars());
        stars.setRating(5);
        assertEquals(home.getString(R.string.Continue), ((Button) rate.findViewById(R.id.buttonYes)).getText().toString());
        rate.findViewById(R.id.buttonNo).performClick();

        // With nothing owned, premiumBtn shows and opens subscribe.
        assertEquals(View.VISIBLE, home.findViewById(R.id.premiumBtn).getVisibility());
        home.findViewById(R.id.premiumBtn).performClick();
        assertEquals(SubscribeActivity.class.getName(), nextIntent(home).getComponent().getClassName());

        // Drawer items are run through the NavigationView menu directly: Languages starts the
        // language screen and Share starts a chooser.
        Menu drawer = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();
        assertEquals("Languages", drawer.findItem(R.id.languages).getTitle().toString());
        drawer.performIdentifierAction(R.id.languages, 0);
        assertEquals(LanguageActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        drawer.performIdentifierAction(R.id.share, 0);
        assertEquals(Intent.ACTION_CHOOSER, nextIntent(home).getAction());

        // Back from the More tab returns to HomeFragment. A second back on home shows the exit
        // bottom sheet instead of finishing.
        home.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof More_Fragment);
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        assertEquals(home.getString(R.string.do_u_want_to_exit), ((TextView) exit.findViewById(R.id.text)).getText().toString());
    }

    // Job 5: after a second Home opened and closed, back on the first shows its own exit sheet: Exit closes it.
    @Test
    public void exitSheetAfterASecondHomeClosedExitsTheFirst() throws Exception {
        HomeActivity home = toHome();
        // A second Home goes through its whole lifecycle first. Back on the first Home must still
        // show a sheet, and that sheet's Exit must finish the first Home.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.button_exit).performClick();
        assertTrue(home.isFinishing());
    }

    // Job 6: with the ad stand-in nothing loads: the ad areas hide and the action that waited goes on.
    @Test
    public void noAdLoadsSoAdAreasHideAndTheWaitingActionGoesOn() throws Exception {
        // With no ad loaded, both splash ad containers must end GONE.
        ExtFuncKt.setIsFirstTime(RuntimeEnvironment.getApplication(), false);
        Activity splash = StartApp.launch(8);
        assertEquals(View.GONE, splash.findViewById(R.id.nativeLayout).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.ad_view_container).getVisibility());

        HomeActivity home = closeSubscribe(startNext(splash));
        // A next-ad delay of 0 leaves no wait, so the tab switch may ask for an interstitial. The
        // fragment must still change, which shows the waiting action ran without an ad.
        InterstitialMain.setDelayForNextAd(0);
        home.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof More_Fragment);
        // Two backs reach the exit sheet, and its ad area root must be GONE.
        home.onBackPressed();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.ads_layout_exit).findViewById(R.id.root_layout).getVisibility());
    }

    // Rule: the start button routes first launch, then a pending notification, then unpaid, then paid.
    @Test
    public void splashRoutesFirstLaunchThenNotificationThenUnpaidThenPaid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The notification flag is set, but first launch takes priority, so languages open.
        new SharedPreference(app).putBoolean(Constants.Notification, true);
        assertEquals(LanguageActivity.class.getName(), tapStart(StartApp.launch(8)).getComponent().getClassName());

        // With first launch done and the flag still set, the start button goes to the notification
        // screen marked FromSplash.
        ExtFuncKt.setIsFirstTime(app, false);
        Intent notification = tapStart(splash());
        assertEquals(NotificationActivity.class.getName(), notification.getComponent().getClassName());
        assertTrue(notification.getBooleanExtra("FromSplash", false));

        // With the notification flag cleared and nothing owned, the route is subscribe.
        new SharedPreference(app).putBoolean(Constants.Notification, false);
        assertEquals(SubscribeActivity.class.getName(), tapStart(splash()).getComponent().getClassName());

        // Owning the yearly subscription sends the splash straight to Home. Each splash() builds a
        // fresh activity and idles long enough for the start button to show.
        TestStore.own(BillingConstants.SUBSCRIBE_YEARLY_PACKAGE);
        Intent home = tapStart(splash());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("FromSplash", false));
    }

    // Rule: an owned subscription (any of the three) or the owned lifetime item marks the app paid;
    // nothing owned clears an earlier paid flag.
    @Test
    public void skuFlagsSetThePurchaseState() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A paid flag is written before launch, and the launch must clear it while nothing is
        // owned.
        ExtFuncKt.getMyPreferences(app).edit().putBoolean(BillingConstants.billingPrefKey, true).commit();
        StartApp.launch(1);
        assertFalse(ExtFuncKt.isAlreadyPurchased(app));

        // Owning the monthly subscription and relaunching must set the paid flag.
        TestStore.own(ExtFuncKt.getSUBSCRIBE_MONTHLY_PACKAGE());
        splash();
        assertTrue(ExtFuncKt.isAlreadyPurchased(app));

        // After the reset only the lifetime item is owned, and the app must still count as paid.
        TestStore.reset();
        TestStore.own(BillingConstants.LIFE_TIME);
        splash();
        assertTrue(ExtFuncKt.isAlreadyPurchased(app));
    }

    // Rule: an interstitial is asked for only when unpaid, online and enabled remotely; counter mode asks
    // on odd/even/every n-th tap, time mode only once the interval has passed; the action always goes on.
    @Test
    public void adCounterRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // timeBasedAds with value 0 selects counter mode. The odd rule asks for 3 and not for 4,
        // and the stored odd counter must rise by two across those two calls.
        RemoteConfigData.Companion.setRemoteAdSettings(new Gson().fromJson("{\"timeBasedAds\":{\"value\":0}}", RemoteAdSettings.class));
        int odd = AdsExtensionKt.getAdsOddCounter();
        assertTrue(asksForAd(() -> AdsExtensionKt.showTimeBasedOrOddInterstitial(activity, 3, this::done)));
        assertFalse(asksForAd(() -> AdsExtensionKt.showTimeBasedOrOddInterstitial(activity, 4, this::done)));
        assertEquals(odd + 2, AdsExtensionKt.getAdsOddCounter());
        // The even rule asks for 4 and not for 5. The count rule with n 3 asks for 6, a multiple
        // of 3, and not for 7.
        assertTrue(asksForAd(() -> AdsExtensionKt.showTimeBasedOrEvenInterstitial(activity, 4, this::done)));
        assertFalse(asksForAd(() -> AdsExtensionKt.showTimeBasedOrEvenInterstitial(activity, 5, this::done)));
        assertTrue(asksForAd(() -> AdsExtensionKt.showTimeBasedOrCountInterstitial(activity, 6, 3, this::done)));
        assertFalse(asksForAd(() -> AdsExtensionKt.showTimeBasedOrCountInterstitial(activity, 7, 3, this::done)));
        // isOdd must treat -3 as odd; in Java and Kotlin, -3 % 2 is -1, not 1.
        assertTrue(AdsExtensionKt.isOdd(-3));

        // Default settings make the decision time based. With the next-ad time 20 seconds past
        // now, in epoch seconds, no ad is asked even for 3. With it at 0, an ad is asked even for
        // the even value 4.
        RemoteConfigData.Companion.setRemoteAdSettings(new RemoteAdSettings());
        InterstitialMain.setDelayForNextAd(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 20);
        assertFalse(asksForAd(() -> AdsExtensionKt.showTimeBasedOrOddInterstitial(activity, 3, this::done)));
        InterstitialMain.setDelayForNextAd(0);
        assertTrue(asksForAd(() -> AdsExtensionKt.showTimeBasedOrOddInterstitial(activity, 4, this::done)));

        // Once the paid flag is set no ad is asked, and the odd counter must not move at all.
        ExtFuncKt.getMyPreferences(activity).edit().putBoolean(BillingConstants.billingPrefKey, true).commit();
        odd = AdsExtensionKt.getAdsOddCounter();
        assertFalse(asksForAd(() -> AdsExtensionKt.showTimeBasedOrOddInterstitial(activity, 3, this::done)));
        assertEquals(odd, AdsExtensionKt.getAdsOddCounter());
    }

    /**
     * Counts runs of done across a test; asksForAd compares the count before and after each
     * decision.
     */
    private int actions;

    /**
     * Passed to the Kotlin functions as their action. It returns Unit.INSTANCE so the method
     * reference fits a function returning Unit.
     */
    private Unit done() {
        actions++;
        return Unit.INSTANCE;
    }

    /** Runs an ad decision; true when it asked the ad stand-in for an interstitial. The action must run either way. */
    private boolean asksForAd(Runnable decision) {
        // The log is reset before the decision so only lines it writes are seen. Idling runs any
        // posted callback, and then exactly one action run is required whether or not an ad was
        // asked.
        int before = actions;
        ShadowLog.reset();
        decision.run();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, actions);
        return !ShadowLog.getLogsForTag("InterstitialMain").isEmpty();
    }

    /**
     * Checks only that a file exists at the app's database path for that name, not its contents.
     */
    private static boolean db(Context context, String name) {
        return context.getDatabasePath(name).exists();
    }

    private static Activity toLanguages() throws Exception {
        // Returns whatever the splash start button opens and requires it to be the language list.
        Activity languages = startNext(StartApp.launch(8));
        assertTrue(languages instanceof LanguageActivity);
        return languages;
    }

    /** Splash (not the first launch), then close the subscribe screen it opens. */
    private static HomeActivity toHome() throws Exception {
        ExtFuncKt.setIsFirstTime(RuntimeEnvironment.getApplication(), false);
        return closeSubscribe(startNext(StartApp.launch(8)));
    }

    /**
     * Back on subscribe starts Home. One second of looper time passes before Home is returned.
     */
    private static HomeActivity closeSubscribe(Activity subscribe) {
        assertTrue(subscribe instanceof SubscribeActivity);
        subscribe.findViewById(R.id.backButton).performClick();
        HomeActivity home = (HomeActivity) StartApp.next(subscribe);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    /**
     * Builds a fresh SplashActivity without StartApp and idles eight seconds, past the seven the
     * start button needs.
     */
    private static Activity splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * Clicks start and returns only the started Intent, for checks that don't need the next screen
     * built.
     */
    private static Intent tapStart(Activity splash) {
        splash.findViewById(R.id.btnStarted).performClick();
        ShadowLooper.idleMainLooper();
        return nextIntent(splash);
    }

    /**
     * Like tapStart, but StartApp.next builds and returns the next activity.
     */
    private static Activity startNext(Activity splash) {
        splash.findViewById(R.id.btnStarted).performClick();
        ShadowLooper.idleMainLooper();
        return StartApp.next(splash);
    }

    /**
     * getNextStartedActivity removes the oldest started intent from the queue and returns null
     * when none is left, so each call consumes one and call order matters.
     */
    private static Intent nextIntent(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
