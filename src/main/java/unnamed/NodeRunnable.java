/*
 * Runnable that dispatches on kind: kind 10 marks the target DrawModifierNode as no longer needing
 * an update, and every other kind does nothing.
 */
package unnamed;

public final class NodeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public NodeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                // The draw cache is now current.
                ((DrawModifierNode) this.target).needsUpdate = false;
                break;
        }
    }
}
