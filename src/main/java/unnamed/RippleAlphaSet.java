/*
 * Immutable alpha values for a ripple in the dragged, focused, hovered and pressed states.
 */
package unnamed;

public final class RippleAlphaSet {
    public final float dragged;
    public final float focused;
    public final float hovered;
    public final float pressed;

    public RippleAlphaSet(float dragged, float focused, float hovered, float pressed) {
        this.dragged = dragged;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
