/*
 * Runs a task on a NamedThreadFactory thread, first setting the current thread's priority unless
 * the factory keeps its own.
 */
package unnamed;

import android.os.Process;

public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable runnable;

    public WrappedRunnable(int kind, Object owner, Runnable runnable) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // kind 0: a NamedThreadFactory thread, lowered to background priority unless it keeps its own.
        if (!((NamedThreadFactory) owner).preservePriority) {
            // 10 plus -1 gives a priority of 9, one step more favorable than plain background.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        }
        runnable.run();
    }
}
