/*
 * Carries an optional listener holder, which is null until set.
 */
package unnamed;

public final class RequestOptions {
    public RequestListenerHolder listenerHolder;

    public RequestListenerHolder getListenerHolder() {
        return listenerHolder;
    }
}
