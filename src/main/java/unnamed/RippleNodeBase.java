/*
 * Abstract ripple indication node holding boundedness, color and alpha states, and an interaction
 * source.
 */
package unnamed;

public abstract class RippleNodeBase implements IndicationNode {
    public final boolean bounded;
    public final UpdatedState color;
    public final UpdatedState alpha;
    /**
     * Unlike the other fields, source is not final and may be set after construction.
     */
    public InteractionHolder source;

    public RippleNodeBase(boolean bounded, UpdatedState color, UpdatedState alpha) {
        this.bounded = bounded;
        this.color = color;
        this.alpha = alpha;
    }
}
