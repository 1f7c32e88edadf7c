package unnamed;

import java.util.HashMap;

public final class RequestOptions {
    public RequestListenerHolder listenerHolder;
    public final HashMap attributes = new HashMap();

    public RequestListenerHolder getListenerHolder() {
        return listenerHolder;
    }
}
