/*
 * Enum with the single mode NONE, which LazyUtils maps by name onto Kotlin's LazyThreadSafetyMode.
 */
package unnamed;

public enum LazyThreadMode {
    NONE
}
