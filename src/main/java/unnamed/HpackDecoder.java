/*
 * Decodes HPACK primitives from an okio source: prefixed integers, raw or Huffman-coded string
 * literals, and header-table name lookups. The dynamic table array fills from its end toward index
 * 0. nextInsertIndex marks the next free slot, newer entries sit at lower indices, and
 * evictEntries drops the oldest entries from the tail. dynamicTableSize tracks the summed
 * hpackSize against maxDynamicTableSize. insertHeader records each header in headerList, evicts to
 * make room and doubles the array when it is full.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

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
        // Starts with eight slots and nextInsertIndex at 7, the last slot, because entries are
        // written from the end downward.
        this.dynamicTable = new Header[8];
        this.nextInsertIndex = 7;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
        // 4096 bytes is the HPACK default dynamic table size.
        this.maxHeaderTableSize = 4096;
        this.maxDynamicTableSize = 4096;
        this.source = Okio.buffer(input);
    }

    public final int evictEntries(int bytesToRecover) {
        int entriesToEvict = 0;
        // Evicts the oldest entries until at least bytesToRecover has been freed from
        // dynamicTableSize or the table is empty. A bytesToRecover of zero or less evicts nothing.
        // Returns the number of entries removed.
        if (bytesToRecover > 0) {
            int j = this.dynamicTable.length - 1;
            // Walks from the last slot, the oldest entry, toward nextInsertIndex. If the two
            // oldest entries are 40 and 60 bytes and bytesToRecover is 50, both are removed,
            // because 10 bytes are still owed after the first.
            while (j >= this.nextInsertIndex && bytesToRecover > 0) {
                int entrySize = this.dynamicTable[j].hpackSize;
                bytesToRecover -= entrySize;
                this.dynamicTableSize -= entrySize;
                this.dynamicTableCount--;
                entriesToEvict++;
                j--;
            }
            Header[] entries = this.dynamicTable;
            int insertIndex = this.nextInsertIndex;
            // Shifts the surviving entries, which start just after nextInsertIndex, toward the
            // tail by the number evicted, so the table stays packed against the end.
            // dynamicTableCount already holds the reduced count here.
            System.arraycopy(entries, insertIndex + 1, entries, insertIndex + 1 + entriesToEvict, this.dynamicTableCount);
            this.nextInsertIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getHeaderEntry(int index) {
        if (index >= 0 && index <= Hpack.STATIC_HEADER_TABLE.length - 1) {
            return Hpack.STATIC_HEADER_TABLE[index].name;
        }
        int insertIndex = this.nextInsertIndex;
        int dynamicIndex = index - Hpack.STATIC_HEADER_TABLE.length;
        // Dynamic indices count from the newest entry at nextInsertIndex + 1. An index equal to
        // the static table length maps to that slot, and each higher index maps to the next older
        // entry.
        int slot = insertIndex + 1 + dynamicIndex;
        if (slot >= 0) {
            Header[] entries = this.dynamicTable;
            if (slot < entries.length) {
                return entries[insertIndex + 1 + dynamicIndex].name;
            }
        }
        // Indices outside both tables are reported to Failures.illegalArgument with index + 1.
        Failures.illegalArgument(index + 1, "Header index too large ");
        return null;
    }

    public final void insertHeader(Header entry) {
        this.headerList.add(entry);
        int entrySize = entry.hpackSize;
        int maxSize = this.maxDynamicTableSize;
        // An entry larger than the whole table empties the table and is not stored, although it
        // was already added to headerList.
        if (entrySize > maxSize) {
            Arrays.fill(this.dynamicTable, null);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Evicts just enough old entries for the new one to fit. With size 4000, an entry of 200
        // and a maximum of 4096, it asks for 104 bytes; a non-positive request evicts nothing.
        evictEntries((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.dynamicTableCount + 1;
        Header[] entries = this.dynamicTable;
        if (newCount > entries.length) {
            // Doubling copies the old contents into the upper half, so existing entries keep their
            // tail-packed order and the free space lies below. nextInsertIndex becomes the old
            // length minus one, the highest free slot.
            Header[] grown = new Header[entries.length * 2];
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int insertIndex = this.nextInsertIndex;
        this.nextInsertIndex = insertIndex - 1;
        this.dynamicTable[insertIndex] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += entrySize;
    }

    public final ByteString readString() throws IOException {
        BufferedSource in = this.source;
        byte firstByte = in.readByte();
        // The high bit of the first byte flags Huffman coding, and the low seven bits begin the
        // length, read as a 7-bit prefixed integer.
        boolean huffmanCoded = (firstByte & 128) == 128;
        int length = readInt(firstByte & 255, 127);
        if (!huffmanCoded) {
            return in.readByteString(length);
        }
        Huffman huffman = Huffman.INSTANCE;
        long byteCount = length;
        in.require(byteCount);
        byte[] byteArray = in.buffer().readByteArray(byteCount);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int pos = 0;
        int current = 0;
        int currentBits = 0;
        HuffmanNode root = huffman.root;
        HuffmanNode node = root;
        while (true) {
            if (pos >= byteArray.length) {
                break;
            }
            // Input is fed eight bits at a time into current, and each lookup uses the top eight
            // unconsumed bits to step down a 256-way tree.
            current = (current << 8) | (byteArray[pos] & 255);
            currentBits += 8;
            while (currentBits >= 8) {
                node = node.children[(current >>> (currentBits - 8)) & 255];
                HuffmanNode[] children = node.children;
                // A node without children is a leaf holding a decoded symbol
                if (children == null) {
                    byteArrayOutputStream.write(node.symbol);
                    // A leaf consumes only its code's terminalBits and leaves the remaining bits
                    // for the next symbol; an inner node consumes a full eight bits.
                    currentBits -= node.terminalBits;
                    node = root;
                } else {
                    currentBits -= 8;
                }
            }
            pos++;
        }
        while (currentBits > 0) {
            // Once the input ends, leftover bits are left-aligned into a byte and decoded only
            // while they form complete leaf codes. Anything shorter, such as padding, stops the
            // loop.
            HuffmanNode next = node.children[(current << (8 - currentBits)) & 255];
            HuffmanNode[] nextChildren = next.children;
            int codeBits = next.terminalBits;
            if (nextChildren != null || codeBits > currentBits) {
                break;
            }
            byteArrayOutputStream.write(next.symbol);
            currentBits -= codeBits;
            node = root;
        }
        return ByteString.of(byteArrayOutputStream.toByteArray());
    }

    public final int readInt(int firstByte, int prefixMask) throws IOException {
        // A prefix below its all-ones mask is the whole value. Otherwise each continuation byte
        // adds seven bits, low group first, until a byte has its high bit clear. With mask 31, the
        // bytes 31, 154, 10 give 31 + 26 + (10 << 7) = 1337.
        if ((firstByte & prefixMask) < prefixMask) {
            return firstByte & prefixMask;
        }
        int shift = 0;
        while (true) {
            byte readByte = this.source.readByte();
            int value = readByte & 255;
            if ((readByte & 128) == 0) {
                return prefixMask + (value << shift);
            }
            prefixMask += (readByte & 127) << shift;
            shift += 7;
        }
    }
}
