/*
 * Empty marker interface that InstanceFactory produces.
 */
package unnamed;

public interface LazyInstance {
}
