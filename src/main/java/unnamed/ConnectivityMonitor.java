/*
 * Implementations report one capability flag and can be shut down.
 */
package unnamed;

public interface ConnectivityMonitor {
    boolean hasCapability();

    void shutdown();
}
