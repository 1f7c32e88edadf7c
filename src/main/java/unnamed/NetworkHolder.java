/*
 * One shared single-thread executor, so submitted tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
