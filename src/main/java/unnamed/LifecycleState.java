/*
 * Enum with a single state, IDLE.
 */
package unnamed;

public enum LifecycleState {
    IDLE
}
