/*
 * Assorted static helpers for clamping, argument checks, debug strings and model comparison.
 */
package unnamed;

public final class CommonUtils {
    /**
     * Clamps into [min, max]: coerceIn(15, 0, 10) is 10, and coerceIn(-3, 0, 10) is 0.
     */
    public static int coerceIn(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * Uses the runtime class's simple name, so a subclass reports its own name.
     */
    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }
}
