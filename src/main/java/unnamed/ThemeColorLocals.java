/*
 * Composition local for theme colors, defaulting to a light ThemeColors.
 */
package unnamed;

public final class ThemeColorLocals {
    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(new ThemeColors(true));
}
