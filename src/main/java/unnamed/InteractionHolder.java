/*
 * Empty marker interface, taken by IndicationFactory as its interaction source.
 */
package unnamed;

public interface InteractionHolder {
}
