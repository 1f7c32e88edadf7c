/*
 * fail always throws an AssertionError carrying the prefixed, String.format-ed message.
 */
package unnamed;

public final class Assertions {
    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
