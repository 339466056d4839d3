/*
 * Declares the getter and setter pair for an image url.
 */
package com.valdalin.kabeyablog.realm;

public interface ImageRealmRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String url);
}
