/*
 * Holds only a default value, which ComposeContext.consume returns.
 */
package unnamed;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
