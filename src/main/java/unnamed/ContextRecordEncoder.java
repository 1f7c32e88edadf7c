/*
 * A stateless singleton reached through INSTANCE; it declares nothing else.
 */
package unnamed;

public final class ContextRecordEncoder {
    public static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder();
}
