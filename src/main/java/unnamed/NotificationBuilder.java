/*
 * Gathers a notification's title, text, tap intent and auto-cancel flag in public fields. build
 * then copies them into a fresh NotificationCompat builder for the stored channel, with the small
 * icon taken from the embedded Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Collects a notification's parts and builds it on the given channel. */
public final class NotificationBuilder {
    public static final int MAX_LENGTH = 5 * 1024;
    public final Context context;
    public final String channelId;
    /**
     * Only its icon field is read, as the small icon in build.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Text longer than 5120 characters is cut to its first 5120; null or shorter text comes back
     * as is.
     */
    public static CharSequence truncate(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public final Notification build() {
        return new NotificationCompat.Builder(context, channelId).setSmallIcon(notification.icon).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentIntent).setAutoCancel(autoCancel).build();
    }
}
