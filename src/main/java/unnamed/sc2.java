package unnamed;

public final class sc2 {
}
