package unnamed;

public final class AnnotatedTextUtils {
    // True when the ranges share a character, or one is empty and lies within the other.
    public static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || (rStart == rEnd && lStart <= rStart && rStart <= lEnd)
                || (lStart == lEnd && rStart <= lStart && lStart <= rEnd);
    }
}
