package unnamed;

public final class AndroidLocals {
    // No default: the composition provides its host view.
    public static final CompositionLocal LOCAL_VIEW = new CompositionLocal(null);
}
