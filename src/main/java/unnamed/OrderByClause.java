/*
 * Compares two documents, given as field maps, by the single field the path names.
 */
package unnamed;

import java.util.Map;

// direction 1 ascending, 2 descending; documents without the field come first.
public final class OrderByClause {
    public final int direction;
    public final ModelFieldPath path;

    public OrderByClause(int direction, ModelFieldPath path) {
        this.direction = direction;
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public int compare(Map<String, Object> a, Map<String, Object> b) {
        Comparable<Object> x = (Comparable<Object>) a.get(path.field);
        Object y = b.get(path.field);
        // Null ties with null; otherwise x's compareTo decides. For example, scores 5 and 9 give a
        // negative order, which direction 2 flips to positive.
        int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        return direction == 2 ? -order : order;
    }
}
