/*
 * Copies a CueItem's three fields into mutable ones, so a caller can change them and build a new
 * CueItem.
 */
package unnamed;

public final class CueBuilder {
    public CharSequence text;
    public float line;
    public int lineType;

    public CueBuilder(CueItem cue) {
        text = cue.text;
        line = cue.line;
        lineType = cue.lineType;
    }

    /**
     * Each call makes a fresh CueItem from the current fields.
     */
    public CueItem build() {
        return new CueItem(text, line, lineType);
    }
}
