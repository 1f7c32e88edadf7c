package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The "ad_remote_config" preferences that the ad rules read. */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE);
    }
}
