/*
 * Immutable theme colors whose only state is whether they are light.
 */
package unnamed;

public final class ThemeColors {
    public final boolean light;

    public ThemeColors(boolean light) {
        this.light = light;
    }

    public boolean isLight() {
        return light;
    }
}
