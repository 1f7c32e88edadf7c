/*
 * Gives a layout's density, its size as a long, and its layout direction.
 */
package unnamed;

public interface LayoutInfoProvider {
    ScreenDensity getDensity();

    long getSize();

    LayoutDirectionKind getLayoutDirection();
}
