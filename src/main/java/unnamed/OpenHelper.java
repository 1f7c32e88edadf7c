/*
 * A SQLiteOpenHelper base that passes a null cursor factory and leaves creation and upgrades to
 * subclasses.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
