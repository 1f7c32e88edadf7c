package unnamed;

import okio.ByteString;

/**
 * Contains various constants that might be used by base64 operations.
 */
public abstract class Base64Constants {
    /**
     * Encoded characters when replacing a block of bytes with characters.
     */
    public static final byte[] standardAlphabet;

    static {
        standardAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe variant (different characters at indexes 62 and 63); the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
