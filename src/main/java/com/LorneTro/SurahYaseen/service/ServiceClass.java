package com.LorneTro.SurahYaseen.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.LorneTro.SurahYaseen.helper.DBManager;
import com.LorneTro.SurahYaseen.helper.FileUtils;

/** Watches the pending surah downloads recorded in DBManager until none is left. */
public class ServiceClass extends Service {
    public static DownloadManager downloadManager;

    private static final String CHANNEL_ID = "downloads";
    private static final int NOTIFICATION_ID = 36;
    private static final long POLL_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (checkDownloads()) handler.postDelayed(this, POLL_MS);
            else stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("Downloading audio")
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(poll);
        handler.post(poll);
        return START_NOT_STICKY;
    }

    /** Checks every pending download once; returns whether any is still pending. */
    private boolean checkDownloads() {
        DBManager db = new DBManager(this);
        db.open();
        try (Cursor rows = db.getAllDownloads()) {
            while (rows.moveToNext()) {
                int downloadId = rows.getInt(rows.getColumnIndexOrThrow("download_id"));
                int surahNo = rows.getInt(rows.getColumnIndexOrThrow("surah_no"));
                String tempName = rows.getString(rows.getColumnIndexOrThrow("temp_name"));
                try (Cursor dm = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                    if (dm != null && dm.moveToFirst()) FileUtils.chkDownloadStatus(this, dm, tempName, downloadId, surahNo);
                    else FileUtils.checkOneAudioFile(this, tempName, surahNo);
                }
            }
        }
        try (Cursor left = db.getAllDownloads()) {
            return left.moveToFirst();
        } finally {
            db.close();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(poll);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
