package com.LorneTro.SurahYaseen;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Assert;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import fileserver.FileServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.ArrayList;
import java.util.List;


/**
 * Starts the app in its host, Robolectric, as Android does: the manifest's content providers, then the
 * MAIN/LAUNCHER activity, with the main looper run for -Dstart.seconds (default 8). Prints the activity
 * on screen and its visible texts, and writes target/start.png. Run: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch(Long.getLong("start.seconds", 8));
        System.out.println("SHOWING: " + activity.getClass().getName());
        for (String text : visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + text);
        System.out.println("SCREENSHOT: " + screenshot(activity, "start").getAbsolutePath());
    }

    /** The host's part: providers, the launcher activity, then the looper for the given time. */
    public static Activity launch(long seconds) throws Exception {
        host();
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = pm.queryIntentActivities(main, 0).get(0);
        Activity activity = Robolectric.buildActivity(classOf(launcher.activityInfo.name), main).setup().get();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return activity;
    }

    /** Media played under Robolectric lasts this long: the placeholder audio has no real length here. */
    public static final int MEDIA_MILLIS = 30_000;

    /** The host's parts beside the app: the file server on 127.0.0.1, and MediaPlayer's sources (those that exist). */
    public static void host() throws IOException {
        FileServer.start(new File("stubs/fileserver/files"));
        ShadowMediaPlayer.setMediaInfoProvider(StartApp::mediaInfo);
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        boolean exists = !name.startsWith("file:") || new File(Uri.parse(name).getPath()).exists();
        return exists ? new ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0) : null;
    }

    /** The host's part of DownloadManager: fetches each new request to its destination, then sends DOWNLOAD_COMPLETE. */
    public static void completeDownloads() {
        Context app = RuntimeEnvironment.getApplication();
        Map<Long, DownloadManager.Request> requests = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        for (Map.Entry<Long, DownloadManager.Request> entry : new ArrayList<>(requests.entrySet())) {
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(entry.getValue());
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) continue;
            File to = new File(request.getDestination().getPath());
            try (InputStream in = new URL(FileServer.local(request.getUri().toString())).openStream()) {
                to.getParentFile().mkdirs();
                long size = Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                request.setTotalSize(size);
                request.setBytesSoFar(size);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException failed) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, entry.getKey()));
        }
        ShadowLooper.idleMainLooper();
    }

    /** A zip at the file with the named entries: a name ending in "/" is a folder, the others hold their own name. */
    public static void zip(File to, String... names) throws IOException {
        to.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(to))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) zip.write(name.getBytes());
            }
        }
    }

    /** From the launch, as a new user: splash, the first language, permissions "not now", then Home. */
    public static Activity firstRunToHome() throws Exception {
        Activity a = launch(8);
        a.findViewById(R.id.btnStarted).performClick();
        a = next(a);
        RecyclerView languages = a.findViewById(R.id.recyclerView);
        languages.measure(0, 0);
        languages.layout(0, 0, 480, 800);
        languages.getChildAt(0).performClick();
        a.findViewById(R.id.imgNext).performClick();
        a = next(a);
        a.findViewById(R.id.not_now).performClick();
        return next(a);
    }

    /** The first run to Home, then the More tab. */
    public static Activity moreTab() throws Exception {
        Activity home = firstRunToHome();
        home.findViewById(R.id.nav_more).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The host's part when the app starts an activity: create and show it. */
    public static Activity next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(classOf(intent.getComponent().getClassName()), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Class<? extends Activity> classOf(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a surah card on Home, waits for its ayah list (loaded off the main thread) and closes the hint. */
    public static ListView openSurah(Activity home, int card) throws Exception {
        home.findViewById(card).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = home.findViewById(R.id.surah_view);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Assert.assertNotNull(list.getAdapter());
        View done = home.findViewById(R.id.done_button);
        if (done.isShown()) done.performClick();
        return list;
    }

    public static Activity tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return next(a);
    }

    /** Measures and lays out the view at the screenshot's size, so its rows exist. */
    public static <V extends View> V lay(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    public static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = lay(activity.getWindow().getDecorView());
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/" + name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
