/*
 * Looks up cue event times by index and the cues for a given time.
 */
package unnamed;

import java.util.List;

public interface CueTimeline {
    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List getCues(long timeUs);
}
