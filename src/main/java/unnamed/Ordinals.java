/*
 * Tests two ints for plain numeric equality, nothing more.
 */
package unnamed;

public final class Ordinals {
    public static boolean same(int a, int b) {
        return a == b;
    }
}
