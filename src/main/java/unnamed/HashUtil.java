/*
 * One step of a combined hash: add the float's hash to result, then multiply by multiplier.
 */
package unnamed;

public final class HashUtil {
    public static int floatHash(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
