/*
 * Thin SQLiteDatabase wrapper: execute runs SQL with bound arguments, and prepare wraps a
 * statement in a QueryStatement tied to this helper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabaseHelper {
    public final SQLiteDatabase db;

    public SqlDatabaseHelper(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public QueryStatement prepare(String sql) {
        return new QueryStatement(this, sql);
    }
}
