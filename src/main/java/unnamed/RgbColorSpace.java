/*
 * An RGB color space that converts linear RGB to and from XYZ by 3x3 matrix products.
 */
package unnamed;

public final class RgbColorSpace extends ColorSpaceSpec {
    public final WhitePoint whitePoint;
    // Row-major 3x3 matrices between linear RGB and XYZ.
    public final float[] toXyzMatrix;
    public final float[] fromXyzMatrix;

    public RgbColorSpace(WhitePoint whitePoint, float[] toXyzMatrix, float[] fromXyzMatrix) {
        // The RGB model: 3 components, in the high word.
        super(12884901888L);
        this.whitePoint = whitePoint;
        this.toXyzMatrix = toXyzMatrix;
        this.fromXyzMatrix = fromXyzMatrix;
    }

    @Override
    public float[] toXyz(float[] v) {
        return multiply(toXyzMatrix, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        return multiply(fromXyzMatrix, v);
    }

    /**
     * Works in place: v is overwritten and returned. All three inputs are read first, so the later
     * rows still use the original values.
     */
    public static float[] multiply(float[] m, float[] v) {
        float a = v[0], b = v[1], c = v[2];
        v[0] = m[0] * a + m[1] * b + m[2] * c;
        v[1] = m[3] * a + m[4] * b + m[5] * c;
        v[2] = m[6] * a + m[7] * b + m[8] * c;
        return v;
    }
}
