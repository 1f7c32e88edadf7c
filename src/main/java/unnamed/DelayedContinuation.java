/*
 * Suspension frame for DelayedCalls.awaitDelayed, whose fields keep that call's locals across a
 * suspension.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelayedContinuation extends SuspendFrame {

    public ClientHandle client;
    public PendingValue deferred;
    public long delayMillis;
    public ResultHandler billingResult;
    public ClientHandle currentClient;

    public int label;
    public Object result;

    public DelayedContinuation(@Nullable ResumeCallback completion) {
        super(completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, before
        // awaitDelayed is re-entered with this frame.
        label |= Integer.MIN_VALUE;
        return DelayedCalls.awaitDelayed(null, null, 0L, this);
    }
}
