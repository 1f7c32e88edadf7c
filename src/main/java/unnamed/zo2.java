package unnamed;

public final class zo2 {
    public final CanvasDrawScope a = new CanvasDrawScope();
    public DrawModifierNode b;
}
