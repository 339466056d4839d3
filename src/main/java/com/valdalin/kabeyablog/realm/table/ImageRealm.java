/*
 * Realm table class holding one image's url. On an unmanaged instance the realmGet$ and realmSet$
 * accessors just use the field; ImageRealmRealmProxy subclasses it and overrides them to read and
 * write a database row instead.
 */
package com.valdalin.kabeyablog.realm.table;

import com.valdalin.kabeyablog.realm.ImageRealmRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ImageRealm extends RealmObject implements ImageRealmRealmProxyInterface {
    public String url;

    /**
     * A managed proxy takes its row and Realm from the per-thread object context here, before its
     * own constructor body runs.
     */
    public ImageRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
