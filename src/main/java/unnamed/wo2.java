package unnamed;

public final class wo2 implements l11 {
    public final yo2 a;

    public wo2(yo2 a) {
        this.a = a;
    }
}
