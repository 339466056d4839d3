/*
 * Groups up to four Image sizes and turns them into one ThumbnailsRealm by converting each through
 * Image.getObjectRealm.
 */
package com.valdalin.kabeyablog.model;

import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import java.io.Serializable;

public class Thumbnails implements Serializable {
    public Image full = null;
    public Image large = null;

    public Image medium = null;
    public Image medium_large = null;

    public ThumbnailsRealm getObjectRealm() {
        ThumbnailsRealm data = new ThumbnailsRealm();
        // Each size is converted only when present, so a missing Image becomes a null realm link
        // instead of throwing a NullPointerException.
        data.realmSet$full(full != null ? full.getObjectRealm() : null);
        data.realmSet$medium(medium != null ? medium.getObjectRealm() : null);
        data.realmSet$medium_large(medium_large != null ? medium_large.getObjectRealm() : null);
        data.realmSet$large(large != null ? large.getObjectRealm() : null);
        return data;
    }
}
