/*
 * Marker interface for subtitle parser factories; it declares no members.
 */
package unnamed;

public interface SubtitleParserFactory {
}
