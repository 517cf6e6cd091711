package com.cylazo.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.cylazo.R;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessaging extends FirebaseMessagingService {
    /**
     * Posts one notification per message. On API 26 and up the channel is created first, because
     * notifications there need one.
     * A message with no notification part, only data, posts none.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        String notificationChannelId = "channel_id";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does
            // not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, "channel_id", NotificationManager.IMPORTANCE_DEFAULT);
            // TYPE_NOTIFICATION gives the default notification sound.
            AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationChannel.setDescription("");
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setSound(soundUri, audioAttributes);
            notificationChannel.enableVibration(true);
            // Alternates wait and vibrate in milliseconds, starting with a 100 ms wait.
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Build the data map from the message extras once
        remoteMessage.getData();


        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/apps?hl=en"));
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service. The
        // URL is the same for every message.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_ONE_SHOT lets the pending intent be sent only once. FLAG_IMMUTABLE: from API 31 on,
        // an app targeting 31 or higher must say whether the pending intent is mutable, or
        // getActivity throws.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


        if (remoteMessage.getNotification() == null) {
            return;
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = (new NotificationCompat.Builder(this, notificationChannelId))

                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText( remoteMessage.getNotification().getBody());
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                 notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
                 notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setSmallIcon(R.drawable.icon);
                notificationBuilder.setAutoCancel(true);
                 notificationBuilder.setContentIntent(resultPendingIntent);


        // The fixed id 0 makes each new message replace the previous notification.
        notificationManager.notify( 0,  notificationBuilder.build());
    }
}
