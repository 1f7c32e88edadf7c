/*
 * Public mutable fields holding a decoder's progress; table starts null, head and tail start at
 * zero, and entries starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class DecoderState {
    public DecoderFrame decoder;
    public boolean eof;
    public int count;
    public int offset;
    public int length;
    public int limit;
    public int mark;
    public final ArrayList entries = new ArrayList<>();
    public int[] table = null;
    public int head = 0;
    public int tail = 0;
}
