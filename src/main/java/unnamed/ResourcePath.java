/*
 * A path stored as a list of string segments.
 */
package unnamed;

import java.util.List;

public class ResourcePath {
    public final List segments;

    public ResourcePath(List segments) {
        this.segments = segments;
    }

    public String getSegment(int index) {
        return (String) segments.get(index);
    }

    public String getLastSegment() {
        return getSegment(segments.size() - 1);
    }

    /**
     * Drops the last segment, so [rooms, r1] becomes [rooms]. An empty path makes size()-1
     * negative, so this and getLastSegment throw.
     */
    public CollectionPath popLast() {
        return new CollectionPath(segments.subList(0, segments.size() - 1));
    }
}
