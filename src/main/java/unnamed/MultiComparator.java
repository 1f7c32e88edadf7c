/*
 * One Comparator whose ordering is picked by kind, with target cast to a different helper for each
 * kind. Kind 0 defers to a source comparison and breaks ties on item keys. Kinds 1 and 2 sort by
 * extracted int keys, largest first. Kind 3 compares map entries by value. Any other kind compares
 * keyOf results, then values.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object target;

    public MultiComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ComparatorSource source = (ComparatorSource) target;
                SortItem a = (SortItem) o1;
                SortItem b = (SortItem) o2;
                int result = source.compare(a, b);
                if (result != 0) return result;
                return a.key.compareWith(b.key);
            case 1:
                KeyExtractor extractor = (KeyExtractor) target;
                // With key 2 for o1 and key 5 for o2, the result is 3, so o2 sorts first.
                return extractor.extract(o2) - extractor.extract(o1);
            case 2:
                KeyExtractorCompat extractorCompat = (KeyExtractorCompat) target;
                return extractorCompat.extract(o2) - extractorCompat.extract(o1);
            case 3:
                Comparator valueComparator = (Comparator) target;
                Map.Entry e1 = (Map.Entry) o1;
                Map.Entry e2 = (Map.Entry) o2;
                return valueComparator.compare(e1.getValue(), e2.getValue());
            default:
                SortKeyHolder holder = (SortKeyHolder) target;
                SortEntry se1 = (SortEntry) o1;
                SortEntry se2 = (SortEntry) o2;
                int keyResult = Integer.compare(SortKeyHolder.keyOf(se1), SortKeyHolder.keyOf(se2));
                if (keyResult != 0) return keyResult;
                ComparatorFactory factory = holder.factory;
                // A fresh comparator is created for every key tie and used only to compare the two
                // values.
                Comparator cmp = factory.create();
                return cmp.compare(se1.value, se2.value);
        }
    }
}
