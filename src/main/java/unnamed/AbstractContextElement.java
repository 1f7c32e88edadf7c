/*
 * A context element that acts as a one-entry ExecutionContext. It stores only its key and hands
 * fold, get, minusKey and plus to the ContextOps helpers, passing itself as the context to work
 * on.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextElement implements ContextElement {

    private final @NotNull ContextKey key;

    public AbstractContextElement(@NotNull ContextKey key) {
        this.key = key;
    }

    @Override
    public @NotNull ContextKey getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, @NotNull BinaryFunction operation) {
        return (R) ContextOps.foldElement(this, initial, operation);
    }

    @Override
    public @Nullable <E extends ContextElement> E get(@NotNull ContextKey key) {
        return (E) ContextOps.getElement(this, key);
    }

    @Override
    public @NotNull ExecutionContext minusKey(@NotNull ContextKey key) {
        return ContextOps.minusElementKey(this, key);
    }

    @Override
    public @NotNull ExecutionContext plus(@NotNull ExecutionContext context) {
        return ContextOps.plusContext(this, context);
    }

}
