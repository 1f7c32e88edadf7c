/*
 * Functional interface that maps any object to an int key.
 */
package unnamed;

public interface KeyExtractor {
    int extract(Object o);
}
