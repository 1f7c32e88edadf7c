/*
 * Base sizing state for a layout widget: two-entry behavior arrays, a ratio, the size, the
 * minimums and the baseline. The setters never let width or height drop below their minimums.
 */
package unnamed;

public class LayoutWidget {
    public int[] behaviors = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public boolean hasBaseline;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // A size below the minimum is raised to it.
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        // Height follows the same rule: with minHeight 40, setHeight(25) stores 40.
        this.height = Math.max(height, minHeight);
    }
}
