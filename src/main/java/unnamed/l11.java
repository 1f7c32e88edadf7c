package unnamed;

public interface l11 {
}
