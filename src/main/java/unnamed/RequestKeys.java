/*
 * Holds the "listener" key string as a shared constant.
 */
package unnamed;

public final class RequestKeys {
    public static final String LISTENER = "listener";
}
