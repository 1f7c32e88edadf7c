/*
 * Thread factory that wraps each task in a WrappedRunnable and runs it on a new WorkerThread with
 * a numbered name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String namePrefix;
    public final boolean preservePriority;

    public NamedThreadFactory(ExecutorOwner owner, String namePrefix, boolean preservePriority) {
        this.namePrefix = namePrefix;
        this.preservePriority = preservePriority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(0, this, runnable);
        Thread thread = new WorkerThread(wrappedRunnable);
        // getAndIncrement starts at 0 and is atomic, so the prefix "disk" yields
        // glide-disk-thread-0, then glide-disk-thread-1, even under concurrent calls.
        thread.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
