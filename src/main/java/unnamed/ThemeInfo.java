/*
 * Immutable theme info holding one int mode; RippleDefaults' default uses 1.
 */
package unnamed;

public final class ThemeInfo {
    public final int mode;

    public ThemeInfo(int mode) {
        this.mode = mode;
    }
}
