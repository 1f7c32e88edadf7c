package unnamed;

/**
 * A scope that reports whether it is still valid.
 */
public interface OwnerScope {
    boolean isValid();
}
