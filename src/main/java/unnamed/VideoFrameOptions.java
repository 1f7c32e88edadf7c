/*
 * Glide option for the video frame time to decode, aliasing VideoDecoder.TARGET_FRAME.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class VideoFrameOptions {
    public static final Option<Long> FRAME_TIME = VideoDecoder.TARGET_FRAME;
}
