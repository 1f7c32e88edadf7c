/*
 * Static precondition helpers. Each one throws the named runtime exception with the given message
 * when its check fails. checkNotNull hands the value back so it can be used inline, and areEqual
 * treats two nulls as equal.
 */
package unnamed;

import java.util.Objects;

public final class Checks {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
