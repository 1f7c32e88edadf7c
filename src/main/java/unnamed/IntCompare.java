package unnamed;

public final class IntCompare {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
