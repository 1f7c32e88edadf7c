/*
 * Holds a LiveData together with the value it held when this snapshot was built.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class FontStateSnapshot {
    public final LiveData state;
    public final Object initialValue;

    public FontStateSnapshot(LiveData state) {
        this.state = state;
        this.initialValue = state.getValue();
    }
}
