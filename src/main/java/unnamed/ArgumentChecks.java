package unnamed;

public final class ArgumentChecks {
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
