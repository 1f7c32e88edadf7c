/*
 * Mutable holder of one int state, which can be changed through the public field.
 */
package unnamed;

public final class KeyState {
    public int state;

    public KeyState(int state) {
        this.state = state;
    }
}
