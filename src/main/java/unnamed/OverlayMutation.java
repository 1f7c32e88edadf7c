/*
 * Holds the document key a mutation applies to, fixed at construction.
 */
package unnamed;

public final class OverlayMutation {
    public final DocumentKey key;

    public OverlayMutation(DocumentKey key) {
        this.key = key;
    }
}
