package com.LorneTro.SurahYaseen.helper;

import android.content.Context;
import android.os.Environment;

import com.LorneTro.SurahYaseen.application.GlobalClass;

import java.io.File;

public class Constants {
    // SharedPreference keys of the last push message.
    public static final String Notification = "Notification";
    public static final String NotificationTitle = "NotificationTitle";
    public static final String NotificationBody = "NotificationBody";
    public static final String NotificationImage = "NotificationImage";

    // App-specific external storage, so no storage permission is needed from Android 10.
    public static String duaShareBackgroundPath = appFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    public static String duaAudioPath = appFilesDir("Duas").getAbsolutePath();
    public static String surahAudioZipPath = appFilesDir("Audios").getAbsolutePath() + "/surahAudios.zip";

    public static File rootSurahPathAndroid10(Context context) {
        return new File(context.getExternalFilesDir(null), "Surahs");
    }

    /** Made on first use: the unzipped dua audio is written into it. */
    public static File rootDuaPathAndroid10(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "Duas");
        dir.mkdirs();
        return dir;
    }

    private static File appFilesDir(String name) {
        return new File(GlobalClass.appContext.getExternalFilesDir(null), name);
    }
}
