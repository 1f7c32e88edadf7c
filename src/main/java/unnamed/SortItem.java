/*
 * Item whose key orders by name via String.compareTo; null names throw.
 */
package unnamed;

public final class SortItem {
    public Key key;

    public static final class Key {
        public String name;

        public int compareWith(Key other) {
            return name.compareTo(other.name);
        }
    }
}
