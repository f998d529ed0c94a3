// Stand-in for Realm Java (io.realm): the result of a query, a snapshot of the matching objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/**
 * Realm's results reject add and remove, but this list can be changed freely.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(this);
        Comparator<E> byField = (a, b) -> {
            Comparable x = (Comparable) RealmQuery.valueOf(a, fieldName);
            Comparable y = (Comparable) RealmQuery.valueOf(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return x.compareTo(y);
        };
        sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return sorted;
    }
}
