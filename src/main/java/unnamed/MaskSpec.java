package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class MaskSpec {
    public final AnimatableShapeValue path;
    public final AnimatableIntValue opacity;

    public MaskSpec(AnimatableShapeValue path, AnimatableIntValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
