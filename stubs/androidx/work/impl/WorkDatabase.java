// Stand-in for WorkManager's androidx.work.impl.WorkDatabase: work-runtime is not on the class path, and the served one has no z(), y(), J or h; only the two DAOs that TaskCallable calls, each holding its rows keyed by work id.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkDatabase {
    public final ListDao listDao = new ListDao();
    public final ValueDao valueDao = new ValueDao();

    public ListDao z() {
        return listDao;
    }

    public ValueDao y() {
        return valueDao;
    }

    public static final class ListDao {
        public final HashMap<String, List<Object>> rows = new HashMap<>();

        public List<Object> J(String id) {
            return rows.getOrDefault(id, new ArrayList<>());
        }
    }

    public static final class ValueDao {
        public final HashMap<String, Object> rows = new HashMap<>();

        public Object h(String id) {
            return rows.get(id);
        }
    }
}
