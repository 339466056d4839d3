/*
 * Stands in for ImageRealm's plain field once an image is managed, reading and writing url in a
 * table row. During construction the proxy takes its Realm, row and column indexes from the
 * per-thread object context; until setConstructionFinished, the setter writes a value only as an
 * allowed default. The static methods, reached through DefaultRealmModuleMediator, describe the
 * table, resolve column indexes, make managed objects from plain ones or JSON, write rows directly
 * and build unmanaged copies. urlIndex ties the schema built here to the rows the accessors touch.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.valdalin.kabeyablog.realm.ImageRealmRealmProxyInterface;
import com.valdalin.kabeyablog.realm.table.ImageRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed ImageRealm with a database row. Its one property, url, is a String
 * column that may hold null.
 */
public class ImageRealmRealmProxy extends ImageRealm
    implements RealmObjectProxy, ImageRealmRealmProxyInterface {

    /**
     * Holds the column index of url in the open file's ImageRealm table, which is the only column
     * this class tracks.
     */
    static final class ImageRealmColumnInfo extends ColumnInfo {
        long urlIndex;

        ImageRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageRealm");
            // addColumnDetails looks url up by name in the file's schema, so the index follows the
            // file rather than the order of properties declared here.
            this.urlIndex = addColumnDetails("url", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); mutable goes to ColumnInfo, and the index itself is taken over by
         * copy(src, this).
         */
        ImageRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageRealmColumnInfo(this, mutable);
        }

        /**
         * Any column field added later must also be copied here, or the copy would keep the
         * default index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImageRealmColumnInfo src = (ImageRealmColumnInfo) rawSrc;
            final ImageRealmColumnInfo dst = (ImageRealmColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
     * object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor relies on it having
     * done so.
     */
    private ImageRealmColumnInfo columnInfo;
    private ProxyState<ImageRealm> proxyState;

    /**
     * As in ThumbnailsRealmRealmProxy, realm$injectObjectContext has filled proxyState in before
     * this body runs.
     */
    ImageRealmRealmProxy() {
        // Ends the construction phase, which switches realmSet$url from the default-value branch
        // to direct writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ImageRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$url() {
        // Once the Realm is closed, checkIfValid throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            // A default value is written only when defaults are accepted and url is not excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("url")) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Example: with defaults accepted and excludeFields empty, "x" is written with the
            // default flag true; with excludeFields holding "url" nothing is written, and the
            // caller sets the field after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction, the row is written directly, but only once the Realm is checked
            // as still open.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * The name "ImageRealm" is also used by getSimpleClassName and by ImageRealmColumnInfo's
     * lookup, so the three must change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageRealm", 1, 0);
        // Not a primary key, not indexed, and not required, so null is allowed.
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ImageRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ImageRealm";
    }

    /**
     * Creates an ImageRealm and sets url when json has that key; a JSON null stores null.
     */
    public static ImageRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // As in ThumbnailsRealmRealmProxy, a key present in json is kept from construction defaults.
        List<String> excludeFields = json.has("url") ? Collections.singletonList("url") : Collections.<String>emptyList();
        // true accepts construction defaults, except for url when json carries it, which is then
        // set below.
        ImageRealm obj = realm.createObjectInternal(ImageRealm.class, true, excludeFields);
        final ImageRealmRealmProxyInterface objProxy = (ImageRealmRealmProxyInterface) obj;
        // Example: {"url":null} stores null, {"url":"a.jpg"} stores "a.jpg", and {} leaves url as
        // it was created.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url(json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader, skipping names other than url, and copies it into realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ImageRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The values are gathered on an unmanaged object, so its setters just set the field;
        // copyToRealm then makes the managed copy. The reader is left just past the object's end.
        ImageRealm obj = new ImageRealm();
        final ImageRealmRealmProxyInterface objProxy = (ImageRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, so that the next nextName call does not
                    // meet it.
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url(reader.nextString());
                }
            } else {
                // skipValue consumes a whole nested value, object or array, so unknown keys with
                // deep contents are passed over.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ImageRealm for object, copying it into realm unless it already lives
     * there. An object reached twice through cache is copied once.
     */
    public static ImageRealm copyOrUpdate(Realm realm, ImageRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy that has no Realm is treated like a plain object and copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread is checked before the path, so an object from the same file but another
            // thread is refused instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // It belongs to this file on this thread and is already managed here, so it is
            // returned as it is, without entering cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache is keyed by the source object, so when a shared image is met a second time its
        // first copy is returned and only one row exists.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ImageRealm copy(Realm realm, ImageRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // false means no defaults are applied, since every field is copied next. The cache entry
        // is made before the fields are read, so anything reached again from here finds this copy.
        ImageRealm realmObject = realm.createObjectInternal(ImageRealm.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ImageRealmRealmProxyInterface) realmObject).realmSet$url(((ImageRealmRealmProxyInterface) newObject).realmGet$url());
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its row index; a null url writes nothing.
     */
    public static long insert(Realm realm, ImageRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file is not written again; its existing row index
        // is returned, so links to it point at that row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before url is written, which keeps one row per source object across a whole
        // insert call.
        cache.put(object, rowIndex);
        String urlValue = ((ImageRealmRealmProxyInterface) object).realmGet$url();
        if (urlValue != null) {
            // The last argument is true only in the construction branch of realmSet$url; here it
            // is false, making this a plain write.
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        return rowIndex;
    }

    /**
     * ImageRealm has no primary key, so no existing row is ever matched: the object is written as
     * insert writes it, and a null url stays null in the new row.
     */
    public static long insertOrUpdate(Realm realm, ImageRealm object, Map<RealmModel,Long> cache) {
        return insert(realm, object, cache);
    }

    /**
     * Builds an unmanaged copy of realmObject, or null past maxDepth or for a null link.
     */
    public static ImageRealm createDetachedCopy(ImageRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example with maxDepth 1: an image first reached at depth 1 is cached with minDepth 1,
        // and reaching it again at depth 1 returns that copy. Reaching it at depth 0 fills it
        // again and lowers minDepth to 0.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again no nearer the root, so the earlier copy already holds everything this
            // depth allows.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageRealm) cachedObject.object;
            }
            // Reached nearer the root than before, so the same unmanaged object is reused and
            // every earlier reference to it sees the refill.
            unmanagedObject = (ImageRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ImageRealmRealmProxyInterface) unmanagedObject).realmSet$url(((ImageRealmRealmProxyInterface) realmObject).realmGet$url());
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext has run; copyOrUpdate and insert read the Realm from it
     * to decide whether an object is already managed here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
