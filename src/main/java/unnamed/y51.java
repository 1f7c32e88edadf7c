package unnamed;

public interface y51 {
    void G(zo2 scope);
}
