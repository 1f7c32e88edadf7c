/*
 * Abstract measuring step for a LayoutWidget, with a public dirty flag.
 */
package unnamed;

public abstract class WidgetMeasurer {
    public boolean dirty;

    public abstract void measure(LayoutWidget widget, MeasureSpecHolder measure);
}
