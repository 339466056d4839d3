/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

/**
 * The kinds of column that the model classes declare.
 */
public enum RealmFieldType {
    STRING,
    OBJECT
}
