/*
 * Empty final class for state events; it declares no members.
 */
package unnamed;

public final class StateEvent {
}
