package unnamed;

import java.util.Arrays;

public final class ga2 {
    public static final ga2 d = new ga2();

    // RFC 7541 Appendix B: code lengths of symbols 0 to 255, 'A' meaning 5 bits. The code is
    // canonical: codes of one length follow symbol order, and each longer length starts where
    // the shorter one ended, shifted left.
    static final String LENGTHS = "ISXXXXXXXTZXXZXXXXXXXXZXXXXXXXXXBFFHIBDGFFDGDBBBAAABBBBBBBCDKBHF"
            + "IBCCCCCCCCCCCCCCCCCCCCCCDCDIOIJBKABABABBBACCBBBABCBAABCCCCCKGJIX"
            + "PRPPRRRSRSSSSSTSTTRSTSSSSQRSRSSTRQPRRSSQSRRTQRSSQQRQSRSSPRRRSRRS"
            + "VVPORSRUVVVWWVTUOQVWWVWTQQVVXWWWPTPQRQQSRRUUTTVSVWVVWWWWWXWWWWWV";

    public final dj3 a = new dj3();

    ga2() {
        int code = 0;
        for (int bits = 5; bits <= 30; bits++, code <<= 1) {
            for (int symbol = 0; symbol < 256; symbol++) {
                if (LENGTHS.charAt(symbol) - 'A' + 5 == bits) add(symbol, code++, bits);
            }
        }
    }

    // Internal nodes take 8 bits each; the leaf fills every slot that its last bits prefix.
    void add(int symbol, int code, int bits) {
        dj3 leaf = new dj3(symbol, bits);
        dj3 node = a;
        while (bits > 8) {
            bits -= 8;
            int i = (code >>> bits) & 255;
            if (node.d[i] == null) node.d[i] = new dj3();
            node = node.d[i];
        }
        int shift = 8 - bits;
        int start = (code << shift) & 255;
        Arrays.fill(node.d, start, start + (1 << shift), leaf);
    }
}
