/*
 * Immutable pair of a Lottie animatable shape, used as the mask outline, and its animatable
 * integer opacity.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public final class MaskSpec {
    public final AnimatableShapeValue path;
    public final AnimatableIntegerValue opacity;

    public MaskSpec(AnimatableShapeValue path, AnimatableIntegerValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
