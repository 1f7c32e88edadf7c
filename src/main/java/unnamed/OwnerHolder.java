/*
 * Plain mutable fields holding one owner's request tracking and lifecycle state, plus a callback
 * to reconnect it.
 */
package unnamed;

public final class OwnerHolder {
    public RequestTracker tracker;
    public Object key;
    public LifecycleState state;
    public StateEvent event;
    public boolean paused;
    public Target target;

    public interface Target {
        void reconnect();
    }
}
