/*
 * EMPTY is a unique sentinel for a slot that holds nothing yet.
 */
package unnamed;

public final class ComposeConstants {
    public static final Object EMPTY = new Object();
}
