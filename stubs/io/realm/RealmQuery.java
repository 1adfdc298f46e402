/* Stand-in for Realm's RealmQuery (see Realm.java): equality conditions; findAll's results are live. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * findAll rescans the store on every get and size call, so its results stay live; an unknown field
 * fails only when results are read, not in equalTo as in Realm.
 */
public final class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(new Object[] {fieldName, value});
        return this;
    }

    public List<E> findAll() {
        return new AbstractList<E>() {
            @Override
            public E get(int index) {
                return run().get(index);
            }

            @Override
            public int size() {
                return run().size();
            }
        };
    }

    private List<E> run() {
        List<E> rows = new ArrayList<>();
        try {
            next:
            for (RealmObject object : Realm.store) {
                if (!clazz.isInstance(object)) continue;
                for (Object[] condition : conditions) {
                    if (!Objects.equals(Realm.field(clazz, (String) condition[0]).get(object), condition[1])) continue next;
                }
                rows.add(clazz.cast(object));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return rows;
    }
}
