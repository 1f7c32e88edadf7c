package unnamed;

public final class LoadErrors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
