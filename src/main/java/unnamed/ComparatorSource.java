/*
 * A comparison callback over two SortItem values, returning an int.
 */
package unnamed;

public interface ComparatorSource {
    int compare(SortItem a, SortItem b);
}
