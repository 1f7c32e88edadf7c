/*
 * Immutable pairing of a transaction body with the Firestore instance it runs against.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class TransactionCall {
    public final TransactionBody body;
    public final FirebaseFirestore firestore;

    public TransactionCall(TransactionBody body, FirebaseFirestore firestore) {
        this.body = body;
        this.firestore = firestore;
    }
}
