package unnamed;

import android.content.DialogInterface;

import com.elnovo.games.Game2048Activity;

/** kind 0: the 2048 exit dialog was cancelled, so back may ask again. */
public final class DismissListener implements DialogInterface.OnCancelListener {
    public final Game2048Activity activity;
    public final int kind;

    public DismissListener(Game2048Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.exitDialogShown = false;
    }
}
