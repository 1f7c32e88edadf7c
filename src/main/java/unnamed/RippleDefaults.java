/*
 * Shared ripple constants: a composition local whose default is ThemeInfo mode 1, and three
 * four-value alpha sets for different contrast themes.
 */
package unnamed;

public final class RippleDefaults {
    public static final CompositionLocal LOCAL_THEME = new CompositionLocal(new ThemeInfo(1));
    public static final RippleAlphaSet HIGH_CONTRAST_ALPHA = new RippleAlphaSet(0.16f, 0.24f, 0.08f, 0.24f);
    public static final RippleAlphaSet LOW_CONTRAST_ALPHA = new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.12f);
    /**
     * Matches the low-contrast set except for its fourth value.
     */
    public static final RippleAlphaSet DARK_THEME_ALPHA = new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.10f);
}
