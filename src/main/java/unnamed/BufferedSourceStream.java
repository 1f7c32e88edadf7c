package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedSourceStream extends BufferedInputStream {
    public BufferedSourceStream(InputStream in) {
        super(in);
    }
}
