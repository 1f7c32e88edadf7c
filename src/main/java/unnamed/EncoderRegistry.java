/*
 * Holds a kind number and two maps, encoders and overrides, kept as given without copying.
 */
package unnamed;

import java.util.Map;

public final class EncoderRegistry {
    public final int kind;
    public final Map encoders;
    public final Map overrides;

    public EncoderRegistry(int kind, Map encoders, Map overrides) {
        this.kind = kind;
        this.encoders = encoders;
        this.overrides = overrides;
    }
}
