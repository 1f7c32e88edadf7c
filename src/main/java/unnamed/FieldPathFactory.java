/*
 * Wraps a ModelFieldPath built from one field name; of builds both in a single call.
 */
package unnamed;

public final class FieldPathFactory {
    public final ModelFieldPath path;

    public FieldPathFactory(ModelFieldPath path) {
        this.path = path;
    }

    public static FieldPathFactory of(String field) {
        return new FieldPathFactory(new ModelFieldPath(field));
    }
}
