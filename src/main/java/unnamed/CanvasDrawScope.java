/*
 * Owns one DrawParams, created with the scope and never replaced.
 */
package unnamed;

public final class CanvasDrawScope {
    public final DrawParams drawParams = new DrawParams();
}
