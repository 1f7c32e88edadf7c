package unnamed;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

public final class ImageLoadContinuation extends jm0 {
    public y44 savedOwner;
    public RequestDelegate requestDelegate;
    public sc2 request;
    public bc1 listener;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final y44 owner;

    public ImageLoadContinuation(y44 owner, jm0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed, while the lower bits keep its
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, 0, this);
    }
}
