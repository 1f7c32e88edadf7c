package unnamed;

public final class b42 {
    public final p10 a;
    public final p10 b;
    public final int c;

    public b42(p10 name, p10 value) {
        this.a = name;
        this.b = value;
        // RFC 7541 4.1: an entry's size is its name and value lengths plus 32.
        this.c = 32 + name.data.length + value.data.length;
    }
}
