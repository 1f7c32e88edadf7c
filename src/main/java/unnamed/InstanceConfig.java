/*
 * Empty class that is passed to InstanceFactory.apply as its configuration argument.
 */
package unnamed;

public final class InstanceConfig {
}
