/*
 * Realm table class for an attachment's id, url and MIME type, whose accessors read and write the
 * plain fields.
 */
package com.valdalin.kabeyablog.realm.table;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * DefaultRealmModuleMediator has no branch for this class; ModelTest uses it only unmanaged, as
 * getObjectRealm returns it.
 */
public class AttachmentRealm extends RealmObject {
    public int id;
    public String url;
    public String mime_type;

    public AttachmentRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$mime_type() {
        return mime_type;
    }

    public void realmSet$mime_type(String mime_type) {
        this.mime_type = mime_type;
    }
}
