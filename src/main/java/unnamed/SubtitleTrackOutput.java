/*
 * Track output sink that wraps another sink plus a subtitle parser factory, adding no methods.
 */
package unnamed;

public final class SubtitleTrackOutput implements TrackOutputSink {
    public final TrackOutputSink delegate;
    public final SubtitleParserFactory parserFactory;

    public SubtitleTrackOutput(TrackOutputSink delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
