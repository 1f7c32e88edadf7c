/*
 * Marker interface for track output sinks; it declares no members.
 */
package unnamed;

public interface TrackOutputSink {
}
