/*
 * An immutable pair of a mutation and its largest batch id.
 */
package unnamed;

public final class Overlay {
    public final int largestBatchId;
    public final OverlayMutation mutation;

    public Overlay(int largestBatchId, OverlayMutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }
}
