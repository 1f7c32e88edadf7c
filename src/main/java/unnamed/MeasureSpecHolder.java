/*
 * Mutable record of measure inputs (behaviors, dimensions, strategy) and outputs (size, baseline,
 * solver-pass flag).
 */
package unnamed;

public final class MeasureSpecHolder {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
}
