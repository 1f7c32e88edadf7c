/*
 * Ties one paragraph's measured intrinsics to its start and end offsets in the full text.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsicsImpl intrinsics;
    public final int start;
    public final int end;

    public ParagraphIntrinsicInfo(ParagraphIntrinsicsImpl intrinsics, int start, int end) {
        this.intrinsics = intrinsics;
        this.start = start;
        this.end = end;
    }
}
