/*
 * Turns each incoming Firebase message into one system notification titled with the app name. On
 * Android O and later it first registers a high-importance channel with lights and a custom
 * vibration pattern, then builds the notification on that channel.
 */
package com.LorneTro.SurahYaseen.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.LorneTro.SurahYaseen.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService{

    //overriding this method to show a notification for each incoming message
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //진동설정
        long[] pattern = {0,1000,500,1000};

        //getting the data
        Map<String, String> data = remoteMessage.getData();
        JSONObject object = new JSONObject(data);
        //putting it to json


        //푸쉬이름
        final String title = getString(R.string.app_name);

            final String CHANNEL_ID = getString(R.string.channel_id);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Creating a channel again with the same ID does not
            // reset the importance or vibration the user has set.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, title, importance);
                mChannel.setDescription("");
                mChannel.enableLights(true);
                // The pattern above means no delay, vibrate 1000 ms, pause 500 ms, then vibrate
                // 1000 ms.
                mChannel.setVibrationPattern(pattern);
                mChannel.enableVibration(true);
                manager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

            // The text is the notification payload's body when one is present. Otherwise it is the
            // data map's "body" entry, which is null if that key is absent.
            builder.setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : data.get("body"))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(Color.BLUE);


            // The fixed ID 1000 makes each new message replace the previous notification instead
            // of stacking.
            manager.notify(1000,builder.build());

        }
}
