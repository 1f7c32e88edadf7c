/*
 * Turns each incoming push into a system notification unless the PUSH_MESSAGE_KEY preference is
 * switched off. Title and body come from the notification payload when it exists, otherwise from
 * the data map. A missing title falls back to the app name, and a missing body drops the message.
 * Tapping the notification opens MainActivity.
 */
package com.elnovo.games;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elnovo.activities.MainActivity;
import com.elnovo.twice.R;

import unnamed.ChannelSupport;
import unnamed.NotificationBuilder;
import unnamed.PushHandler;

public class GameMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        SharedPreferences preferences = getSharedPreferences("rebuild_preference", MODE_PRIVATE);
        String key = "PUSH_MESSAGE_KEY";
        // A missing preference counts as enabled, so pushes show by default.
        if (!preferences.getBoolean(key, true)) return;
        String title = remoteMessage.getNotification() != null
                ? remoteMessage.getNotification().getTitle()
                : remoteMessage.getData().get("title");
        String body = remoteMessage.getNotification() != null
                ? remoteMessage.getNotification().getBody()
                : remoteMessage.getData().get("body");
        if (title == null) title = getString(R.string.app_name);
        if (body == null) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Channels exist from API 26. Creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare();
            String channelName = getString(R.string.settings_h2_push);
            NotificationChannel channel = new NotificationChannel("app_updates", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        // Every message builds the same intent and uses request code 0 with FLAG_UPDATE_CURRENT,
        // so all notifications share one PendingIntent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Ids come from the clock, so successive messages get separate notifications. Two messages
        // arriving in the same millisecond share an id, and the later one replaces the earlier.
        int id = (int) System.currentTimeMillis();
        NotificationBuilder builder = new NotificationBuilder(this, "app_updates");
        builder.notification.icon = R.drawable.ic_game;
        builder.contentTitle = NotificationBuilder.truncate(title);
        builder.contentText = NotificationBuilder.truncate(body);
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        manager.notify(id, builder.build());
    }

    @Override
    public final void onDeletedMessages() {
        PushHandler.onDeleted(this);
    }
}
