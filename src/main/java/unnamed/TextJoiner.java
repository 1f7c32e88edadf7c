/*
 * Joins count copies of item: repeat(3, "?", ",") returns "?,?,?"; negative counts throw.
 */
package unnamed;

import java.util.Collections;

public final class TextJoiner {
    public static String repeat(int count, String item, String separator) {
        return String.join(separator, Collections.nCopies(count, item));
    }
}
