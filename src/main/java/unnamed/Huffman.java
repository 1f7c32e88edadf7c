package unnamed;

import java.util.Arrays;

public final class Huffman {
    public static final Huffman INSTANCE = new Huffman();

    // RFC 7541 Appendix B: code lengths of symbols 0 to 255, 'A' meaning 5 bits. The code is
    // canonical: codes of one length follow symbol order, and each longer length starts where
    // the shorter one ended, shifted left.
    static final String LENGTHS = "ISXXXXXXXTZXXZXXXXXXXXZXXXXXXXXXBFFHIBDGFFDGDBBBAAABBBBBBBCDKBHF"
            + "IBCCCCCCCCCCCCCCCCCCCCCCDCDIOIJBKABABABBBACCBBBABCBAABCCCCCKGJIX"
            + "PRPPRRRSRSSSSSTSTTRSTSSSSQRSRSSTRQPRRSSQSRRTQRSSQQRQSRSSPRRRSRRS"
            + "VVPORSRUVVVWWVTUOQVWWVWTQQVVXWWWPTPQRQQSRRUUTTVSVWVVWWWWWXWWWWWV";

    public final HuffmanNode root = new HuffmanNode();

    Huffman() {
        int code = 0;
        for (int bits = 5; bits <= 30; bits++, code <<= 1) {
            for (int symbol = 0; symbol < 256; symbol++) {
                if (LENGTHS.charAt(symbol) - 'A' + 5 == bits) add(symbol, code++, bits);
            }
        }
    }

    // Internal nodes take 8 bits each; the leaf fills every slot that its last bits prefix.
    void add(int symbol, int code, int bits) {
        HuffmanNode leaf = new HuffmanNode(symbol, bits);
        HuffmanNode node = root;
        while (bits > 8) {
            bits -= 8;
            int i = (code >>> bits) & 255;
            if (node.children[i] == null) node.children[i] = new HuffmanNode();
            node = node.children[i];
        }
        int shift = 8 - bits;
        int start = (code << shift) & 255;
        Arrays.fill(node.children, start, start + (1 << shift), leaf);
    }
}
