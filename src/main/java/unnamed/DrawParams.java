/*
 * A mutable bundle of density, layout direction, canvas and packed size.
 */
package unnamed;

public final class DrawParams {
    public ScreenDensity density;
    public LayoutDirectionKind layoutDirection;
    public AndroidCanvas canvas;
    public long size;
}
