/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base class of the model classes. A managed object is a proxy bound to a row of a Realm.
 */
public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * An unmanaged object is always valid; a managed one only while its Realm is open.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        // Realm instead asks whether the row is still attached, which also turns false once the
        // object is deleted.
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            return realm != null && !realm.isClosed();
        }
        return true;
    }
}
