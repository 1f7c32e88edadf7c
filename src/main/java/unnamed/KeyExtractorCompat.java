/*
 * Same single-method shape as KeyExtractor: it maps an object to an int.
 */
package unnamed;

public interface KeyExtractorCompat {
    int extract(Object o);
}
