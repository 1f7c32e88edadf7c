package unnamed;

public final class SharedUtils {
    public static final java.util.concurrent.Executor DIRECT_EXECUTOR = com.bumptech.glide.util.Executors.directExecutor();

    // Remembers one state and gives it the latest value on each pass.
    public static UpdatedState rememberUpdated(Object value, ComposeContext composer) {
        Object state = composer.rememberedValue();
        if (state == ComposeConstants.EMPTY) {
            state = new UpdatedState(value);
            composer.updateRememberedValue(state);
        }
        ((UpdatedState) state).value = value;
        return (UpdatedState) state;
    }

    public static Object newEmpty() {
        return new java.util.ArrayList<>();
    }

    // XYZ scaling of an RGB space to the D50 white point; other spaces are returned as they are.
    public static ColorSpaceSpec adaptToD50(ColorSpaceSpec space) {
        if (!(space instanceof RgbColorSpace)) return space;
        RgbColorSpace rgb = (RgbColorSpace) space;
        float[] white = rgb.whitePoint.toXyz();
        float[] d50 = Illuminants.D50_XYZ;
        float[] toXyz = rgb.toXyzMatrix.clone();
        float[] fromXyz = rgb.fromXyzMatrix.clone();
        // Row-major: entry i is in row i / 3 and column i % 3.
        for (int i = 0; i < 9; i++) {
            toXyz[i] *= d50[i / 3] / white[i / 3];
            fromXyz[i] *= white[i % 3] / d50[i % 3];
        }
        return new RgbColorSpace(Illuminants.D50, toXyz, fromXyz);
    }
}
