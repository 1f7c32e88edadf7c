package unnamed;

public final class eh1 {
    public final DrawModifierNode node;
    public final ep2 wrapper;

    public eh1(DrawModifierNode node, ep2 wrapper) {
        this.node = node;
        this.wrapper = wrapper;
    }
}
