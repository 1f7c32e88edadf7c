package unnamed;

public final class c53 {
}
