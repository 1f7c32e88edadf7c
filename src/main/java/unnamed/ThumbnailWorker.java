package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The memory game's background thread for loading card images. */
public final class ThumbnailWorker {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
