/*
 * Parses one overlay row's blob through the holder and files the result in the shared map, keyed
 * by its mutation's document key.
 */
package unnamed;

import java.util.HashMap;

public final class OverlayParseTask implements Runnable {
    public final int largestBatchId;
    public final int kind;
    public final ObjectHolder holder;
    public final byte[] blob;
    public final HashMap overlays;

    public OverlayParseTask(int largestBatchId, int kind, ObjectHolder holder, byte[] blob, HashMap overlays) {
        this.largestBatchId = largestBatchId;
        this.kind = kind;
        this.holder = holder;
        this.blob = blob;
        this.overlays = overlays;
    }

    @Override
    public void run() {
        Overlay overlay = holder.parseOverlay(largestBatchId, blob);
        // Rows may be parsed on several threads at once.
        synchronized (overlays) {
            // A later overlay for the same key replaces an earlier one in the map.
            overlays.put(overlay.mutation.key, overlay);
        }
    }
}
