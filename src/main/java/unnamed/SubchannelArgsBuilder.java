/*
 * Mutable holder of request header attributes and a two-dimensional custom options array.
 */
package unnamed;

public final class SubchannelArgsBuilder {
    public RequestHeaders attributes;
    public Object[][] customOptions;
}
