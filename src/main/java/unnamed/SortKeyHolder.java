/*
 * Holds a comparator factory; keyOf returns an entry's int key.
 */
package unnamed;

public final class SortKeyHolder {
    public ComparatorFactory factory;

    public static int keyOf(SortEntry entry) {
        return entry.key;
    }
}
