/*
 * Wraps a layout node so it can serve as a ScreenDensity while measuring.
 */
package unnamed;

public final class MeasureScope implements ScreenDensity {
    public final LayoutNode layoutNode;

    public MeasureScope(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
