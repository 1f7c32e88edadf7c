package unnamed;

public final class y44 {
    // A resumed frame (sign bit in its label) hands back the value it was resumed with.
    public Object b(sc2 request, int type, ImageLoadContinuation frame) {
        if (frame.label < 0) {
            frame.label &= Integer.MAX_VALUE;
            return frame.result;
        }
        frame.savedOwner = this;
        frame.request = request;
        return request;
    }
}
