/*
 * A mutable slot for an ExecutorService, null until assigned.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public ExecutorService executor;
}
