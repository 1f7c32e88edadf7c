/*
 * Builds strings like Name{a=1, b=2}: add appends name=value, with a comma and space before every
 * entry except the first.
 */
package unnamed;

public final class ToStringHelper {
    public final StringBuilder builder;
    public String separator = "";

    public ToStringHelper(String className) {
        builder = new StringBuilder(className).append('{');
    }

    public ToStringHelper add(Object value, String name) {
        builder.append(separator).append(name).append('=').append(value);
        // Set after the first add; with no adds, toString gives Name{}.
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return builder + "}";
    }
}
