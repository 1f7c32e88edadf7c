/*
 * Suspension frame for RealImageLoader.executeMain: its fields hold the locals that must survive a
 * suspension, and label records where to resume. invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters executeMain with this frame.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.request.ImageRequest;
import coil.request.RequestDelegate;

public final class ImageLoadContinuation extends SuspendFrame {
    public RealImageLoader savedOwner;
    public RequestDelegate requestDelegate;
    public ImageRequest request;
    public EventListener listener;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final RealImageLoader owner;

    public ImageLoadContinuation(RealImageLoader owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeMain(null, 0, this);
    }
}
