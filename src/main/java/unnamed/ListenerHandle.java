package unnamed;

// kind 1 (the only one used): the registration of a query listener; remove() stops it.
public final class ListenerHandle {
    public final ExecutorListener listener;
    public final SyncClient client;
    public final QueryWatch watch;
    public final int kind;

    public ListenerHandle(ExecutorListener listener, SyncClient client, QueryWatch watch, int kind) {
        this.listener = listener;
        this.client = client;
        this.watch = watch;
        this.kind = kind;
    }

    public void remove() {
        listener.mute();
        client.stopListening(watch);
    }
}
