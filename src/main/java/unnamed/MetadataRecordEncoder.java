/*
 * Stateless class that exposes one shared instance through INSTANCE.
 */
package unnamed;

public final class MetadataRecordEncoder {
    public static final MetadataRecordEncoder INSTANCE = new MetadataRecordEncoder();
}
