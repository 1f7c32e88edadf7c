package unnamed;

/**
 * Checked exception type that declares no fields or constructors.
 */
public final class TaskException extends Exception {
}
