package unnamed;

import com.elnovo.fragments.GameHubFragment;

/** kind 29: closes the hub's nickname dialog once its nickname is saved. */
public final class DismissRunnable implements Runnable {
    public final GameHubFragment fragment;
    public final int kind;

    public DismissRunnable(GameHubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
            fragment.dialog = null;
        }
    }
}
