/*
 * Base entity that keeps a coordinator and a modifier. onAttach sets the attached flag, and
 * nothing in this class resets it to false.
 */
package unnamed;

public class LayoutNodeEntity {
    public boolean isAttached;
    public final Object coordinator;
    public final Object modifier;

    public LayoutNodeEntity(Object coordinator, Object modifier) {
        this.coordinator = coordinator;
        this.modifier = modifier;
    }

    public void onAttach() {
        this.isAttached = true;
    }
}
