/*
 * Single-method interface that runs a transaction call and returns its result.
 */
package unnamed;

public interface TransactionRunner {
    Object run(TransactionCall call);
}
