/*
 * An empty final class with no fields and no methods beyond the default constructor.
 */
package unnamed;

public final class FragmentLifecycleExperiment {
}
