/*
 * A keyed set of context elements that can be folded, looked up, narrowed and merged.
 */
package unnamed;

public interface ExecutionContext {
    <R> R fold(R initial, BinaryFunction operation);

    <E extends ContextElement> E get(ContextKey key);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);
}
