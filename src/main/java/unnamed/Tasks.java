package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs submitted tasks one at a time, in submission order, on one shared worker thread.
 */
public final class Tasks {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void run(Runnable task) {
        executor.execute(task);
    }
}
