/*
 * Interception contract: intercept must be implemented, while onStart and onEvent default to doing
 * nothing.
 */
package unnamed;

public interface Interceptor {

    default void onStart() {
    }

    default void onEvent(InterceptorEvent event) {
    }

    InterceptorResult intercept(InterceptorChain chain);
}
