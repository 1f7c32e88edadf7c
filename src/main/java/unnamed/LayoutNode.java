package unnamed;

public final class LayoutNode {
    public ScreenDensity density;
    public LayoutDirectionKind layoutDirection;

    public LayoutNode(ScreenDensity density, LayoutDirectionKind layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
