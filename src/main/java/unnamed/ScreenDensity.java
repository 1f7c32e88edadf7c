/*
 * Marker interface for screen density; it declares no members.
 */
package unnamed;

public interface ScreenDensity {
}
