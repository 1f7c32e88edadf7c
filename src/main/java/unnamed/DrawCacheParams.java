/*
 * Pairs a draw modifier node with its coordinator; both fields are set once.
 */
package unnamed;

public final class DrawCacheParams {
    public final DrawModifierNode node;
    public final NodeCoordinator coordinator;

    public DrawCacheParams(DrawModifierNode node, NodeCoordinator coordinator) {
        this.node = node;
        this.coordinator = coordinator;
    }
}
