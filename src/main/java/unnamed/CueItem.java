/*
 * A cue of text plus a line position and its type in final fields; buildUpon gives a CueBuilder
 * for deriving a changed copy.
 */
package unnamed;

public final class CueItem {
    public final CharSequence text;
    public final float line;
    public final int lineType;

    public CueItem(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public CueBuilder buildUpon() {
        return new CueBuilder(this);
    }
}
