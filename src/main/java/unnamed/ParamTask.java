package unnamed;

import com.elnovo.database.AppDatabase;
import com.elnovo.fragments.WallsFragment;

import java.util.List;

/**
 * kind picks the body: 19 reads one category's cached walls for a WallsFragment in mode 1,
 * 20 loads the memory game's card images.
 */
public final class ParamTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object param;

    public ParamTask(int kind, Object target, Object param) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19: {
                WallsFragment fragment = (WallsFragment) target;
                List<WallItem> walls = AppDatabase.getInstance().getWallDao().getByCategory((String) param);
                fragment.mainHandler.post(new WallsCallbacks(fragment, walls, -1));
                return;
            }
            default:
                ((ImageLoadCallback) param).loadImages((android.content.Context) target);
        }
    }
}
