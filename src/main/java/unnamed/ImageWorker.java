package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The games' background thread for reading the wall cache. */
public final class ImageWorker {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
