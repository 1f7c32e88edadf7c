package unnamed;

public final class CustomOptionKeys {
    // Matched by identity.
    public static final Object TARGET = new Object();
}
