package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    // Rewinds the buffer for a fresh read.
    public static ByteBuffer prepare(ByteBuffer buffer) {
        if (buffer != null) ((Buffer) buffer).position(0);
        return buffer;
    }
}
