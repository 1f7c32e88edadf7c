package unnamed;

public final class NodeCoordinator {
    public final LayoutNode layoutNode;
    // Width in the high word, height in the low one.
    public long size;
    public boolean attached;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasureScope getMeasureScope() {
        return new MeasureScope(this.layoutNode);
    }

    public boolean isAttached() {
        return this.attached;
    }
}
