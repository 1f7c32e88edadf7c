/*
 * An empty type with no fields or methods.
 */
package unnamed;

public final class DecoderFrame {
}
