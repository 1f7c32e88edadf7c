package unnamed;

import java.util.function.Consumer;

public final class SnapshotObserver {
    // Runs the block; no snapshot changes reach onChanged here.
    public void observeReads(Object scope, Consumer<Object> onChanged, Runnable block) {
        block.run();
    }
}
