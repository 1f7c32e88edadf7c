/*
 * Holds per-request attributes and offers a static permission check for the current process and
 * user id.
 */
package unnamed;

public class Request {
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public final RequestAttributes attributes = new RequestAttributes();

    public RequestAttributes getAttributes() {
        return attributes;
    }
}
