/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm.internal;

/**
 * The column indices of one model class, which its proxy looks up by property name.
 */
public abstract class ColumnInfo {

    /**
     * @param mapSize the number of columns that the subclass adds
     */
    protected ColumnInfo(int mapSize) {
    }

    /**
     * src and mutable are ignored here, whereas Realm's ColumnInfo copies the column details of
     * src and records whether the copy is mutable.
     */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnIndex(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
