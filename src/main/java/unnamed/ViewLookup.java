/*
 * Finds a view by id under root; returns null if absent.
 */
package unnamed;

import android.view.View;

public final class ViewLookup {
    public static View find(int id, View root) {
        return root.findViewById(id);
    }
}
