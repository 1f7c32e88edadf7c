/*
 * An ITransitionUtil with no members of its own.
 */
package unnamed;

public final class PlatformTransitionUtil implements ITransitionUtil {
}
