package unnamed;

import java.util.function.Consumer;

public final class h9 implements Consumer<Object> {
    public static final h9 y = new h9(0);
    public final int kind;

    public h9(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                DrawModifierNode node = (DrawModifierNode) o;
                if (node.isValid()) node.needsUpdate = true;
                break;
        }
    }
}
