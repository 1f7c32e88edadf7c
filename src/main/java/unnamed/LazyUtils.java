/*
 * Builds a Kotlin Lazy and converts the mode by its name. Each constant must therefore match a
 * LazyThreadSafetyMode name, or valueOf throws.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    public static Lazy lazy(LazyThreadMode mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }
}
