/*
 * Mutable pair of an int sort key and an arbitrary value.
 */
package unnamed;

public final class SortEntry {
    public int key;
    public Object value;
}
