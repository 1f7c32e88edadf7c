/*
 * A ResourcesCompat.FontCallback base that adds no members; subclasses implement its callbacks.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
