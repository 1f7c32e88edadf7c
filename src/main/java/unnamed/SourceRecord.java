/*
 * Empty final class; it declares no fields or methods.
 */
package unnamed;

public final class SourceRecord {
}
