/*
 * Ripple node that additionally keeps a RippleHostLayout beside the base state.
 */
package unnamed;

public final class ViewRippleNode extends RippleNodeBase {
    public final RippleHostLayout host;

    public ViewRippleNode(boolean bounded, UpdatedState color, UpdatedState alpha, RippleHostLayout host) {
        super(bounded, color, alpha);
        this.host = host;
    }
}
