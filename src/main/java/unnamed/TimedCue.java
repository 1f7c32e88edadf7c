/*
 * Immutable pairing of a cue item with long start and end times.
 */
package unnamed;

public final class TimedCue {
    public final CueItem cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(CueItem cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
