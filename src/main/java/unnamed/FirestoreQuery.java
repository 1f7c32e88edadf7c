/*
 * Pairs a QuerySpec with the FirebaseFirestore instance it belongs to, keeping both as final
 * fields.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreQuery {
    public final QuerySpec spec;
    public final FirebaseFirestore firestore;

    public FirestoreQuery(QuerySpec spec, FirebaseFirestore firestore) {
        this.spec = spec;
        this.firestore = firestore;
    }
}
