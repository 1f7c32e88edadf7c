package unnamed;

public final class NodeCoordinator {
    public final LayoutNode layoutNode;
    // Width in the high word, height in the low one.
    public long size;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
