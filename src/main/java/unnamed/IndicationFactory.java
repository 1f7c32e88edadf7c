/*
 * Interface that builds an IndicationNode from an interaction holder and a compose context.
 */
package unnamed;

public interface IndicationFactory {
    IndicationNode createNode(InteractionHolder interactionSource, ComposeContext composer);
}
