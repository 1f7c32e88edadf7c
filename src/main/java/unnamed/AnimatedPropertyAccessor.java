/*
 * Drives view geometry, transition alpha or clip bounds through the Android Property interface, so
 * an animator can write values into a target. One int mode, fixed at construction, picks the
 * branch in both get and set. In set, PointF coordinates are rounded to whole pixels and applied
 * through ViewUtils.setLeftTopRightBottom. Modes 0 and 1 work as a pair on a shared ViewBounds:
 * each writes one corner and counts its own calls, and the view's bounds change only when the two
 * counters match.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The mode picks target and value types. Modes 0 and 1 take a ViewBounds with a PointF, modes 2 to 4 a
 * View with a PointF, mode 5 a View with a Float, and any other mode a View with a Rect.
 */
public final class AnimatedPropertyAccessor extends Property {
    /**
     * Fixed at construction and read by both get and set, so each instance always handles one kind
     * of target and value.
     */
    public final int mode;

    public AnimatedPropertyAccessor(Class type, String name, int mode) {
        super(type, name);
        this.mode = mode;
    }

    @Override
    public final Object get(Object o) {
        // The cast in each branch makes a target of the wrong type fail with ClassCastException
        // before anything is read.
        switch (this.mode) {
            case 0: {
                ViewBounds bounds = (ViewBounds) o;
                return null;
            }
            case 1: {
                ViewBounds bounds = (ViewBounds) o;
                return null;
            }
            case 2: {
                View view = (View) o;
                return null;
            }
            case 3: {
                View view = (View) o;
                return null;
            }
            case 4: {
                View view = (View) o;
                return null;
            }

            case 5: {
                View view = (View) o;
                return ViewUtils.IMPL.getTransitionAlpha(view);
            }
            default: {
                View view = (View) o;
                return ViewCompat.getClipBounds(view);
            }
        }
    }

    @Override
    public final void set(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                ViewBounds bounds = (ViewBounds) o;
                PointF pointF = (PointF) o2;
                // Math.round maps the animated float to the nearest pixel, so 12.5 becomes 13 and
                // 12.4 becomes 12.
                int i = Math.round(pointF.x);
                bounds.left = i;
                bounds.top = Math.round(pointF.y);
                // If mode 1 has already run once (bottomRightCalls is 1), this call raises
                // topLeftCalls from 0 to 1, the counts match and the bounds are applied; otherwise
                // the new left and top wait for the matching bottom-right write.
                int i2 = bounds.topLeftCalls + 1;
                bounds.topLeftCalls = i2;
                // Apply once both corners have been updated
                if (bounds.bottomRightCalls == i2) {
                    ViewUtils.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    // Resetting both counters restarts the pairing from zero, so the next change
                    // needs one top-left and one bottom-right write before the view moves.
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                }
                return;
            case 1:
                ViewBounds bounds2 = (ViewBounds) o;
                PointF pointF2 = (PointF) o2;
                bounds2.right = Math.round(pointF2.x);
                int i3 = Math.round(pointF2.y);
                bounds2.bottom = i3;
                // Mirrors mode 0: it counts the bottom-right write and applies the stored left and
                // top with the new right and bottom once the counts are equal.
                int i4 = bounds2.bottomRightCalls + 1;
                bounds2.bottomRightCalls = i4;
                if (bounds2.topLeftCalls == i4) {
                    ViewUtils.setLeftTopRightBottom(bounds2.view, bounds2.left, bounds2.top, bounds2.right, i3);
                    bounds2.topLeftCalls = 0;
                    bounds2.bottomRightCalls = 0;
                }
                return;
            case 2: {
                View view = (View) o;
                PointF point = (PointF) o2;
                // Moves only the bottom-right corner and keeps the current left and top, so the
                // view resizes.
                ViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                return;
            }
            case 3: {
                View view = (View) o;
                PointF point = (PointF) o2;
                // Moves only the top-left corner against the fixed right and bottom edges.
                ViewUtils.setLeftTopRightBottom(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                return;
            }
            case 4: {
                View view = (View) o;
                PointF point = (PointF) o2;
                int x = Math.round(point.x);
                int y = Math.round(point.y);
                // Translates the view and keeps its size. For example, x 10 and y 20 on a 100 by
                // 50 view give bounds 10, 20, 110, 70.
                ViewUtils.setLeftTopRightBottom(view, x, y, view.getWidth() + x, view.getHeight() + y);
                return;
            }
            case 5: {
                View view = (View) o;
                // The unboxing cast requires a Float, and a null value throws NullPointerException
                // at floatValue.
                float alpha = ((Float) o2).floatValue();
                ViewUtils.IMPL.setTransitionAlpha(view, alpha);
                return;
            }
            default: {
                View view = (View) o;
                Rect rect = (Rect) o2;
                ViewCompat.setClipBounds(view, rect);
                return;
            }
        }
    }
}
