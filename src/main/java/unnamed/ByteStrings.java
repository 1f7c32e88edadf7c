package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    public static p10 encodeUtf8(String s) {
        return new p10(s.getBytes(StandardCharsets.UTF_8));
    }
}
