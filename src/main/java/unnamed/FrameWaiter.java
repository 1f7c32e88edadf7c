/*
 * An empty final class; ImageLoaderRetriever only creates one and keeps it in a field.
 */
package unnamed;

public final class FrameWaiter {
}
