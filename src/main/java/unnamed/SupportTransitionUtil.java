/*
 * ITransitionUtil implementation that declares no members of its own.
 */
package unnamed;

public final class SupportTransitionUtil implements ITransitionUtil {
}
