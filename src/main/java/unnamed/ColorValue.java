package unnamed;

// A colour packed as in Compose: sRGB ARGB in the high 32 bits, colour space id 0 below.
public final class ColorValue {
    public static final long UNSPECIFIED = 0x10L;
    public static final long THEME_DEFAULT = 0xFF000000_00000000L;
    public static final long WHITE = 0xFFFFFFFF_00000000L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
