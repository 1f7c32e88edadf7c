package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

public interface ImageHeaderReader extends ImageHeaderParser {
}
