/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The objects of one model class in a Realm.
 */
public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Every object of the class, as managed objects in row order.
     */
    public List<E> findAll() {
        realm.checkIfValid();
        long size = realm.getTable(clazz).size();
        // The result is a snapshot list, whereas Realm's findAll returns a live RealmResults that
        // follows later changes.
        List<E> results = new ArrayList<E>();
        for (long rowIndex = 0; rowIndex < size; rowIndex++) {
            results.add(realm.get(clazz, rowIndex, false, Collections.<String>emptyList()));
        }
        return results;
    }
}
