package unnamed;

public final class LazyProvider implements ValueProvider {
    public final ValueProvider provider;
    public Object value;

    public LazyProvider(ValueProvider provider) {
        this.provider = provider;
    }

    // The wrapped provider is asked until it gives a value.
    @Override
    public synchronized Object get() {
        if (value == null) value = provider.get();
        return value;
    }
}
