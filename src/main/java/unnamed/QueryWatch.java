/*
 * Bundles a query spec, its listen options and the listener that receives its results.
 */
package unnamed;

public final class QueryWatch {
    public final QuerySpec spec;
    public final ListenFlags options;
    public final ExecutorListener listener;

    public QueryWatch(QuerySpec spec, ListenFlags options, ExecutorListener listener) {
        this.spec = spec;
        this.options = options;
        this.listener = listener;
    }
}
