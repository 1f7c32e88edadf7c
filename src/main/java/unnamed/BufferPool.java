package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
