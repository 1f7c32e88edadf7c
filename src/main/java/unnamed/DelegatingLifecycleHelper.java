/*
 * A lifecycle helper whose behaviour depends on kind. With kind 0 the owner is itself the
 * lifecycle, and built requests that carry a listener holder get wrapped. With kind 1 the owner is
 * a holder whose tracker supplies the lifecycle, and state changes can resume that tracker's
 * requests.
 */
package unnamed;

public final class DelegatingLifecycleHelper extends BaseLifecycleHelper {
    public final int kind;
    public final Object owner;

    public DelegatingLifecycleHelper(Object delegate, int kind) {
        super();
        this.kind = kind;
        this.owner = delegate;
    }

    @Override
    public final Util getLifecycle() {
        switch (this.kind) {
            case 0:
                return (Util) this.owner;
            default:
                OwnerHolder holder = (OwnerHolder) this.owner;
                return holder.tracker.lifecycle;
        }
    }

    @Override
    public void onStateChanged(LifecycleState state, StateEvent event) {
        if (this.kind != 1) {
            super.onStateChanged(state, event);
            return;
        }

        OwnerHolder holder = (OwnerHolder) this.owner;
        RequestTracker tracker = holder.tracker;
        // State is recorded only while the holder's key is still in the tracker. Requests resume
        // only when neither the holder nor the tracker is paused, and an IDLE state reconnects the
        // target first.
        if (tracker.requests.containsKey(holder.key)) {
            holder.state = state;
            holder.event = event;
            if (!holder.paused) {
                if (!tracker.isPaused) {
                    if (state == LifecycleState.IDLE) {
                        holder.target.reconnect();
                    }
                    tracker.resumeRequests();
                }
            }
        }
    }

    @Override
    public Request buildRequest(RequestOptions options) {
        if (this.kind != 0) {
            return super.buildRequest(options);
        }

        RequestListenerHolder holder = options.getListenerHolder();
        if (holder != null) {
            Request request = super.buildRequest(options);
            // A request with no LISTENER attribute gets wrapped with the holder; otherwise it is
            // returned as built.
            if (request.getAttributes().values.get(RequestKeys.LISTENER) == null) {
                request = new WrappedRequest(request, holder);
            }
            return request;
        }

        return super.buildRequest(options);
    }
}
