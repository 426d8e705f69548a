package com.LorneTro.SurahYaseen;

import androidx.core.content.FileProvider;

import com.LorneTro.SurahYaseen.activity.HomeActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/**
 * Each test gets a new Application, as a new process would: stop Koin, which its onCreate starts, and let
 * FileProvider find its roots again in the next test's folders, and clicks count from the next test's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        HomeActivity.mLastClickTime = 0;
    }
}
