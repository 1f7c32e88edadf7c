/*
 * Both buttons first clear the activity's exitDialogShown flag, then either save the board or
 * clear the saved state, and then finish the activity; any kind other than 0 discards.
 */
package unnamed;

import android.content.DialogInterface;

import com.elnovo.games.Game2048Activity;

/** The 2048 exit dialog's buttons: kind 0 saves the game and exits, 1 discards it and exits. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Game2048Activity activity;
    public final int kind;

    public DialogClickListener(Game2048Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.exitDialogShown = false;
        if (kind == 0) {
            // Saving happens before finish, so the state is written while the activity is still
            // running.
            activity.board.saveState();
        } else {
            activity.clearSavedState();
        }
        activity.finish();
    }
}
