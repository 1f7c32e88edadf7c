package unnamed;

import java.util.List;
import java.util.Map;

// A query on the collection at path: equality filters (field to value), ordering, limit (-1 none).
public final class QuerySpec {
    public final String path;
    public final String collectionGroup;
    public final List<OrderByClause> explicitOrderBy;
    public final Map<String, Object> filters;
    public long limit = -1;

    public QuerySpec(String path, String collectionGroup, List<OrderByClause> explicitOrderBy, Map<String, Object> filters) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.explicitOrderBy = explicitOrderBy;
        this.filters = filters;
    }

    // A path of even length (collection/document) names one document.
    public boolean isDocumentQuery() {
        return collectionGroup == null && filters.isEmpty() && path.split("/").length % 2 == 0;
    }

    public QuerySpec withLimit(long limit) {
        QuerySpec copy = new QuerySpec(path, collectionGroup, explicitOrderBy, filters);
        copy.limit = limit;
        return copy;
    }
}
