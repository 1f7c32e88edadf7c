package unnamed;

import android.util.Log;

public final class ChannelSupport {
    /** Called before a channel is created; channels need nothing more on API 26 and later. */
    public static void prepare() {
        Log.d("Push", "creating the notification channel");
    }
}
