/*
 * A single context entry, identified by its key, that is itself a context.
 */
package unnamed;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
