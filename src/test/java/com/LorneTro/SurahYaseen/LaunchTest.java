package com.LorneTro.SurahYaseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.LorneTro.SurahYaseen.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class LaunchTest extends AppTest {

    @Test
    public void startShowsSplashThenStartButtonAfterSplashTime() throws Exception {
        Activity splash = StartApp.launch(0);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loadingAnimation).getVisibility());
        assertTrue(splash.findViewById(R.id.btnStarted).getVisibility() != View.VISIBLE);

        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStarted).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loadingAnimation).getVisibility());
    }
}
