package com.LorneTro.SurahYaseen;

import android.os.Environment;

import androidx.core.content.FileProvider;

import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.ads.InterstitialMain;
import com.LorneTro.SurahYaseen.fragment.SurahFragment;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteAdSettings;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.android.billingclient.api.TestStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;

/**
 * Each test gets a new Application, as a new process would: stop Koin, which its onCreate starts, and let
 * FileProvider find its roots again in the next test's folders, clicks count from the next test's clock, and the
 * app's static state (store, remote settings, ad timing, home tab, download flag) starts as new.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Constants' folders are set when the class loads, as once per process: set them for this test's app. */
    @Before
    public void newProcessFolders() {
        File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Constants.duaShareBackgroundPath = new File(files, Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Constants.duaAudioPath = new File(files, "Duas").getAbsolutePath();
        Constants.surahAudioZipPath = new File(files, "Audios").getAbsolutePath() + "/surahAudios.zip";
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        ((HashMap<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        HomeActivity.mLastClickTime = 0;
        HomeActivity.frag_flag = "home";
        HomeActivity.adCount = 0;
        TestStore.reset();
        RemoteConfigData.Companion.setRemoteAdSettings(new RemoteAdSettings());
        InterstitialMain.setDelayForNextAd(0);
        SurahFragment.isDownloading = false;
    }
}
