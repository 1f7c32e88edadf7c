/*
 * A Glide RequestManager whose as builds ImageRequest, so requests made through as come back as
 * the app's request type.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Glide's RequestManager whose requests are the app's ImageRequest. */
public class ImageLoader extends RequestManager {
    public ImageLoader(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <T> ImageRequest<T> as(Class<T> resourceClass) {
        return new ImageRequest<>(glide, this, resourceClass, context);
    }
}
