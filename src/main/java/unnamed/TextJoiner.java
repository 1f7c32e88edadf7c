package unnamed;

public final class TextJoiner {
    public static String repeat(int count, String item, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) builder.append(separator);
            builder.append(item);
        }
        return builder.toString();
    }
}
