/*
 * Single-method factory that maps an InstanceConfig to a LazyInstance.
 */
package unnamed;

public interface InstanceFactory {
    LazyInstance apply(InstanceConfig config);
}
