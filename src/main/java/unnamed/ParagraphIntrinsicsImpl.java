/*
 * Measures a string's widest single-line width and its narrowest wrapping width with a default
 * TextPaint, once, at construction.
 */
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphIntrinsicsImpl {
    public final ArrayList fontStates = new ArrayList();
    public final float minIntrinsicWidth;
    public final float maxIntrinsicWidth;

    public ParagraphIntrinsicsImpl(String text, TextStyleSpec style, List spans, List placeholders, FontResolver fontResolver, ScreenDensity density) {
        TextPaint paint = new TextPaint();
        // The whole text laid out on one line, with no wrapping.
        maxIntrinsicWidth = Layout.getDesiredWidth(text, paint);
        // The widest word is the narrowest the text can wrap to.
        float min = 0f;
        // Splits on whitespace runs. A leading space yields an empty first word, which measures 0
        // and leaves min unchanged.
        for (String word : text.split("\\s+")) {
            min = Math.max(min, Layout.getDesiredWidth(word, paint));
        }
        minIntrinsicWidth = min;
    }
}
