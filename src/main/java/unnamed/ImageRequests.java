/*
 * An ImageLoader that adds asType as a public alias for as, and narrows asDrawable to
 * ImageRequest<Drawable>.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequests extends ImageLoader {
    /**
     * Shared options that decode to GifDrawable. lock makes any later change to them throw, so
     * callers must apply them to a request or clone them first.
     */
    public static final RequestOptions GIF_OPTIONS = RequestOptions.decodeTypeOf(GifDrawable.class).lock();

    public ImageRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final <T> ImageRequest<T> asType(Class<T> resourceClass) {
        return as(resourceClass);
    }

    @Override
    public final ImageRequest<Drawable> asDrawable() {
        return as(Drawable.class);
    }
}
