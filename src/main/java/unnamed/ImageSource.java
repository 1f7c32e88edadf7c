/*
 * A contract for an image input: report its image type, read a type value, decode a bitmap with
 * the given options, and reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageSource {
    ImageHeaderParser.ImageType parseImageType() throws IOException;

    int readType() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void onReset();
}
