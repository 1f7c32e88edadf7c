/*
 * Immutable range record: an item with start and end positions, stored as given.
 */
package unnamed;

public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;

    public TextRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
