/*
 * Throwing helpers that never return. illegalState builds prefix + value + suffix, with suffix as
 * the second argument: (5, "ms", "took ") gives "took 5ms".
 */
package unnamed;

public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void illegalArgument(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
