/*
 * Implementations draw into the given LayoutNodeDrawScope.
 */
package unnamed;

public interface DrawModifier {
    void draw(LayoutNodeDrawScope scope);
}
