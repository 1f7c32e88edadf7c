/*
 * Pairs its own CanvasDrawScope, created per instance, with a settable draw modifier node.
 */
package unnamed;

public final class LayoutNodeDrawScope {
    public final CanvasDrawScope canvasDrawScope = new CanvasDrawScope();
    public DrawModifierNode drawNode;
}
