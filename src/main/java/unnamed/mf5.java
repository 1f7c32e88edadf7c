package unnamed;

public final class mf5 {
    // Int width/height packed in a long become float width/height packed the same way.
    public static long r0(long size) {
        long w = Float.floatToRawIntBits((float) (int) (size >> 32));
        long h = Float.floatToRawIntBits((float) (int) size);
        return (w << 32) | (h & 0xffffffffL);
    }
}
