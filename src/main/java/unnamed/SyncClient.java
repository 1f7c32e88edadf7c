/*
 * listen registers a watch and queues a single query run on ThreadUtils' background thread, then
 * delivers the result or the RuntimeException to the listener; calling stopListening before that
 * run starts cancels it. Each listen call delivers at most once. run keeps documents whose fields
 * equal every filter value, sorts them by the spec's order clauses with the document id as the
 * tiebreak, then cuts the list at the limit.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Runs queries against the in-memory store off the main thread.
public final class SyncClient implements LazyInstance {
    public final FirebaseFirestore store;
    /**
     * A concurrent set, so the background contains check can run while other threads add and
     * remove watches.
     */
    public final Set<QueryWatch> watches = ConcurrentHashMap.newKeySet();

    public SyncClient(FirebaseFirestore store) {
        this.store = store;
    }

    public QueryWatch listen(QuerySpec spec, ListenFlags options, ExecutorListener listener) {
        QueryWatch watch = new QueryWatch(spec, options, listener);
        watches.add(watch);
        ThreadUtils.post(() -> {
            // A watch removed before this task runs gets no callback at all.
            if (!watches.contains(watch)) return;
            try {
                listener.onEvent(run(spec), null);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are caught; the listener then gets null data with the
                // error.
                listener.onEvent(null, e);
            }
        });
        return watch;
    }

    public void stopListening(QueryWatch watch) {
        watches.remove(watch);
    }

    // The matching documents (id to fields) in the spec's order, at most limit of them.
    public LinkedHashMap<String, Map<String, Object>> run(QuerySpec spec) {
        List<Map.Entry<String, Map<String, Object>>> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : store.documents(spec.path).entrySet()) {
            boolean match = true;
            for (Map.Entry<String, Object> filter : spec.filters.entrySet()) {
                // Every filter must match, and an empty filter map matches every document;
                // Objects.equals lets a missing field match a null filter value.
                match &= Objects.equals(doc.getValue().get(filter.getKey()), filter.getValue());
            }
            if (match) docs.add(doc);
        }
        Collections.sort(docs, (a, b) -> {
            for (OrderByClause order : spec.explicitOrderBy) {
                int c = order.compare(a.getValue(), b.getValue());
                if (c != 0) return c;
            }
            // Equal-ordered documents fall back to id order, so the result is repeatable between
            // runs.
            return a.getKey().compareTo(b.getKey());
        });
        // LinkedHashMap keeps the sorted order for the caller.
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> doc : docs) {
            // A negative limit means no limit, and 0 gives an empty map; limit 2 over 5 matches
            // keeps the first two after sorting.
            if (spec.limit >= 0 && result.size() >= spec.limit) break;
            result.put(doc.getKey(), doc.getValue());
        }
        return result;
    }
}
