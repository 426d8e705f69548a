package com.LorneTro.SurahYaseen.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.LorneTro.SurahYaseen.R;

import java.io.File;

/** Checks of the downloaded surah audio files ("temp_<surah>_<a|s>.mp3") and their downloads. */
public class FileUtils {

    /** Complete = present, not empty and not still being downloaded. */
    public static boolean checkAudioFileSize(Context context, String fileName, int surahNo, int reciter) {
        File file = new File(Constants.rootSurahPathAndroid10(context), fileName);
        if (!file.exists() || file.length() == 0) return false;
        DBManager db = new DBManager(context);
        try {
            return !db.isDownloading(fileName);
        } finally {
            db.close();
        }
    }

    /** Deletes this reciter's audio files left incomplete by a download that is no longer tracked. */
    public static void checkCompleteAudioFile(Context context, int reciter) {
        String suffix = reciter == 1 ? "_s.mp3" : "_a.mp3";
        File[] files = Constants.rootSurahPathAndroid10(context).listFiles();
        if (files == null) return;
        DBManager db = new DBManager(context);
        try {
            for (File file : files) {
                String name = file.getName();
                if (name.startsWith("temp_") && name.endsWith(suffix) && file.length() == 0 && !db.isDownloading(name)) {
                    file.delete();
                }
            }
        } finally {
            db.close();
        }
    }

    /** Handles one DownloadManager row (dmCursor) of a pending download. */
    public static void chkDownloadStatus(Context context, Cursor dmCursor, String tempName, int downloadId, int surahNo) {
        int status = dmCursor.getInt(dmCursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
        File file = new File(Constants.rootSurahPathAndroid10(context), tempName);
        if (status == DownloadManager.STATUS_SUCCESSFUL && file.length() > 0) {
            finish(context, downloadId, tempName, surahNo, true);
        } else if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
            file.delete();
            finish(context, downloadId, tempName, surahNo, false);
        }
    }

    /** DownloadManager no longer knows the download: the file on disk decides. */
    public static void checkOneAudioFile(Context context, String tempName, int surahNo) {
        File file = new File(Constants.rootSurahPathAndroid10(context), tempName);
        boolean ok = file.exists() && file.length() > 0;
        if (!ok) file.delete();
        DBManager db = new DBManager(context);
        try {
            db.deleteDownloads(tempName);
        } finally {
            db.close();
        }
        sendResult(context, tempName, surahNo, ok);
    }

    static void finish(Context context, long downloadId, String tempName, int surahNo, boolean ok) {
        DBManager db = new DBManager(context);
        try {
            db.deleteDownload(downloadId);
        } finally {
            db.close();
        }
        sendResult(context, tempName, surahNo, ok);
    }

    /** Tells SurahFragment ("complete_broadcastt") that a surah download ended. */
    static void sendResult(Context context, String tempName, int surahNo, boolean ok) {
        Intent intent = new Intent("complete_broadcastt");
        intent.setPackage(context.getPackageName());
        intent.putExtra("STATUS", ok);
        intent.putExtra("FROM", "surah");
        intent.putExtra("NAME", ok ? tempName.replaceFirst("^temp_", "") : context.getResources().getStringArray(R.array.surah_names)[surahNo - 1]);
        intent.putExtra("POSITION", surahNo);
        context.sendBroadcast(intent);
    }
}
