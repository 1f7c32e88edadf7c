package unnamed;

import java.nio.BufferUnderflowException;

public final class u44 {
    public final a62 b_3;

    public u44(a62 source) {
        this.b_3 = source;
    }

    public void require(long byteCount) {
        if (b_3.bytes.remaining() < byteCount) throw new BufferUnderflowException();
    }

    public byte readByte() {
        return b_3.bytes.get();
    }

    public p10 readByteString(int byteCount) {
        require(byteCount);
        return p10.l(b_3.readByteArray(byteCount));
    }
}
