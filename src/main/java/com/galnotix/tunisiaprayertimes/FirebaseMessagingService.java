/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a system notification.
 * onMessageReceived fills in defaults, and sendNotification creates the channel on Android O and
 * later and then posts the notification. createNotification builds that notification with a tap
 * intent that opens MainActivity, passing the message's url data entry when it is present.
 */
package com.galnotix.tunisiaprayertimes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Data-only messages have no notification part and are ignored here.
        if (remoteMessage.getNotification() != null) {
            // Récupérer le titre du message
            Log.i("title = ",""+remoteMessage.getNotification().getTitle());

      // Récupérer le lien(url) du message
            Log.i("url = ",""+remoteMessage.getData().get("url"));
            // A missing title falls back to the app name and a missing body to an empty string, so
            // the builder always gets text; url stays null when the data map has no url entry.
            sendNotification(
                    remoteMessage.getNotification().getTitle()!=null?remoteMessage.getNotification().getTitle():getString(R.string.app_name),
                    remoteMessage.getNotification().getBody()!=null?remoteMessage.getNotification().getBody():"",
                    remoteMessage.getNotification().getSound(),
                    remoteMessage.getData()!=null&&remoteMessage.getData().get("url")!=null?remoteMessage.getData().get("url"):null);
        }
    }

    private void sendNotification(String title, String body, String sound, String url) {

        String channelId = getString(R.string.fcm_default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelTitle = getString(R.string.fcm_default_notification_channel_title);
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT));
            }

            // The fixed id 0 means each new message replaces the previous notification instead of
            // stacking beside it.
            notificationManager.notify(0, createNotification(title, body, sound, url, channelId));
        }
    }

    private Notification createNotification(String title, String body, String sound, String url, String channelId) {

        int color = ContextCompat.getColor(this, R.color.global_color_accent);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(color)
                .setAutoCancel(true)
                .setContentIntent(createPendingIntent(url));

        // Only whether a sound was named matters: any value plays the default notification tone,
        // not the named sound.
        if (sound != null) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        return builder.build();
    }

    private PendingIntent createPendingIntent(String url) {

        Intent intent = url == null ? MainActivity.newIntent(this) : MainActivity.newIntent(this, url);
        // Request code 0 is shared by every notification, and FLAG_ONE_SHOT lets the PendingIntent
        // fire only once.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
    }
}
