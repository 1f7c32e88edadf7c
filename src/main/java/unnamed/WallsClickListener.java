package unnamed;

import android.view.View;

import com.elnovo.fragments.WallsFragment;

/** kind 0: back to all walls (mode 0); kind 1: the favorite folders (mode 2). */
public final class WallsClickListener implements View.OnClickListener {
    public final WallsFragment fragment;
    public final int kind;

    public WallsClickListener(WallsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.setMode(kind == 0 ? 0 : 2, null);
    }
}
