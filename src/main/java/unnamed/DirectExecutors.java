/*
 * DIRECT runs each task at once, on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static final Executor DIRECT = Runnable::run;
}
