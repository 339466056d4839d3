/*
 * Serializable image reference; getObjectRealm copies its url, which may be null, into a fresh
 * ImageRealm.
 */
package com.valdalin.kabeyablog.model;

import com.valdalin.kabeyablog.realm.table.ImageRealm;

import java.io.Serializable;

public class Image implements Serializable {
    public String url = null;

    public ImageRealm getObjectRealm() {
        ImageRealm data = new ImageRealm();
        data.realmSet$url(url);
        return data;
    }
}
