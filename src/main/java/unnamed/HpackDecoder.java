package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/**
 * The dynamic table fills from the array's end toward index 0. nextInsertIndex is the next free
 * slot, so the newest entry sits just after it and the oldest sits in the last slot.
 */
public final class HpackDecoder {
    public Header[] dynamicTable;
    public int dynamicTableCount;
    public int dynamicTableSize;
    public final ArrayList headerList;
    public int maxDynamicTableSize;
    public int maxHeaderTableSize;
    public int nextInsertIndex;
    public final BufferedSource source;

    public HpackDecoder(Source input) {
        ArrayList arrayList = new ArrayList();
        this.headerList = arrayList;
        this.dynamicTable = new Header[8];
        // Starts at the last of 8 slots because entries are written backward.
        this.nextInsertIndex = 7;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
        this.maxHeaderTableSize = 4096;
        this.maxDynamicTableSize = 4096;
        this.source = Okio.buffer(input);
    }

    public final int evictEntries(int i) {
        int i2 = 0;
        // Evicts the oldest entries until at least i has been freed from dynamicTableSize or the
        // table is empty. An i of zero or less evicts nothing. Returns the number of entries
        // removed.
        if (i > 0) {
            int length = this.dynamicTable.length - 1;
            while (length >= this.nextInsertIndex && i > 0) {
                int i3 = this.dynamicTable[length].hpackSize;
                i -= i3;
                this.dynamicTableSize -= i3;
                this.dynamicTableCount--;
                i2++;
                length--;
            }
            Header[] entries = this.dynamicTable;
            int i4 = this.nextInsertIndex;
            // Shifts the surviving entries toward the end to close the gap left by the evicted
            // ones.
            System.arraycopy(entries, i4 + 1, entries, i4 + 1 + i2, this.dynamicTableCount);
            this.nextInsertIndex += i2;
        }
        return i2;
    }

    public final ByteString getHeaderEntry(int i) {
        if (i >= 0 && i <= Hpack.STATIC_HEADER_TABLE.length - 1) {
            return Hpack.STATIC_HEADER_TABLE[i].name;
        }
        int i2 = this.nextInsertIndex;
        // Dynamic indices follow the static table. The first index past it maps to the newest
        // entry, at nextInsertIndex + 1.
        int length = i - Hpack.STATIC_HEADER_TABLE.length;
        int i3 = i2 + 1 + length;
        if (i3 >= 0) {
            Header[] entries = this.dynamicTable;
            if (i3 < entries.length) {
                return entries[i2 + 1 + length].name;
            }
        }
        Failures.illegalArgument(i + 1, "Header index too large ");
        return null;
    }

    public final void insertHeader(Header entry) {
        this.headerList.add(entry);
        int i = entry.hpackSize;
        int i2 = this.maxDynamicTableSize;
        // An entry larger than the whole limit empties the table and is not stored, though it
        // still reaches headerList.
        if (i > i2) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evictEntries((this.dynamicTableSize + i) - i2);
        int i3 = this.dynamicTableCount + 1;
        Header[] entries = this.dynamicTable;
        if (i3 > entries.length) {
            Header[] grown = new Header[entries.length * 2];
            // Doubling copies the old entries into the upper half, keeping the free slots at the
            // front.
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int i4 = this.nextInsertIndex;
        this.nextInsertIndex = i4 - 1;
        this.dynamicTable[i4] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += i;
    }

    public final ByteString readString() throws IOException {
        BufferedSource in = this.source;
        byte firstByte = in.readByte();
        // The high bit of the length byte flags Huffman coding, and the low 7 bits begin the
        // length.
        boolean z = (firstByte & 128) == 128;
        int readInt = readInt(firstByte & 255, 127);
        if (!z) {
            return in.readByteString(readInt);
        }
        Huffman huffman = Huffman.INSTANCE;
        long byteCount = readInt;
        in.require(byteCount);
        byte[] byteArray = in.buffer().readByteArray(byteCount);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        HuffmanNode root = huffman.root;
        HuffmanNode node = root;
        while (true) {
            if (i >= byteArray.length) {
                break;
            }
            i2 = (i2 << 8) | (byteArray[i] & 255);
            i3 += 8;
            while (i3 >= 8) {
                node = node.children[(i2 >>> (i3 - 8)) & 255];
                HuffmanNode[] children = node.children;
                // A node without children is a leaf holding a decoded symbol
                if (children == null) {
                    byteArrayOutputStream.write(node.symbol);
                    i3 -= node.terminalBits;
                    node = root;
                } else {
                    i3 -= 8;
                }
            }
            i++;
        }
        // Drains the bits left from the last byte. A partial code, or padding shorter than the
        // next code, ends decoding.
        while (i3 > 0) {
            HuffmanNode next = node.children[(i2 << (8 - i3)) & 255];
            HuffmanNode[] nextChildren = next.children;
            int i4 = next.terminalBits;
            if (nextChildren != null || i4 > i3) {
                break;
            }
            byteArrayOutputStream.write(next.symbol);
            i3 -= i4;
            node = root;
        }
        return ByteString.of(byteArrayOutputStream.toByteArray());
    }

    public final int readInt(int i, int i2) throws IOException {
        // Values below the mask fit in the prefix. Otherwise 7-bit groups follow, least
        // significant first, with the high bit meaning more. For example, mask 31 then bytes 0x9A
        // 0x0A give 31 + 26 + (10 << 7) = 1337.
        if ((i & i2) < i2) {
            return i & i2;
        }
        int i3 = 0;
        while (true) {
            byte readByte = this.source.readByte();
            int i4 = readByte & 255;
            if ((readByte & 128) == 0) {
                return i2 + (i4 << i3);
            }
            i2 += (readByte & 127) << i3;
            i3 += 7;
        }
    }
}
