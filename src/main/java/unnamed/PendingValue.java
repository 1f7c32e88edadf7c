/*
 * A mutable box for one value, set and read elsewhere.
 */
package unnamed;

public final class PendingValue {
    public Object value;
}
