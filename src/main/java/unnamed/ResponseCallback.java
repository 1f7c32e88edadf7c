/*
 * Receives a request's outcome: its URL, status, error, body and headers.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback {
    void report(String url, int responseCode, Throwable error, byte[] body, Map headers);
}
