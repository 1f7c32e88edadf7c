package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** kind 13: loads the game profile off the main thread and hands it to the callback on the main thread. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final DataCallback callback;
    public final boolean refresh;
    public final int kind;

    public ContextTask(Context context, DataCallback callback, boolean refresh, int kind) {
        this.context = context;
        this.callback = callback;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GameProfile profile = GameProfile.load(context);
        new Handler(Looper.getMainLooper()).post(() -> callback.onData(profile));
    }
}
