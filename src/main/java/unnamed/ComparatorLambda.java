/*
 * One Comparator type whose behaviour is chosen by kind; a single branch exists.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorLambda implements Comparator {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // With only a default branch, any kind casts both arguments to TimedCue; other types throw
        // ClassCastException.
        switch (kind) {
            default:
                // Kind 11: timed cues by start time.
                return Long.compare(((TimedCue) a).startTimeUs, ((TimedCue) b).startTimeUs);
        }
    }
}
