/*
 * Marker interface for a seek map specification; it declares no members.
 */
package unnamed;

public interface SeekMapSpec {
}
