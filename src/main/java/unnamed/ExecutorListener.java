/*
 * Each onEvent queues a task on the executor, and the muted flag is checked when that task runs
 * rather than when it is queued, so mute also drops events already queued.
 */
package unnamed;

import java.util.concurrent.Executor;

// Delivers events on the executor until muted.
public final class ExecutorListener {
    public final Executor executor;
    public final ListenTarget target;
    /**
     * volatile, so a mute on one thread is seen by tasks running on the executor's threads.
     */
    public volatile boolean muted;

    public ExecutorListener(Executor executor, ListenTarget target) {
        this.executor = executor;
        this.target = target;
    }

    public void onEvent(Object value, Exception error) {
        executor.execute(() -> {
            if (!muted) target.onEvent(value, error);
        });
    }

    public void mute() {
        muted = true;
    }
}
