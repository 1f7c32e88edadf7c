package unnamed;

public class ep2 {
    public long c;
    public yo2 e;
    public boolean attached;

    public wo2 a0() {
        return new wo2(this.e);
    }

    public boolean j0() {
        return this.attached;
    }
}
