package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A click on a wall passes the interstitial gate, then opens the wall in a viewer. kind is the
 * wall's kind as WallsAdapter sees it: 0 video, 1 icon, 2 gif, 3 image, 4 untyped.
 */
public final class WallClickHandler implements View.OnClickListener, Runnable {
    public static final String[] MIME_TYPES = {"video/*", "image/*", "image/gif", "image/*", "image/*"};
    public final WallsAdapter adapter;
    public final FrameLayout frame;
    public final WallItem item;
    public final int kind;

    public WallClickHandler(WallsAdapter adapter, FrameLayout frame, WallItem item, int kind) {
        this.adapter = adapter;
        this.frame = frame;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ObjectHolder.getInstance().showInterstitial(this);
    }

    @Override
    public final void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.url), MIME_TYPES[kind]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("WallsAdapter", "no viewer for " + item.url);
        }
    }
}
