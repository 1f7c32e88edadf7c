package unnamed;

import coil.request.ImageRequest;

public final class RealImageLoader {
    // A resumed frame (sign bit in its label) hands back the value it was resumed with.
    public Object executeMain(ImageRequest request, int type, ImageLoadContinuation frame) {
        if (frame.label < 0) {
            frame.label &= Integer.MAX_VALUE;
            return frame.result;
        }
        frame.savedOwner = this;
        frame.request = request;
        return request;
    }
}
