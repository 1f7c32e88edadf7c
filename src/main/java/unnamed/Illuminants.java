/*
 * Builds D50_XYZ from D50 at class load, so D50 must be declared first.
 */
package unnamed;

public final class Illuminants {
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    public static final float[] D50_XYZ = D50.toXyz();
}
