/*
 * Tracks requests in a map; resumeRequests only clears the paused flag.
 */
package unnamed;

import java.util.HashMap;

public final class RequestTracker {
    public Util lifecycle;
    public final HashMap requests = new HashMap();
    public boolean isPaused;

    public void resumeRequests() {
        isPaused = false;
    }
}
