/*
 * Empty final class for text direction; it declares no members.
 */
package unnamed;

public final class TextDirectionSpec {
}
