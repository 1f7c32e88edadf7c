/*
 * Mutable value box read through ValueState; rememberUpdated rewrites its value each pass.
 */
package unnamed;

public final class UpdatedState implements ValueState {
    public Object value;

    public UpdatedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
