package unnamed;

public final class CanvasDrawScope {
    public final f40 a = new f40();
}
