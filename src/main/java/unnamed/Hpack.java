/*
 * Builds RFC 7541's static header table once, in a static initializer, as Headers whose names and
 * values are UTF-8 ByteStrings.
 */
package unnamed;

import okio.ByteString;

public final class Hpack {
    // RFC 7541 Appendix A, entries 1 to 61 ("name value", split at the first space).
    public static final Header[] STATIC_HEADER_TABLE;

    static {
        // The entries are split on '|', escaped because a bare | means alternation in a regex.
        String[] entries = (":authority|:method GET|:method POST|:path /|:path /index.html|:scheme http|:scheme https|"
            + ":status 200|:status 204|:status 206|:status 304|:status 400|:status 404|:status 500|"
            + "accept-charset|accept-encoding gzip, deflate|accept-language|accept-ranges|accept|"
            + "access-control-allow-origin|age|allow|authorization|cache-control|content-disposition|"
            + "content-encoding|content-language|content-length|content-location|content-range|"
            + "content-type|cookie|date|etag|expect|expires|from|host|if-match|if-modified-since|"
            + "if-none-match|if-range|if-unmodified-since|last-modified|link|location|max-forwards|"
            + "proxy-authenticate|proxy-authorization|range|referer|refresh|retry-after|server|"
            + "set-cookie|strict-transport-security|transfer-encoding|user-agent|vary|via|"
            + "www-authenticate").split("\\|");
        // Array index i holds RFC entry i + 1, because the RFC numbers its entries from 1.
        STATIC_HEADER_TABLE = new Header[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // The added space makes value-less entries such as "age" still split into two parts,
            // the value being empty. trim then drops the extra space from entries that have a
            // value, so ":method GET " yields "GET".
            String[] nameValue = (entries[i] + " ").split(" ", 2);
            STATIC_HEADER_TABLE[i] = new Header(ByteString.encodeUtf8(nameValue[0]), ByteString.encodeUtf8(nameValue[1].trim()));
        }
    }
}
