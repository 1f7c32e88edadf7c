/*
 * Marker interface for transaction bodies; it declares no members.
 */
package unnamed;

public interface TransactionBody {
}
