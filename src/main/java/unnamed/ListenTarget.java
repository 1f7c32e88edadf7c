package unnamed;

// kind 1 (the only one used): hands a query's result or error on.
public final class ListenTarget {
    public final FirestoreQuery query;
    public final ResultListener listener;
    public final int kind;

    public ListenTarget(FirestoreQuery query, ResultListener listener, int kind) {
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    public void onEvent(Object value, Exception error) {
        listener.onEvent(error == null ? value : null, error);
    }
}
