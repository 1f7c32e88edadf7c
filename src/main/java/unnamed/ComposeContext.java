/*
 * A minimal composer: a stack of group keys and a flat list of remembered values, read in order by
 * a moving slot index. The outermost startGroup restarts the index, and every rememberedValue call
 * advances it, so callers must read slots in the same order on every pass.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public final class ComposeContext {
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    /**
     * Index of the next slot to read; updateRememberedValue writes to the one just read, slot - 1,
     * so it must follow a read.
     */
    public int slot;

    public void startGroup(int key) {
        // The outermost group starts a new pass over the slots.
        if (groups.isEmpty()) slot = 0;
        groups.push(key);
    }

    public void endGroup(boolean skipped) {
        groups.pop();
    }

    public Object consume(CompositionLocal local) {
        return local.defaultValue;
    }

    /**
     * Reads the next slot and stores value there when it differs by equals. For example, a first
     * pass finds EMPTY, stores 5 and returns true; the next pass with 5 returns false.
     */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public Object rememberedValue() {
        Object value = slot < slots.size() ? slots.get(slot) : ComposeConstants.EMPTY;
        slot++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        while (slots.size() < slot) slots.add(ComposeConstants.EMPTY);
        slots.set(slot - 1, value);
    }
}
