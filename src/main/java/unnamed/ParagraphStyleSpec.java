/*
 * Immutable paragraph style values that combine field by field, through merge, into a new spec.
 */
package unnamed;

public final class ParagraphStyleSpec {
    public final TextAlignment textAlign;
    public final TextDirectionSpec textDirection;
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final Object platformStyle;

    public ParagraphStyleSpec(TextAlignment textAlign, TextDirectionSpec textDirection, long lineHeight, TextIndentSpec textIndent, Object platformStyle) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
    }

    // The values that other sets win; null, and a lineHeight of 0, are unset.
    public ParagraphStyleSpec merge(ParagraphStyleSpec other) {
        // A null other means nothing is set, so this same instance is returned rather than a new
        // one.
        if (other == null) return this;
        // Example: this has lineHeight 20 and align A, and other has lineHeight 0 and align B; the
        // result keeps 20 and takes B.
        return new ParagraphStyleSpec(other.textAlign != null ? other.textAlign : textAlign,
                other.textDirection != null ? other.textDirection : textDirection,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.platformStyle != null ? other.platformStyle : platformStyle);
    }
}
