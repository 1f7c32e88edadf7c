package unnamed;

import okio.ByteString;

public final class Header {
    public final ByteString name;
    public final ByteString value;
    public final int hpackSize;

    public Header(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // RFC 7541 4.1: an entry's size is its name and value lengths plus 32.
        this.hpackSize = 32 + name.size() + value.size();
    }
}
