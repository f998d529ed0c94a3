// Stand-in for Realm Java (io.realm): a query over one stored class, matching fields by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(o -> Objects.equals(valueOf(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(o -> Objects.equals(valueOf(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        conditions.add(o -> !Objects.equals(valueOf(o, fieldName), value));
        return this;
    }

    /**
     * Field names are checked only here, once per stored object, so a bad name on an empty table
     * gives no error; Realm checks them when equalTo is called.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.table(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                matches.add(object);
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    static Object valueOf(Object object, String fieldName) {
        Field field = Realm.field(object.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName);
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
