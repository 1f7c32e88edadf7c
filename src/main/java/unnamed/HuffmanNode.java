package unnamed;

public final class HuffmanNode {
    public final int symbol;
    public final int terminalBits;
    public final HuffmanNode[] children;

    public HuffmanNode() {
        this.symbol = 0;
        this.terminalBits = 0;
        this.children = new HuffmanNode[256];
    }

    // A leaf: terminalBits is the number of its code's bits that fall in its last byte.
    public HuffmanNode(int symbol, int bits) {
        this.symbol = symbol;
        this.terminalBits = (bits & 7) == 0 ? 8 : bits & 7;
        this.children = null;
    }
}
