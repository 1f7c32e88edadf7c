/*
 * Wraps a stream and caps how many bytes reads and skips may take, in one of two modes picked by
 * the constructor. Mode 0 allows a fixed byte budget set at construction, which mark saves and
 * reset restores. Mode 1 starts unbounded and caps reads only after mark, allowing up to the
 * mark's read limit until reset lifts the cap again. Mode 1 reads and skips go through clampCount
 * before the inner call and consume after it.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    /** Indicates infinity or usage of all remaining bytes. */
    private static final int INFINITY = Integer.MIN_VALUE;

    public final int mode;
    /** Remaining number of bytes allowed to be read. */
    public int remaining;
    /** remaining as it was at the last mark. */
    public int markedRemaining;

    public LimitedInputStream(BufferedInputStream in) {
        super(in);
        this.mode = 1;
        this.remaining = INFINITY;
    }

  public LimitedInputStream(InputStream in, int limit) {
      super(in);
      mode = 0;
      this.remaining = limit;
      this.markedRemaining = limit;
  }

  @Override
  public void mark(int lim) {
      switch (mode) {
          case 0: super.mark(lim); markedRemaining = remaining; break;
          default: synchronized (this) {
                  super.mark(lim);
                  // A mark in mode 1 turns its read limit into the budget: after mark(100), at
                  // most 100 more bytes come through before reset.
                  remaining = lim;
              } break;
      }
  }

  @Override
  public void reset() throws IOException {
      switch (mode) {
          case 0: super.reset(); remaining = markedRemaining; break;
          default: synchronized (this) {
                  super.reset();
                  // Reset drops the cap entirely instead of restoring a saved count.
                  remaining = INFINITY;
              } break;
      }
  }

    @Override
    public int available() throws IOException {
        switch (mode) {
            case 0: return Math.min(in.available(), remaining);
            default:
                // INFINITY is Integer.MIN_VALUE, so it must be checked before Math.min, or it
                // would be taken as the smaller value.
                if (remaining == INFINITY)
                    return in.available();
                return Math.min(remaining, in.available());
        }
    }

    public int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0:
                if (remaining <= 0) {
                    return -1;
                }
                // With 10 bytes left, a request for 16 asks the inner stream for only 10; an
                // end-of-stream -1 leaves the budget unchanged.
                len = Math.min(len, remaining);
                int count = in.read(b, off, len);
                if (count >= 0) {
                    remaining -= count;
                }
                return count;
            default:
                len = (int) clampCount(len);
                if (len == -1) {
                    return -1;
                }
                count = in.read(b, off, len);
                consume(count);
                return count;
        }
    }

   @Override
    public long skip(long n) throws IOException {
        switch (mode) {
            case 0:
                final int count = (int) in.skip(Math.min(n, remaining));
                if (count >= 0) {
                    remaining -= count;
                }
                return count;
            default:
                n = clampCount(n);
                if (n == -1) {
                    // An exhausted budget reports zero bytes skipped rather than -1, since skip
                    // returns a count.
                    return 0;
                }
                n = in.skip(n);
                consume(n);
                return n;
        }
    }

    @Override
    public int read() throws IOException {
        switch (mode) {
            case 0:
                if (remaining <= 0) {
                    return -1;
                }
                final int result = in.read();
                if (result >= 0) {
                    --remaining;
                }
                return result;
            default:
                if (clampCount(1) == -1) {
                    return -1;
                }
                int value = in.read();
                consume(1);
                return value;
        }
    }

    /** Limits requested count to remaining */
    public long clampCount(long count) {
        int remaining = this.remaining;
        // Returns -1 for a spent budget, the request unchanged when unbounded, and otherwise the
        // smaller value: remaining 5 with count 8 gives 5.
        if (remaining == 0)
            return -1;
        if (remaining == INFINITY)
            return count;
        if (count > remaining)
            return remaining;
        return count;
    }

    /** If remaining is not infinity, subtracts actual from remaining. */
    public void consume(long actual) {
        int remaining = this.remaining;
        if (remaining == INFINITY)
            return;
        // A -1 from the inner call means end of stream, so nothing is charged.
        if (actual == -1)
            return;
        this.remaining = (int) (remaining - actual);
    }
}
