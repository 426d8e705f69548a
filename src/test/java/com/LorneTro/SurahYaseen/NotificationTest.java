/*
 * Robolectric tests for push notifications: the messaging service posts a system notification, and
 * the broadcast receiver stores the latest push in shared preferences. The next launch then goes
 * to the language, inbox or subscribe screen, depending on the first-time flag and whether a kept
 * push is unseen. push() builds a bundle shaped like an FCM delivery and receive() hands it
 * straight to the receiver, so no real messaging runs. Preferences persist within a test, so call
 * order matters: setIsFirstTime(false) must come before a launch that is meant to reach the inbox.
 * The inbox tests also check copy, share with or without an image, and back.
 */
package com.LorneTro.SurahYaseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.SubscribeActivity;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.localization.LanguageActivity;
import com.LorneTro.SurahYaseen.notification.FireBaseBroadcastReceiver;
import com.LorneTro.SurahYaseen.notification.NotificationActivity;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.service.MyFirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics makes PNG encoding and decoding produce real pixels, so the inbox can load the
 * pushed image.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A push as FCM hands it over: notification payload (gcm.n.*) and the data keys. */
    private Bundle push(String body, String image) {
        // gcm.n.body is the notification payload body, while title, body and image are data keys.
        // A null body omits the data key entirely, which the receiver treats differently from an
        // empty one.
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.body", body);
        b.putString("title", "Jumma");
        if (body != null) b.putString("body", body);
        b.putString("image", image);
        return b;
    }

    private void receive(Bundle push) {
        // Uses the same action FCM delivers with, but calls onReceive directly instead of sending
        // a broadcast.
        new FireBaseBroadcastReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push));
    }

    private Activity launchAndStart() throws Exception {
        Activity splash = StartApp.launch(8);
        // Taps the start button on the splash screen and idles the looper so the queued navigation
        // runs; next returns the screen it started.
        splash.findViewById(R.id.btnStarted).performClick();
        ShadowLooper.idleMainLooper();
        return StartApp.next(splash);
    }

    @Test
    public void pushShowsNotificationAndNextLaunchOpensInbox() throws Exception {
        Bundle push = push("Read Surah Kahf", "");
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onMessageReceived(new RemoteMessage(push));
        receive(push);

        // The notification is posted under id 1000 on the app's channel; its title is the app
        // name, not the push title "Jumma".
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000);
        assertEquals(app.getString(R.string.channel_id), shown.getChannelId());
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read Surah Kahf", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Clearing the first-time flag lets the launch skip the language screen and open the kept
        // push.
        ExtFuncKt.setIsFirstTime(app, false);
        Activity inbox = launchAndStart();
        assertTrue(inbox instanceof NotificationActivity);
        assertEquals("Jumma", ((TextView) inbox.findViewById(R.id.name)).getText().toString());
        assertEquals("Read Surah Kahf", ((TextView) inbox.findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void aPushWithOnlyDataIsShownWithItsBody() {
        Bundle push = push("Fast on Monday", "");
        // Without gcm.n.e the message carries only data, yet the service must still post it with
        // its body.
        push.remove("gcm.n.e");
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onMessageReceived(new RemoteMessage(push));

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000);
        assertEquals("Fast on Monday", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void inboxShowsImageCopiesSharesAndBackGoesHome() throws Exception {
        File file = new File(app.getCacheDir(), "push.png");
        // Writes a 40 by 20 red PNG to the cache; its path becomes the push's image key.
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xffff0000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        receive(push("Read Surah Kahf", file.getAbsolutePath()));
        ExtFuncKt.setIsFirstTime(app, false);
        Activity inbox = launchAndStart();

        ImageView image = inbox.findViewById(R.id.image_notification);
        // The image loads off the main thread, so this polls up to 100 times, sleeping 100 ms and
        // idling the looper each time, for about 10 seconds at most.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());

        inbox.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title and body joined by a newline.
        assertEquals("Jumma\nRead Surah Kahf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        inbox.findViewById(R.id.share_btn).performClick();
        Intent send = shadowOf(inbox).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Jumma", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Read Surah Kahf", send.getStringExtra(Intent.EXTRA_TEXT));
        // With an image present, the share intent also carries it as a stream.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        inbox.findViewById(R.id.back).performClick();
        assertTrue(inbox.isFinishing());
        // Back from an inbox opened at launch finishes it and starts the home screen.
        assertTrue(StartApp.next(inbox) instanceof HomeActivity);
    }

    @Test
    public void aPushWithoutAnImageSharesItsTitleAndBody() throws Exception {
        receive(push("Read Surah Kahf", ""));
        ExtFuncKt.setIsFirstTime(app, false);
        Activity inbox = launchAndStart();

        inbox.findViewById(R.id.share_btn).performClick();
        Intent send = shadowOf(inbox).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Jumma", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Read Surah Kahf", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inboxFromMoreTabWithNothingKeptSaysSoAndBackCloses() {
        // Opens the inbox from the More tab with no push stored.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.notification).performClick();
        ShadowLooper.idleMainLooper();
        Activity inbox = StartApp.next(home);

        assertEquals(app.getString(R.string.no_notifications), ((TextView) inbox.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, inbox.findViewById(R.id.body).getVisibility());
        inbox.findViewById(R.id.copy_btn).performClick();
        assertEquals(app.getString(R.string.no_data_to_copy), ShadowToast.getTextOfLatestToast());
        inbox.findViewById(R.id.share_btn).performClick();
        assertEquals(app.getString(R.string.no_data_to_share), ShadowToast.getTextOfLatestToast());

        inbox.findViewById(R.id.back).performClick();
        assertTrue(inbox.isFinishing());
        // Back from an inbox opened from the More tab only finishes it and starts no other screen.
        assertEquals(null, shadowOf(inbox).getNextStartedActivity());
    }

    @Test
    public void receiverKeepsOnlyAPushWithABody() {
        SharedPreference preference = new SharedPreference(app);
        // A non-empty body sets the flag and stores the body.
        receive(push("Read Surah Kahf", ""));
        assertTrue(preference.getBoolean(Constants.Notification, false));
        assertEquals("Read Surah Kahf", preference.getString(Constants.NotificationBody, ""));

        // An empty body clears the flag; a missing body key clears it again but leaves the body
        // stored earlier in place.
        receive(push("", ""));
        assertFalse(preference.getBoolean(Constants.Notification, true));
        receive(push("Read Surah Kahf", ""));
        receive(push(null, ""));
        assertFalse(preference.getBoolean(Constants.Notification, true));
        assertEquals("Read Surah Kahf", preference.getString(Constants.NotificationBody, ""));

        // A bundle with only a body is still kept, and the absent title and image are stored as
        // empty strings.
        Bundle bare = new Bundle();
        bare.putString("body", "Fast on Monday");
        receive(bare);
        assertTrue(preference.getBoolean(Constants.Notification, false));
        assertEquals("", preference.getString(Constants.NotificationTitle, "x"));
        assertEquals("", preference.getString(Constants.NotificationImage, "x"));
    }

    @Test
    public void nextLaunchRoutesByFirstTimeThenKeptPush() throws Exception {
        receive(push("Read Surah Kahf", ""));
        // While the first-time flag is still set, the language screen wins over a kept push.
        assertTrue(launchAndStart() instanceof LanguageActivity);

        ExtFuncKt.setIsFirstTime(app, false);
        assertTrue(launchAndStart() instanceof NotificationActivity);
        // The inbox marked the push as seen: the launch after goes on to the unpaid user's screen.
        assertTrue(launchAndStart() instanceof SubscribeActivity);
    }
}
