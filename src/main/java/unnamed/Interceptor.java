package unnamed;

/**
 * Implementations must supply intercept; both hooks default to no-ops.
 */
public interface Interceptor {

    default void onStart() {
    }

    default void onEvent(eg0 event) {
    }

    c53 intercept(z33 chain);
}
