/*
 * Declares getter and setter pairs for four ImageRealm slots, full, large, medium and
 * medium_large, the same four that Thumbnails.getObjectRealm sets.
 */
package com.valdalin.kabeyablog.realm;

import com.valdalin.kabeyablog.realm.table.ImageRealm;

public interface ThumbnailsRealmRealmProxyInterface {
    public ImageRealm realmGet$full();
    public void realmSet$full(ImageRealm full);
    public ImageRealm realmGet$large();
    public void realmSet$large(ImageRealm large);
    public ImageRealm realmGet$medium();
    public void realmSet$medium(ImageRealm medium);
    public ImageRealm realmGet$medium_large();
    public void realmSet$medium_large(ImageRealm medium_large);
}
