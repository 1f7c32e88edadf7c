package unnamed;

public abstract class ColorSpaceSpec {
    public final long model;

    public ColorSpaceSpec(long model) {
        this.model = model;
    }

    // Both convert v in place and return it.
    public abstract float[] toXyz(float[] v);

    public abstract float[] fromXyz(float[] v);
}
