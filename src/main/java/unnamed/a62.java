package unnamed;

import java.nio.ByteBuffer;

public final class a62 {
    public final ByteBuffer bytes;

    public a62(byte[] data) {
        this.bytes = ByteBuffer.wrap(data);
    }

    public byte[] readByteArray(long byteCount) {
        byte[] out = new byte[(int) byteCount];
        bytes.get(out);
        return out;
    }
}
