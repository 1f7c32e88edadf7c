/*
 * Holds one field name as an immutable string.
 */
package unnamed;

public final class ModelFieldPath {
    public final String field;

    public ModelFieldPath(String field) {
        this.field = field;
    }
}
