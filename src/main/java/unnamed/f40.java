package unnamed;

public final class f40 {
    public l11 a;
    public oo2 b;
    public e40 c;
    public long d;
}
