/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm.internal;

/**
 * One row of a table. A link cell holds the linked row's index, or nothing.
 */
public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    public long getLink(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
