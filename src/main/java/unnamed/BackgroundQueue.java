/*
 * Hands each task straight to the wrapped executor, so the thread that runs it depends entirely on
 * that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundQueue implements Executor {
    public final Executor executor;

    public BackgroundQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
