/*
 * Callback interface that is notified when the set of favorites changes.
 */
package unnamed;

public interface WallsListener {
    void onFavoritesChanged();
}
