/*
 * Makes one SnapshotObserver and one LayoutNodeDrawScope with the owner; the getters hand out
 * these same instances every time.
 */
package unnamed;

public final class ComposeOwner {
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    public final LayoutNodeDrawScope sharedDrawScope = new LayoutNodeDrawScope();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public LayoutNodeDrawScope getSharedDrawScope() {
        return sharedDrawScope;
    }
}
