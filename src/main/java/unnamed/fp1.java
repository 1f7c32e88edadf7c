package unnamed;

public final class fp1 {
    public static void e(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
