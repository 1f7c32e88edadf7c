/*
 * A stateless singleton with nothing but its shared INSTANCE.
 */
package unnamed;

public final class ClassTypeRegistryEncoder {
    public static final ClassTypeRegistryEncoder INSTANCE = new ClassTypeRegistryEncoder();
}
