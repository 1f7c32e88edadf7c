/*
 * A layout widget that owns a list of child widgets and clamps each child's size to its own width
 * and height when layout() runs.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutContainer extends LayoutWidget {
    public final ArrayList children = new ArrayList();
    public final WidgetMeasurer measurer;
    public int pass;

    public LayoutContainer(WidgetMeasurer measurer) {
        this.measurer = measurer;
    }

    // Children larger than the container are shrunk to fit in it.
    public void layout() {
        for (Object child : children) {
            LayoutWidget widget = (LayoutWidget) child;
            // setWidth raises the value to minWidth afterwards, so a child can still end larger
            // than the container. For example, width 50, minWidth 80 and container 60 give 80.
            widget.setWidth(Math.min(widget.getWidth(), width));
            widget.setHeight(Math.min(widget.getHeight(), height));
        }
    }
}
