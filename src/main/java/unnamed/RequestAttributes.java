/*
 * A raw, mutable map of request attribute values.
 */
package unnamed;

import java.util.HashMap;

public final class RequestAttributes {
    public final HashMap values = new HashMap();
}
