package unnamed;

public final class DrawModifierNode extends ap2 implements sm3 {
    public final eh1 cacheHolder;
    public final i9 invalidateCallback;
    public w51 lastModifier;
    public boolean needsUpdate;

    public DrawModifierNode(ep2 layoutnode, y51 modifier) {
        super(layoutnode, modifier);
        this.lastModifier = modifier instanceof w51 ? (w51) modifier : null;
        this.cacheHolder = new eh1(this, layoutnode);
        this.needsUpdate = true;
        this.invalidateCallback = new i9(this, 10);
    }

    /**
     * Refreshes lastModifier from c and flags needsUpdate so the next draw observes again.
     */
    @Override
    public final void d() {
        y51 modifier = (y51) this.c;
        this.lastModifier = modifier instanceof w51 ? (w51) modifier : null;
        this.needsUpdate = true;
        this.a = true;
    }

    public final void draw(e40 canvas) {
        canvas.getClass();
        ep2 layoutnode = (ep2) this.b;
        long size = layoutnode.c;
        yo2 coordinator = layoutnode.e;
        long drawSize = mf5.r0(size);
        // Snapshot observation runs only for a w51 modifier with a pending update.
        if (lastModifier != null && needsUpdate) {
            tf2.v(coordinator).getSnapshotObserver().a(this, h9.y, this.invalidateCallback);
        }
        zo2 drawScope = tf2.v(coordinator).getSharedDrawScope();
        // The draw scope is shared, so the previous owner is saved here and put back at the end
        // for enclosing draws.
        DrawModifierNode oldScope = drawScope.b;
        drawScope.b = this;
        f40 canvasParams = drawScope.a.a;
        wo2 newDrawNode = layoutnode.a0();
        oo2 newLayoutNodeWrapper = layoutnode.a0().a.p;
        // Save the shared canvas parameters so they can be restored after drawing
        l11 tempDrawNode = canvasParams.a;
        oo2 tempLayoutNodeWrapper = canvasParams.b;
        e40 tempCanvas = canvasParams.c;
        long m = canvasParams.d;
        canvasParams.a = newDrawNode;
        canvasParams.b = newLayoutNodeWrapper;
        canvasParams.c = canvas;
        canvasParams.d = drawSize;
        canvas.l();
        y51 modifier = (y51) this.c;
        modifier.G(drawScope);
        canvas.e();
        // Restores the shared canvas parameters so later draws see the caller's node, canvas and
        // size.
        canvasParams.a = tempDrawNode;
        canvasParams.b = tempLayoutNodeWrapper;
        canvasParams.c = tempCanvas;
        canvasParams.d = m;
        drawScope.b = oldScope;
    }

    @Override
    public final boolean isValid() {
        return ((ep2) this.b).j0();
    }
}
