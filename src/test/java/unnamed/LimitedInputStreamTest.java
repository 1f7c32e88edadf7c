/*
 * Checks that reset after mark restores the 6 bytes read from a stream capped at 10, so a later
 * read still returns exactly 10, then -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class LimitedInputStreamTest {
    @Test
    public void resetGivesBackTheBytesReadSinceMark() throws Exception {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[20]), 10);
        in.mark(10);
        assertEquals(6, in.read(new byte[6], 0, 6));
        in.reset();
        assertEquals(10, in.read(new byte[20], 0, 20));
        assertEquals(-1, in.read());
    }
}
