package unnamed;

import android.content.Context;
import android.util.Log;

public final class PushHandler {
    /** The server dropped messages that could not be delivered; there is nothing to fetch again. */
    public static void onDeleted(Context context) {
        Log.i("Push", "pending messages were deleted on the server");
    }
}
