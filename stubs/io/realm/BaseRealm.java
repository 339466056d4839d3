/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * One open Realm: a named in-memory store, shared by every instance opened under that name, seen
 * from the thread that opened this instance. The model classes and their proxies are reached
 * through the RealmProxyMediator that the class path names as a service.
 */
public abstract class BaseRealm implements Closeable {
    /**
     * The stores live only in memory for as long as the JVM runs and are never dropped, even when
     * every instance is closed; Realm instead persists each store to a file.
     */
    private static final Map<String, Map<String, Table>> stores = new HashMap<>();

    /**
     * Hands a proxy under construction its Realm, row and column info.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    /**
     * Looked up once: every instance routes through the same mediator.
     */
    static final RealmProxyMediator mediator =
            ServiceLoader.load(RealmProxyMediator.class, RealmProxyMediator.class.getClassLoader()).iterator().next();

    final long threadId;
    private final String path;
    private final RealmSchema schema;
    private final Map<String, Table> tables;
    private boolean closed;

    BaseRealm(String name) {
        // getPath gives back the name as passed, whereas Realm gives the absolute path of the
        // Realm file.
        this.path = name;
        this.threadId = Thread.currentThread().getId();
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        OsSchemaInfo schemaInfo = new OsSchemaInfo(expected.values());
        Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
        for (Class<? extends RealmModel> clazz : expected.keySet()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
        this.schema = new RealmSchema(columnInfos);
        synchronized (stores) {
            Map<String, Table> store = stores.get(name);
            if (store == null) {
                store = new HashMap<>();
                for (OsObjectSchemaInfo info : expected.values()) {
                    store.put(info.getClassName(), new Table(info.getClassName(), info.getColumnCount()));
                }
                stores.put(name, store);
            }
            this.tables = store;
        }
    }

    public String getPath() {
        return path;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Objects of this instance become invalid; the store and other instances stay.
     */
    @Override
    public void close() {
        // Only the flag is set; Realm counts open instances per thread, releases the native Realm
        // when that count reaches zero, and throws when close is called from another thread.
        closed = true;
    }

    /**
     * Only closure is checked here, whereas Realm's checkIfValid also throws IllegalStateException
     * when it is called from a thread other than the one that opened the instance.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return tables.get(mediator.getSimpleClassName(clazz));
    }

    /**
     * A managed object for the row at rowIndex of clazz's table.
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return mediator.newInstance(clazz, this, table.getRow(rowIndex), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        void clear() {
            set(null, null, null, false, null);
        }

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
