package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IntrinsicsLambda implements Function0 {
    public final ObjectHolder holder;
    public final int kind;

    public IntrinsicsLambda(ObjectHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Kind 0 gives the largest min intrinsic width of the paragraphs, kind 1 the largest max one.
    @Override
    public Object invoke() {
        float width = 0f;
        for (Object info : (List) holder.object3) {
            ParagraphIntrinsicsImpl intrinsics = ((ParagraphIntrinsicInfo) info).intrinsics;
            width = Math.max(width, kind == 0 ? intrinsics.minIntrinsicWidth : intrinsics.maxIntrinsicWidth);
        }
        return width;
    }
}
