package unnamed;

public abstract class BaseLifecycleHelper {
    public abstract Util getLifecycle();

    public void onStateChanged(LifecycleState state, StateEvent event) {
    }

    public Request buildRequest(RequestOptions options) {
        Request request = new Request();
        request.getAttributes().values.putAll(options.attributes);
        return request;
    }
}
