/*
 * A stateless singleton reached through INSTANCE; it declares nothing else.
 */
package unnamed;

public final class DetailRecordEncoder {
    public static final DetailRecordEncoder INSTANCE = new DetailRecordEncoder();
}
