/*
 * Receives an extractor's output: a sink per track, the end-of-tracks signal and the seek map.
 */
package unnamed;

public interface MediaExtractorOutput {
    TrackOutputSink track(int id, int trackType);

    void endTracks();

    void setListener(SeekMapSpec seekMap);
}
