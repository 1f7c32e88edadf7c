package unnamed;

public final class ComposeOwner {
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    public final zo2 sharedDrawScope = new zo2();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }

    public zo2 getSharedDrawScope() {
        return sharedDrawScope;
    }
}
