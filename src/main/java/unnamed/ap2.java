package unnamed;

public class ap2 {
    public boolean a;
    public final Object b;
    public final Object c;

    public ap2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public void d() {
        this.a = true;
    }
}
