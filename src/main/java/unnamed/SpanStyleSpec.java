/*
 * Empty final class for span style; it declares no members.
 */
package unnamed;

public final class SpanStyleSpec {
}
