/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/**
 * What a managed object is bound to: its Realm and row, and while it is being built, whether field
 * defaults are written and which fields are left out of them.
 */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    /**
     * @param model the proxy that owns this state
     */
    public ProxyState(E model) {
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    /**
     * Only an object that this Realm manages may be linked from this object's row.
     */
    public void checkValidObject(RealmModel value) {
        // Validity is not checked here, whereas Realm also throws when the value is deleted or its
        // Realm is closed, and gives a separate message for an object that belongs to another
        // Realm.
        if (!(value instanceof RealmObjectProxy)
                || ((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
    }
}
