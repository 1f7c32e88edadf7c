package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class QueryStatement {
    public SqlDatabaseHelper database;
    public String sql;
    public Object[] args = new Object[0];
    // Set instead when a provider builds it from its components.
    public Context context;
    public StoreComponent store;
    public ConfigComponent config;

    public QueryStatement(SqlDatabaseHelper database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public QueryStatement(Context context, StoreComponent store, ConfigComponent config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    public QueryStatement bind(Object[] args) {
        this.args = args;
        return this;
    }

    // Arguments bind as text; SQLite converts them to the column's affinity.
    public Cursor query() {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        return database.db.rawQuery(sql, values);
    }
}
