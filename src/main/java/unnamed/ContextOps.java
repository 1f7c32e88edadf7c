/*
 * Helpers for a keyed context in which a lone element stands for itself and several are held in a
 * Combined map keyed by ContextKey. Merging folds both sides into a fresh insertion-ordered map,
 * so later elements replace earlier ones with the same key, and of collapses a one-entry map back
 * to its element. Operations build new maps rather than changing existing ones.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContextOps {
    /**
     * The empty context is a Combined over no elements; of also yields a Combined for an empty
     * map.
     */
    public static final ExecutionContext EMPTY = new Combined(new LinkedHashMap<>());

    public static Object foldElement(ContextElement element, Object initial, BinaryFunction operation) {
        return operation.invoke(initial, element);
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        // An element answers only for its own key and gives null for any other.
        return element.getKey().equals(key) ? element : null;
    }

    public static ExecutionContext minusElementKey(ContextElement element, ContextKey key) {
        // Removing an element's own key leaves EMPTY; any other key leaves the element unchanged.
        return element.getKey().equals(key) ? EMPTY : element;
    }

    // Elements of context replace those of left that have the same key.
    public static ExecutionContext plusContext(ExecutionContext left, ExecutionContext context) {
        BinaryFunction put = (map, e) -> {
            ((Map) map).put(((ContextElement) e).getKey(), e);
            return map;
        };
        // left folds first, then context into the same map. For example, {A:a1, B:b} plus {A:a2}
        // gives {A:a2, B:b}, and A keeps its first position because LinkedHashMap keeps insertion
        // order when a key is re-put.
        return of(context.fold(left.fold(new LinkedHashMap<>(), put), put));
    }

    static ExecutionContext of(LinkedHashMap<ContextKey, ContextElement> map) {
        // A one-entry result comes back as that element itself, not wrapped.
        return map.size() == 1 ? map.values().iterator().next() : new Combined(map);
    }

    static final class Combined implements ExecutionContext {
        final LinkedHashMap<ContextKey, ContextElement> elements;

        Combined(LinkedHashMap<ContextKey, ContextElement> elements) {
            this.elements = elements;
        }

        public <R> R fold(R initial, BinaryFunction operation) {
            Object acc = initial;
            for (ContextElement e : elements.values()) acc = operation.invoke(acc, e);
            return (R) acc;
        }

        /**
         * Gives null when no element has the key.
         */
        public <E extends ContextElement> E get(ContextKey key) {
            return (E) elements.get(key);
        }

        public ExecutionContext minusKey(ContextKey key) {
            // Copies first so this context's own map is left as it was.
            LinkedHashMap<ContextKey, ContextElement> rest = new LinkedHashMap<>(elements);
            rest.remove(key);
            return of(rest);
        }

        public ExecutionContext plus(ExecutionContext context) {
            return plusContext(this, context);
        }
    }
}
