package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class SnapshotObserver {
    public final Map<Object, Consumer<Object>> observed = new HashMap<>();

    // Records which callback a change in scope goes to, then runs the block.
    public void a(Object scope, Consumer<Object> onChanged, Runnable block) {
        observed.put(scope, onChanged);
        block.run();
    }
}
