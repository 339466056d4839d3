/*
 * Dispatches every per-class Realm operation for exactly two model classes, ThumbnailsRealm and
 * ImageRealm. Each method tests the model class against the two in turn and calls the matching
 * proxy's static method; any other class ends in an IllegalArgumentException that names it.
 * Managed objects are proxy subclasses, so their model class is found through getModelClass.
 * newInstance brackets proxy construction with the per-thread object context that the proxy
 * constructors read. Adding a model class means adding a branch to every method and an entry to
 * the schema map.
 */
package io.realm;

import android.util.JsonReader;

import com.valdalin.kabeyablog.realm.table.ImageRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the model classes to their proxies: a Realm takes its schema from here, and each call that
 * it makes on a model object is routed to that class's proxy. Registered as a service in
 * META-INF/services.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * A new map is built on each call from each proxy's static schema, so it holds exactly the two
     * model classes.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(ThumbnailsRealm.class, ThumbnailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageRealm.class, ImageRealmRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Column indexes come from schemaInfo, the schema of the open file, not from the expected
     * schema; proxies later read their row columns through the ColumnInfo returned here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(ThumbnailsRealm.class)) {
            return ThumbnailsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageRealm.class)) {
            return ImageRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * These names are table names and must match the names used in each proxy's schema builder and
     * column lookup; for ImageRealm all three use "ImageRealm".
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        if (clazz.equals(ThumbnailsRealm.class)) {
            return ThumbnailsRealmRealmProxy.getSimpleClassName();
        }
        if (clazz.equals(ImageRealm.class)) {
            return ImageRealmRealmProxy.getSimpleClassName();
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The proxy's constructor reads the per-thread object context, so it is filled in first and
     * cleared once the proxy stands.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(ThumbnailsRealm.class)) {
                // Only the proxy subclass is built; its inherited model constructor sees that it
                // is a RealmObjectProxy and calls realm$injectObjectContext while the context is
                // still set.
                return clazz.cast(new ThumbnailsRealmRealmProxy());
            }
            if (clazz.equals(ImageRealm.class)) {
                return clazz.cast(new ImageRealmRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs even when the class is unknown and the exception escapes, so a later
            // construction on this thread never picks up this row.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Routing by model class lets a managed object, whose runtime class is its proxy, reach
        // its own branch. The cache maps each source object to its managed copy across the whole
        // graph, so a linked object met twice is copied once.
        Class<?> clazz = getModelClass(obj);
        if (clazz.equals(ThumbnailsRealm.class)) {
            return castModel(obj, ThumbnailsRealmRealmProxy.copyOrUpdate(realm, (ThumbnailsRealm) obj, update, cache));
        }
        if (clazz.equals(ImageRealm.class)) {
            return castModel(obj, ImageRealmRealmProxy.copyOrUpdate(realm, (ImageRealm) obj, update, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The cache maps each written object to its row index and belongs to the caller, which lets
     * the collection form skip objects already written.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        Class<?> clazz = getModelClass(object);
        if (clazz.equals(ThumbnailsRealm.class)) {
            if (update) {
                ThumbnailsRealmRealmProxy.insertOrUpdate(realm, (ThumbnailsRealm) object, cache);
            } else {
                ThumbnailsRealmRealmProxy.insert(realm, (ThumbnailsRealm) object, cache);
            }
        } else if (clazz.equals(ImageRealm.class)) {
            if (update) {
                ImageRealmRealmProxy.insertOrUpdate(realm, (ImageRealm) object, cache);
            } else {
                ImageRealmRealmProxy.insert(realm, (ImageRealm) object, cache);
            }
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Thumbnails go to their proxy's batch form; images, which have none, are written one by one.
     * One cache serves the whole collection, so an object reached twice is written once.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects, boolean update) {
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element alone decides the route: a collection that starts with a
        // ThumbnailsRealm is handed whole to the batch method. An empty collection skips this, and
        // the loop below then does nothing.
        if (!objects.isEmpty() && getModelClass(objects.iterator().next()).equals(ThumbnailsRealm.class)) {
            if (update) {
                ThumbnailsRealmRealmProxy.insertOrUpdate(realm, objects.iterator(), cache);
            } else {
                ThumbnailsRealmRealmProxy.insert(realm, objects.iterator(), cache);
            }
            return;
        }
        for (RealmModel object : objects) {
            // An object already written, for example an ImageRealm reached earlier as a link, has
            // an entry in cache and is skipped, and so is a repeat of it in the collection.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache, update);
            }
        }
    }

    /**
     * update is passed on unchanged; for ImageRealm, which has no primary key, the proxy creates a
     * new object on each call.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        if (clazz.equals(ThumbnailsRealm.class)) {
            return clazz.cast(ThumbnailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ImageRealm.class)) {
            return clazz.cast(ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The reader must be positioned at the start of a JSON object; the proxy consumes exactly that
     * one object.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        if (clazz.equals(ThumbnailsRealm.class)) {
            return clazz.cast(ThumbnailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ImageRealm.class)) {
            return clazz.cast(ImageRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The copy starts at depth 0, the object itself.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The cache records every copied object with the smallest depth at which it was reached,
        // so a link met again nearer the root is filled again.
        Class<?> clazz = getModelClass(realmObject);
        if (clazz.equals(ThumbnailsRealm.class)) {
            return castModel(realmObject, ThumbnailsRealmRealmProxy.createDetachedCopy((ThumbnailsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ImageRealm.class)) {
            return castModel(realmObject, ImageRealmRealmProxy.createDetachedCopy((ImageRealm) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The model class of object: a proxy's superclass, or the object's own class.
     */
    private static Class<?> getModelClass(RealmModel object) {
        // Example: a managed ImageRealm is an ImageRealmRealmProxy whose superclass is ImageRealm;
        // an unmanaged one is already ImageRealm.
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    /**
     * No check is made here: source only fixes E, so result must already be of source's model
     * class, which each branch ensures by calling that class's own proxy.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E castModel(E source, RealmModel result) {
        return (E) result;
    }

    /**
     * The exception is returned rather than thrown so that each caller can write throw, and the
     * compiler then sees the branch end.
     */
    private static IllegalArgumentException getMissingProxyClassException(Class<?> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
