package unnamed;

public final class tf2 {
    public static ComposeOwner v(yo2 node) {
        return node.owner;
    }
}
