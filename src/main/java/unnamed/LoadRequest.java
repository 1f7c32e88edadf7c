package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Glide's RequestBuilder with resize, the name the category list uses for override. */
public class LoadRequest<T> extends RequestBuilder<T> {
    public LoadRequest(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    public final LoadRequest<T> resize(int width, int height) {
        return (LoadRequest<T>) override(width, height);
    }
}
