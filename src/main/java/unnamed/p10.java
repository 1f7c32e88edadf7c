package unnamed;

public final class p10 {
    public final byte[] data;

    public p10(byte[] data) {
        this.data = data;
    }

    public static p10 l(byte[] data) {
        return new p10(data);
    }
}
