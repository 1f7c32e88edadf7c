/*
 * Memberless encoder shared through the single INSTANCE field.
 */
package unnamed;

public final class SourceRecordEncoder {
    public static final SourceRecordEncoder INSTANCE = new SourceRecordEncoder();
}
