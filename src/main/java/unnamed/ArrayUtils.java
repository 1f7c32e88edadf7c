package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    // Index of the first element above value; with inclusive, of the last one equal to it.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return ~index;
        while (++index < array.length && array[index] == value) {
        }
        return inclusive ? index - 1 : index;
    }
}
