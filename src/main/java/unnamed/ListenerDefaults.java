/*
 * Shares one AsyncExecutor, created when the class loads, for listener callbacks.
 */
package unnamed;

public final class ListenerDefaults {
    public static final AsyncExecutor callbackExecutor = new AsyncExecutor();
}
