/*
 * Consumer keyed by kind, where only kind 0 does anything: it marks a valid DrawModifierNode as
 * needing an update. INVALIDATE_DRAW is the shared kind-0 instance.
 */
package unnamed;

import java.util.function.Consumer;

public final class NodeChangeConsumer implements Consumer<Object> {
    public static final NodeChangeConsumer INVALIDATE_DRAW = new NodeChangeConsumer(0);
    public final int kind;

    public NodeChangeConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                DrawModifierNode node = (DrawModifierNode) o;
                // Invalid nodes are left untouched.
                if (node.isValid()) node.needsUpdate = true;
                break;
        }
    }
}
