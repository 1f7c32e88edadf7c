/*
 * Float.compare semantics: NaN equals NaN, but 0.0 and -0.0 differ.
 */
package unnamed;

public final class DpUtil {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
