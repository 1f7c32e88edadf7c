package unnamed;

/** A row of the favorites table. */
public final class FavoriteEntity {
    public final WallItem item;

    public FavoriteEntity(WallItem item) {
        this.item = item;
    }

    public final WallItem toWallItem() {
        return item;
    }
}
