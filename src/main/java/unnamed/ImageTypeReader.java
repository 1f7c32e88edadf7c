package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeReader {
    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, buffer);
    }
}
