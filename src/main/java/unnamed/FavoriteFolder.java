/*
 * A mutable row of a folder's id, name and item count.
 */
package unnamed;

public final class FavoriteFolder {
    public long id;
    public String name;
    public int count;
}
