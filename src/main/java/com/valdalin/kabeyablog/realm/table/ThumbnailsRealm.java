/*
 * Realm table class linking up to four ImageRealm objects, one for each thumbnail size, where a
 * size that is absent is a null link. Unmanaged instances keep the links in plain fields, as
 * getObjectRealm and the tests build them. Once copied into a Realm the proxy subclass takes over
 * the accessors, and the store tests show that a managed setter then removes the link on null and
 * refuses an unmanaged image.
 */
package com.valdalin.kabeyablog.realm.table;

import com.valdalin.kabeyablog.realm.ThumbnailsRealmRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ThumbnailsRealm extends RealmObject implements ThumbnailsRealmRealmProxyInterface {
    public ImageRealm full;
    public ImageRealm large;
    public ImageRealm medium;
    public ImageRealm medium_large;

    /**
     * A managed proxy takes its row and Realm from the per-thread object context here, before its
     * own constructor body runs.
     */
    public ThumbnailsRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ImageRealm realmGet$full() {
        return full;
    }

    /**
     * On an unmanaged instance any image is accepted here, managed or not; it is resolved to a row
     * only when copyToRealm copies this object.
     */
    public void realmSet$full(ImageRealm full) {
        this.full = full;
    }

    public ImageRealm realmGet$large() {
        return large;
    }

    public void realmSet$large(ImageRealm large) {
        this.large = large;
    }

    public ImageRealm realmGet$medium() {
        return medium;
    }

    public void realmSet$medium(ImageRealm medium) {
        this.medium = medium;
    }

    public ImageRealm realmGet$medium_large() {
        return medium_large;
    }

    public void realmSet$medium_large(ImageRealm medium_large) {
        this.medium_large = medium_large;
    }
}
