package unnamed;

public interface sm3 {
    boolean isValid();
}
