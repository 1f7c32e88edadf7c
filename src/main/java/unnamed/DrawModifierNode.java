/*
 * Wraps a DrawModifier as a layout-node entity and draws it through the owner's shared draw scope.
 * draw points the shared scope at this node and at the coordinator's density, layout direction,
 * target canvas and size. It then calls the modifier's draw and restores the earlier values, so
 * outer and later draws keep their own state. For a DrawCacheModifier with a pending update, reads
 * are observed through the owner's snapshot observer, with invalidateCallback as the callback.
 * isValid ties the node's validity to its coordinator being attached.
 */
package unnamed;

import java.util.Objects;

public final class DrawModifierNode extends LayoutNodeEntity implements OwnerScope {
    public final DrawCacheParams cacheHolder;
    public final NodeRunnable invalidateCallback;
    public DrawCacheModifier lastModifier;
    public boolean needsUpdate;

    public DrawModifierNode(NodeCoordinator coordinator, DrawModifier modifier) {
        super(coordinator, modifier);
        // Non-null only for a DrawCacheModifier; any other modifier skips snapshot observation in
        // draw.
        this.lastModifier = modifier instanceof DrawCacheModifier ? (DrawCacheModifier) modifier : null;
        this.cacheHolder = new DrawCacheParams(this, coordinator);
        this.needsUpdate = true;
        // Created once and reused as the callback for every observeReads call in draw.
        this.invalidateCallback = new NodeRunnable(this, 10);
    }

    /**
     * Refreshes lastModifier from modifier and flags needsUpdate so the next draw observes again.
     */
    @Override
    public final void onAttach() {
        DrawModifier modifier = (DrawModifier) this.modifier;
        this.lastModifier = modifier instanceof DrawCacheModifier ? (DrawCacheModifier) modifier : null;
        this.needsUpdate = true;
        this.isAttached = true;
    }

    public final void draw(AndroidCanvas canvas) {
        Objects.requireNonNull(canvas);
        NodeCoordinator coordinator = (NodeCoordinator) this.coordinator;
        long size = coordinator.size;
        LayoutNode layoutNode = coordinator.layoutNode;
        // Converts the coordinator's packed size with SizeUtils.toSize before writing it into the
        // canvas parameters.
        long drawSize = SizeUtils.toSize(size);
        // Snapshot observation runs only for a DrawCacheModifier with a pending update.
        if (lastModifier != null && needsUpdate) {
            LayoutNode.requireOwner(layoutNode).getSnapshotObserver().observeReads(this, NodeChangeConsumer.INVALIDATE_DRAW, this.invalidateCallback);
        }
        LayoutNodeDrawScope drawScope = LayoutNode.requireOwner(layoutNode).getSharedDrawScope();
        // Keeps the previous drawNode, so a draw nested inside modifier.draw hands the scope back
        // to the outer node afterwards.
        DrawModifierNode oldScope = drawScope.drawNode;
        drawScope.drawNode = this;
        DrawParams canvasParams = drawScope.canvasDrawScope.drawParams;
        MeasureScope newDensity = coordinator.getMeasureScope();
        LayoutDirectionKind newLayoutDirection = coordinator.getMeasureScope().layoutNode.layoutDirection;
        // Save the shared canvas parameters so they can be restored after drawing
        ScreenDensity tempDensity = canvasParams.density;
        LayoutDirectionKind tempLayoutDirection = canvasParams.layoutDirection;
        AndroidCanvas tempCanvas = canvasParams.canvas;
        long tempSize = canvasParams.size;
        canvasParams.density = newDensity;
        canvasParams.layoutDirection = newLayoutDirection;
        canvasParams.canvas = canvas;
        canvasParams.size = drawSize;
        // The save and restore around the modifier's draw undo any canvas state changes it makes
        // before control returns.
        canvas.save();
        DrawModifier modifier = (DrawModifier) this.modifier;
        modifier.draw(drawScope);
        canvas.restore();
        // Restores the shared canvas parameters so later draws see the caller's density, direction,
        // canvas and size.
        canvasParams.density = tempDensity;
        canvasParams.layoutDirection = tempLayoutDirection;
        canvasParams.canvas = tempCanvas;
        canvasParams.size = tempSize;
        drawScope.drawNode = oldScope;
    }

    @Override
    public final boolean isValid() {
        return ((NodeCoordinator) this.coordinator).isAttached();
    }
}
