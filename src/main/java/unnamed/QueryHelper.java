/*
 * Runs a database function either directly or inside a transaction that commits only if the
 * function returns.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class QueryHelper {
    /** Runs the query on the calling thread, inside a transaction when asked. */
    public static Object query(RoomDatabaseHandle handle, boolean readOnly, boolean inTransaction, Function<SQLiteDatabase, Object> query) {
        SQLiteDatabase db = handle.getDatabase();
        if (!inTransaction) return query.apply(db);
        db.beginTransaction();
        try {
            Object result = query.apply(db);
            // This is reached only after apply returns. An exception skips it, so endTransaction
            // rolls the work back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
