/*
 * A Runnable whose action is chosen by kind, using values captured at construction. Only kind 18
 * does anything, so any other kind makes run a no-op.
 */
package unnamed;

public final class CoroutineBlock implements Runnable {
    public final Object source;
    public final Object target;
    public final Object continuation;
    public final int kind;

    public CoroutineBlock(Object source, Object target, Object continuation, int kind) {
        this.source = source;
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For kind 18, source must be an InteractionHolder and target a RippleNodeBase, or the
        // casts throw ClassCastException.
        switch (this.kind) {
            case 18:
                // The ripple node follows its interaction source.
                ((RippleNodeBase) this.target).source = (InteractionHolder) this.source;
                break;
        }
    }
}
