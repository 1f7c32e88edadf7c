package unnamed;

import com.airbnb.lottie.utils.Logger;

public final class AnimationLogger {
    public static void warning(String message) {
        Logger.warning(message);
    }
}
