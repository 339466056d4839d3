/*
 * Serializable attachment record whose getObjectRealm copies its id, url and mime type into a new
 * AttachmentRealm.
 */
package com.valdalin.kabeyablog.model;

import com.valdalin.kabeyablog.realm.table.AttachmentRealm;

import java.io.Serializable;

public class Attachment implements Serializable {
    /**
     * Stays -1 until assigned and is copied unchanged.
     */
    public int id = -1;
    public String url;
    public String mime_type;

    public AttachmentRealm getObjectRealm() {
        AttachmentRealm data = new AttachmentRealm();
        data.realmSet$id(id);
        data.realmSet$url(url);
        data.realmSet$mime_type(mime_type);
        return data;
    }
}
