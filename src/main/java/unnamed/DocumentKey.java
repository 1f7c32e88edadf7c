/*
 * Identifies a document by its resource path. Equality and hashing use only the segment list, so
 * keys whose paths are different ResourcePath subclasses with equal segments are equal; toString
 * encodes the path.
 */
package unnamed;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.segments.equals(((DocumentKey) o).path.segments);
    }

    @Override
    public int hashCode() {
        return path.segments.hashCode();
    }

    @Override
    public String toString() {
        return PathEncoder.encode(path);
    }
}
