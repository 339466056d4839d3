/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm.internal;

public class OsObject {

    /**
     * Adds an empty row to table and returns its index.
     */
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
