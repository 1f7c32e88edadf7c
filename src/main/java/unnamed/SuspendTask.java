/*
 * Single-method interface whose execute runs against a suspend frame.
 */
package unnamed;

public interface SuspendTask {
    Object execute(SuspendFrame frame);
}
