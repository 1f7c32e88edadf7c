/*
 * Only the mutation's document key survives the round trip. Decoding splits the stored text on "/"
 * to rebuild the path segments of a new key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// A mutation is stored as its key's path in UTF-8.
public final class LocalSerializer {
    public MutationProto encodeMutation(OverlayMutation mutation) {
        return new MutationProto(PathEncoder.encode(mutation.key.path).getBytes(StandardCharsets.UTF_8));
    }

    public OverlayMutation decodeMutation(MutationProto proto) {
        String path = new String(proto.toByteArray(), StandardCharsets.UTF_8);
        return new OverlayMutation(new DocumentKey(new ResourcePath(Arrays.asList(path.split("/")))));
    }
}
