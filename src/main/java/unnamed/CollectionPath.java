/*
 * A ResourcePath subtype adding nothing; segments go to the parent.
 */
package unnamed;

import java.util.List;

public final class CollectionPath extends ResourcePath {
    public CollectionPath(List segments) {
        super(segments);
    }
}
