package unnamed;

public interface z33 {
}
