/*
 * A Request that copies every attribute of another request, then stores its own listener holder
 * under RequestKeys.LISTENER.
 */
package unnamed;

public final class WrappedRequest extends Request {
    public final Request request;
    public final RequestListenerHolder holder;

    public WrappedRequest(Request request, RequestListenerHolder holder) {
        this.request = request;
        this.holder = holder;
        getAttributes().values.putAll(request.getAttributes().values);
        // Put after the copy, so this holder replaces any listener carried over from the wrapped
        // request.
        getAttributes().values.put(RequestKeys.LISTENER, holder);
    }
}
