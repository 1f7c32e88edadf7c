/*
 * A stateless singleton reached through INSTANCE; it declares nothing else.
 */
package unnamed;

public final class EventRecordEncoder {
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();
}
