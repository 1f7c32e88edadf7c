package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import java.util.List;

public final class AnimatableIntValue extends AnimatableIntegerValue {
    public AnimatableIntValue(List keyframes) {
        super(keyframes);
    }
}
