/*
 * A DrawModifier subtype that adds no methods.
 */
package unnamed;

public interface DrawCacheModifier extends DrawModifier {
}
