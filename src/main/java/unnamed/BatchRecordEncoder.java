/*
 * A class with no state or methods, reached through the single INSTANCE field.
 */
package unnamed;

public final class BatchRecordEncoder {
    public static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder();
}
