/*
 * Subclasses must supply getLifecycle. Unless overridden, onStateChanged does nothing and
 * buildRequest returns a new Request, ignoring the options.
 */
package unnamed;

public abstract class BaseLifecycleHelper {
    public abstract Util getLifecycle();

    public void onStateChanged(LifecycleState state, StateEvent event) {
    }

    public Request buildRequest(RequestOptions options) {
        return new Request();
    }
}
