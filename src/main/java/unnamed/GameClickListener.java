/*
 * A hub game button's click asks ObjectHolder to show its interstitial and then run this listener.
 * run starts the given game activity with row as its level extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elnovo.fragments.GameHubFragment;

/** A hub game button: through the interstitial gate, then the game at its difficulty (row). */
public final class GameClickListener implements View.OnClickListener, Runnable {
    public final GameHubFragment fragment;
    public final Class<?> activityClass;
    public final int row;

    public GameClickListener(GameHubFragment fragment, Class<?> activityClass, int row) {
        this.fragment = fragment;
        this.activityClass = activityClass;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        ObjectHolder.getInstance().showInterstitial(this);
    }

    @Override
    public final void run() {
        // Returns quietly if the fragment is detached by the time run is called, since
        // requireContext would throw then.
        if (fragment.getContext() == null) return;
        fragment.startActivity(new Intent(fragment.requireContext(), activityClass).putExtra("level", row));
    }
}
