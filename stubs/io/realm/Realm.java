/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.List;

/**
 * The Realm that callers open by name, on the thread that uses it.
 */
public class Realm extends BaseRealm {

    private Realm(String name) {
        super(name);
    }

    public static Realm getInstance(String name) {
        return new Realm(name);
    }

    /**
     * Copies object, with the objects that it links, into this Realm and returns the managed copy.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        return get(clazz, OsObject.createRow(getTable(clazz)), acceptDefaultValue, excludeFields);
    }
}
