/*
 * Holds one NodeCoordinator, fixed at construction.
 */
package unnamed;

public final class DrawScopeHolder {
    public final NodeCoordinator coordinator;

    public DrawScopeHolder(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
