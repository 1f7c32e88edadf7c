/*
 * A Glide request type through LoadRequest. Its apply, load and error overrides call the parent
 * and cast the result back, so chained calls keep the ImageRequest type.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public final class ImageRequest<T> extends LoadRequest<T> {
    public ImageRequest(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public final ImageRequest<T> apply(BaseRequestOptions<?> options) {
        // The cast holds because the builder returns itself or a clone of itself, and a clone
        // keeps the runtime class.
        return (ImageRequest<T>) super.apply(options);
    }

    @Override
    public final ImageRequest<T> load(String url) {
        return (ImageRequest<T>) super.load(url);
    }

    @Override
    public final ImageRequest<T> error(RequestBuilder<T> fallback) {
        return (ImageRequest<T>) super.error(fallback);
    }

    /** The listener, options and executor given are not used: Glide's public into delivers on the main thread. */
    public final <Y extends Target<T>> Y intoTarget(Y target, RequestListener<T> listener, BaseRequestOptions<?> options, Executor executor) {
        // Returns the target it was given, as Glide's into does.
        return into(target);
    }
}
