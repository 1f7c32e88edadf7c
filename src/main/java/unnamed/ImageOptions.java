/*
 * A RequestOptions whose two methods just forward to diskCacheStrategy and set, returning whatever
 * those return.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions {
    public final RequestOptions diskCache(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public final <V> RequestOptions setOption(Option<V> option, V value) {
        return set(option, value);
    }
}
