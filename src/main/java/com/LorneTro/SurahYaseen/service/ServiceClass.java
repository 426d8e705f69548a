package com.LorneTro.SurahYaseen.service;

import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.LorneTro.SurahYaseen.helper.DBManager;

/**
 * Runs while surah downloads are recorded in DBManager: an alarm sends ServiceAlarmReceiver, which
 * checks each one and stops the service when none is left; started with none, it stops itself.
 */
public class ServiceClass extends Service {
    public static DownloadManager downloadManager;

    private static final String CHANNEL_ID = "downloads";
    private static final int NOTIFICATION_ID = 36;
    private static final long CHECK_MS = 60_000;

    private PendingIntent alarm;

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, ServiceAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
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
        DBManager db = new DBManager(this);
        try (Cursor rows = db.getAllDownloads()) {
            if (rows.moveToFirst()) {
                ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + CHECK_MS, CHECK_MS, alarm);
            } else {
                stopSelf();
            }
        } finally {
            db.close();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
