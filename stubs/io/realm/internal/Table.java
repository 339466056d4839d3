/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The rows of one model class, kept in memory. getNativePtr gives a handle that the static native*
 * calls resolve back to this table. The isDefault flags are taken and not kept.
 */
public class Table {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Table> handles = new ConcurrentHashMap<>();

    private final String name;
    private final int columnCount;
    private final long nativePtr;
    private final List<Object[]> rows = new ArrayList<>();

    public Table(String name, int columnCount) {
        this.name = name;
        this.columnCount = columnCount;
        // Handles count up from 1 and are only keys into handles, not native addresses as in
        // Realm; a table stays in handles for as long as the JVM runs.
        this.nativePtr = nextHandle.getAndIncrement();
        handles.put(nativePtr, this);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public synchronized long size() {
        return rows.size();
    }

    synchronized long addEmptyRow() {
        rows.add(new Object[columnCount]);
        return rows.size() - 1;
    }

    public synchronized Row getRow(long rowIndex) {
        if (rowIndex < 0 || rowIndex >= rows.size()) {
            throw new IndexOutOfBoundsException("No row " + rowIndex + " in " + name);
        }
        return new Row(this, rowIndex);
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        handles.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        handles.get(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        handles.get(nativeTablePtr).set(columnIndex, rowIndex, value);
    }
}
