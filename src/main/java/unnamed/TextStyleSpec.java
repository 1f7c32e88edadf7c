/*
 * Immutable text style combining a span style, a paragraph style and an int of flags, each stored
 * as given.
 */
package unnamed;

public final class TextStyleSpec {
    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphStyle;
    public final int flags;

    public TextStyleSpec(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphStyle, int flags) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.flags = flags;
    }
}
