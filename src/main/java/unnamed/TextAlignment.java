/*
 * Empty final class for text alignment; it declares no members.
 */
package unnamed;

public final class TextAlignment {
}
