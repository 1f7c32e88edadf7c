/*
 * Glide listener for a wall cell that logs failed loads with the model and the exception.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** kind 4: a gif cell's load, logged; Glide itself shows the result. */
public final class RequestCallbacks implements RequestListener<Object> {
    public final WallViewHolder holder;
    public final int kind;

    public RequestCallbacks(WallViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        Log.w("WallsAdapter", "gif load failed: " + model, e);
        // Returning false lets Glide carry on with its own failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false leaves Glide to deliver the resource to the target as usual.
        return false;
    }
}
