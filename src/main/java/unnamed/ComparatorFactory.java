/*
 * Produces a raw Comparator each time create is called.
 */
package unnamed;

import java.util.Comparator;

public interface ComparatorFactory {
    Comparator create();
}
