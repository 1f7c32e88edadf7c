package unnamed;

public final class eg0 {
}
