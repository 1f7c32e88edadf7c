/*
 * Empty final class for text indent; it declares no members.
 */
package unnamed;

public final class TextIndentSpec {
}
