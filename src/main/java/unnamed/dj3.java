package unnamed;

public final class dj3 {
    public final int b;
    public final int c;
    public final dj3[] d;

    public dj3() {
        this.b = 0;
        this.c = 0;
        this.d = new dj3[256];
    }

    // A leaf: c is the number of its code's bits that fall in its last byte.
    public dj3(int symbol, int bits) {
        this.b = symbol;
        this.c = (bits & 7) == 0 ? 8 : bits & 7;
        this.d = null;
    }
}
