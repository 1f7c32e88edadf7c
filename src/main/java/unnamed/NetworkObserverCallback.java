/*
 * Keeps the target through a weak reference so it can still be garbage-collected; isOnline starts
 * true. release() nulls the monitor before shutting it down, so a second call finds nothing to
 * shut down.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkObserverCallback {
    public final WeakReference targetRef;
    public boolean isOnline = true;
    public ConnectivityMonitor monitor;

    public NetworkObserverCallback(ObservedTarget target) {
        targetRef = new WeakReference<>(target);
    }

    // Stops watching the network.
    public void release() {
        ConnectivityMonitor watching = monitor;
        monitor = null;
        if (watching != null) watching.shutdown();
    }
}
