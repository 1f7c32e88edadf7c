package unnamed;

import android.content.Context;

/** Opens the "ad_remote_config" preferences, so they are loaded before the ad rules read them. */
public final class PrefsStore {
    public PrefsStore(Context context) {
        context.getApplicationContext().getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE);
    }
}
