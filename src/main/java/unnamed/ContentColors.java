/*
 * The content-colour local, whose default wraps ColorValue.THEME_DEFAULT.
 */
package unnamed;

public final class ContentColors {
    public static final CompositionLocal LOCAL_CONTENT_COLOR = new CompositionLocal(new ColorValue(ColorValue.THEME_DEFAULT));
}
