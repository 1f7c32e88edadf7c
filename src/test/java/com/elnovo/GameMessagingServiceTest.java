/*
 * Drives the messaging service through Robolectric and reads back what lands in the shadowed
 * notification manager. A message with a body becomes an auto-cancelling notification on the
 * app_updates channel that opens MainActivity. A data-only message falls back to the app name as
 * its title. A message without a body, or any message once the push preference is off, posts
 * nothing.
 */
package com.elnovo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.elnovo.activities.MainActivity;
import com.elnovo.games.GameMessagingService;
import com.elnovo.twice.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import unnamed.PreferenceHelper;

public class GameMessagingServiceTest extends AppTestBase {
    /**
     * Each call sets up a fresh service, hands it the message and returns every notification the
     * manager still holds. Earlier notifications stay in the list unless they are cancelled.
     */
    List<Notification> deliver(RemoteMessage message) {
        Robolectric.setupService(GameMessagingService.class).onMessageReceived(message);
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * Builds the message from a raw bundle under the keys RemoteMessage reads a notification's
     * title and body from. A null body leaves only the title.
     */
    static RemoteMessage notification(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aMessageWithABodyPostsANotificationThatOpensTheApp() {
        Notification posted = deliver(notification("Hello", "New walls")).get(0);
        assertEquals("Hello", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New walls", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("app_updates", posted.getChannelId());
        assertEquals(R.drawable.ic_game, posted.getSmallIcon().getResId());
        assertNotEquals(0, posted.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing first makes the data-only notification the only one posted, so get(0) reads it
        // and not the earlier one.
        context.getSystemService(NotificationManager.class).cancelAll();
        posted = deliver(new RemoteMessage.Builder("app").addData("body", "Data only").build()).get(0);
        assertEquals(context.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Data only", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void noBodyOrPushTurnedOffPostsNothing() {
        assertTrue(deliver(notification("Hello", null)).isEmpty());
        // commit writes synchronously, so the flag is stored before the next delivery.
        PreferenceHelper.getPreferences(context).edit().putBoolean("PUSH_MESSAGE_KEY", false).commit();
        assertTrue(deliver(notification("Hello", "New walls")).isEmpty());
    }
}
