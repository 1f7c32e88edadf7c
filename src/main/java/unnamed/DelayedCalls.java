package unnamed;

public final class DelayedCalls {
    // A resumed frame (sign bit in its label) hands back the value it was resumed with.
    public static Object awaitDelayed(ClientHandle client, PendingValue deferred, long delayMillis, DelayedContinuation frame) {
        if (frame.label < 0) {
            frame.label &= Integer.MAX_VALUE;
            return frame.result;
        }
        frame.client = client;
        frame.deferred = deferred;
        frame.delayMillis = delayMillis;
        return deferred.value;
    }
}
