/*
 * Single-method interface exposing a current value through getValue.
 */
package unnamed;

public interface ValueState {
    Object getValue();
}
