/*
 * Holds only a user id string, fixed at construction.
 */
package unnamed;

public final class AuthUser {
    public final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }
}
