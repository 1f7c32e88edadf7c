/*
 * A plain object-to-object HashMap under its own type name.
 */
package unnamed;

import java.util.HashMap;

public final class CompactMap extends HashMap<Object, Object> {
}
