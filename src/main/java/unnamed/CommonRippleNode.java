/*
 * A RippleNodeBase adding nothing; all arguments go to the base.
 */
package unnamed;

public final class CommonRippleNode extends RippleNodeBase {
    public CommonRippleNode(boolean bounded, UpdatedState color, UpdatedState alpha) {
        super(bounded, color, alpha);
    }
}
