/*
 * Wraps mutation bytes. parseFrom rejects null or empty input with InvalidProtoException, and
 * parseFrom and toByteArray copy the array, while the constructor keeps the array it is given.
 */
package unnamed;

public final class MutationProto {
    public final byte[] bytes;

    public MutationProto(byte[] bytes) {
        this.bytes = bytes;
    }

    public static MutationProto parseFrom(byte[] bytes) throws InvalidProtoException {
        if (bytes == null || bytes.length == 0) throw new InvalidProtoException("empty mutation");
        return new MutationProto(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
