/*
 * Holds a node's density, layout direction and owner. requireOwner returns the owner field as it
 * is, so it gives null until an owner is assigned.
 */
package unnamed;

public final class LayoutNode {
    public ScreenDensity density;
    public LayoutDirectionKind layoutDirection;
    public ComposeOwner owner;

    public LayoutNode(ScreenDensity density, LayoutDirectionKind layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public static ComposeOwner requireOwner(LayoutNode node) {
        return node.owner;
    }
}
