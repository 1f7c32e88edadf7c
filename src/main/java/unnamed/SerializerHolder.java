/*
 * Immutable wrapper that keeps a single LocalSerializer in a final field.
 */
package unnamed;

public final class SerializerHolder {
    public final LocalSerializer serializer;

    public SerializerHolder(LocalSerializer serializer) {
        this.serializer = serializer;
    }
}
