/*
 * An empty marker type with no fields or methods.
 */
package unnamed;

public final class ClientHandle {
}
