/*
 * Offers one shared empty instance, EMPTY, and holds no state.
 */
package unnamed;

public final class RequestHeaders {
    public static final RequestHeaders EMPTY = new RequestHeaders();
}
