/*
 * Opens the url with MediaMetadataRetriever, parses the duration in milliseconds, and releases the
 * retriever in every case. A runtime failure or a non-positive duration leaves the cell untouched;
 * otherwise the text is posted to WallsAdapter's main handler, where the cell's tag decides
 * whether it still shows this url.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.HashMap;
import java.util.Locale;

/** kind 18: reads a video's duration off the main thread and shows it as m:ss on its cell. */
public final class DurationTask implements Runnable {
    public final int kind;
    public final WallViewHolder holder;
    public final String url;

    public DurationTask(int kind, WallViewHolder holder, String url) {
        this.kind = kind;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        long ms = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload taking a header map is used, with no extra headers.
            retriever.setDataSource(url, new HashMap<>());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing metadata counts as 0 and is dropped below; unparseable text throws
            // NumberFormatException, a RuntimeException, so the task returns.
            ms = value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return;
        } finally {
            // Runs even on the early return; a failure in release is swallowed.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (ms <= 0) return;
        // For example, 125000 ms gives 2:05; minutes aren't capped, so 3725000 ms shows 62:05.
        String text = String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
        WallsAdapter.mainHandler.post(() -> {
            // The cell may have been rebound to another wall meanwhile.
            if (url.equals(holder.videoDuration.getTag())) {
                holder.videoDuration.setText(text);
                holder.videoDuration.setVisibility(View.VISIBLE);
            }
        });
    }
}
