/*
 * An empty class with no fields or methods, so instances carry only their identity.
 */
package unnamed;

public final class BatchRecord {
}
