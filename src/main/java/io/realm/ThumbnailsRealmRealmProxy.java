/*
 * Backs the ThumbnailsRealm model with a managed Realm row that holds four optional links (full,
 * large, medium, medium_large) to ImageRealm rows. The accessors read and write those link columns
 * through a ProxyState, which realm$injectObjectContext fills from the Realm's object context.
 * They use column indices that the nested ColumnInfo resolves once from the opened schema. Static
 * helpers move data into the Realm from a JSONObject, from a streaming JsonReader, by copying an
 * unmanaged object graph, or by bulk insert by row index; createDetachedCopy builds unmanaged
 * copies in the other direction. The copy, insert and detach paths pass an identity-keyed cache
 * down into the ImageRealm helpers, so a child reached twice is written or copied once. Equality
 * and hashing are keyed on Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.valdalin.kabeyablog.realm.ThumbnailsRealmRealmProxyInterface;
import com.valdalin.kabeyablog.realm.table.ImageRealm;
import com.valdalin.kabeyablog.realm.table.ThumbnailsRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ThumbnailsRealmRealmProxy extends ThumbnailsRealm
    implements RealmObjectProxy, ThumbnailsRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the four link fields as looked up in the opened schema.
     * The accessors use these longs, so a field added to the model needs an index field here, a
     * line in the schema constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    static final class ThumbnailsRealmColumnInfo extends ColumnInfo {
        long fullIndex;
        long largeIndex;
        long mediumIndex;
        long medium_largeIndex;

        ThumbnailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four columns registered below.
            super(4);
            // The lookup name must match the class name used in createExpectedObjectSchemaInfo and
            // returned by getSimpleClassName, or the column lookups cannot match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThumbnailsRealm");
            this.fullIndex = addColumnDetails("full", objectSchemaInfo);
            this.largeIndex = addColumnDetails("large", objectSchemaInfo);
            this.mediumIndex = addColumnDetails("medium", objectSchemaInfo);
            this.medium_largeIndex = addColumnDetails("medium_large", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone an existing info object; the base class receives the
         * mutable flag and the four indices are then copied across.
         */
        ThumbnailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThumbnailsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
         * ClassCastException. Every index must be copied here, or the clone keeps an unset index
         * and points an accessor at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThumbnailsRealmColumnInfo src = (ThumbnailsRealmColumnInfo) rawSrc;
            final ThumbnailsRealmColumnInfo dst = (ThumbnailsRealmColumnInfo) rawDst;
            dst.fullIndex = src.fullIndex;
            dst.largeIndex = src.largeIndex;
            dst.mediumIndex = src.mediumIndex;
            dst.medium_largeIndex = src.medium_largeIndex;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects: four
     * object links, each to ImageRealm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a
     * null check.
     */
    private ThumbnailsRealmColumnInfo columnInfo;
    private ProxyState<ThumbnailsRealm> proxyState;
    /**
     * Field names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("full");
        fieldNames.add("large");
        fieldNames.add("medium");
        fieldNames.add("medium_large");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only realm$injectObjectContext assigns proxyState, and the field has no initializer. A value
     * set while the superclass constructor runs is therefore kept, and this line can dereference
     * it. Marking construction finished moves every setter from its under-construction branch to
     * its managed branch.
     */
    ThumbnailsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return makes repeated calls harmless, so a state that has already been set is
        // never replaced by a later context.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info, realm, row, default-value flag and excluded-field list from the
        // current object context. These must be in place before the object is built, because the
        // constructor and the setters read them immediately.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThumbnailsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThumbnailsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, so a closed or invalid realm throws before the row is touched. A
     * null link returns null; otherwise the linked row index is turned into an ImageRealm object
     * through realm.get on each call.
     */
    @SuppressWarnings("cast")
    public ImageRealm realmGet$full() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fullIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.fullIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two modes. While the object is still under construction, a value is written only if the
     * context accepts defaults and "full" is not in the excluded list.
     * createOrUpdateUsingJsonObject puts every key present in the JSON into that list, so a value
     * set during construction does not compete with the one it sets afterwards. After
     * construction, the value is written straight to the row.
     */
    public void realmSet$full(ImageRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("full")) {
                ImageRealm fullObject = value;
                // A link can only point at a row, so an unmanaged ImageRealm is first copied in
                // with copyToRealm. The cast means this branch needs a Realm rather than another
                // BaseRealm subtype.
                if (value != null && !RealmObject.isManaged(value)) {
                    fullObject = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (fullObject == null) {
                    row.nullifyLink(columnInfo.fullIndex);
                } else {
                    proxyState.checkValidObject(fullObject);
                    // The link is written through the table using this row's index and the
                    // target's row index, both read from the live rows.
                    row.getTable().setLink(columnInfo.fullIndex, row.getIndex(), ((RealmObjectProxy) fullObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            // Managed branch: there is no copyToRealm here, so a non-null value must already be a
            // managed proxy. checkValidObject runs before the cast to RealmObjectProxy and the
            // read of its row index.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fullIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.fullIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same logic as realmGet$full, applied to the large column.
     */
    @SuppressWarnings("cast")
    public ImageRealm realmGet$large() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.largeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.largeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$full, applied to the large column and the "large" exclusion
     * key.
     */
    public void realmSet$large(ImageRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("large")) {
                ImageRealm largeObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    largeObject = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (largeObject == null) {
                    row.nullifyLink(columnInfo.largeIndex);
                } else {
                    proxyState.checkValidObject(largeObject);
                    row.getTable().setLink(columnInfo.largeIndex, row.getIndex(), ((RealmObjectProxy) largeObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.largeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.largeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same logic as realmGet$full, applied to the medium column.
     */
    @SuppressWarnings("cast")
    public ImageRealm realmGet$medium() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.mediumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$full, applied to the medium column and the "medium"
     * exclusion key.
     */
    public void realmSet$medium(ImageRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("medium")) {
                ImageRealm mediumObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    mediumObject = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (mediumObject == null) {
                    row.nullifyLink(columnInfo.mediumIndex);
                } else {
                    proxyState.checkValidObject(mediumObject);
                    row.getTable().setLink(columnInfo.mediumIndex, row.getIndex(), ((RealmObjectProxy) mediumObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediumIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same logic as realmGet$full, applied to the medium_large column.
     */
    @SuppressWarnings("cast")
    public ImageRealm realmGet$medium_large() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.medium_largeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.medium_largeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$full, applied to the medium_large column and the
     * "medium_large" exclusion key.
     */
    public void realmSet$medium_large(ImageRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("medium_large")) {
                ImageRealm medium_largeObject = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    medium_largeObject = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (medium_largeObject == null) {
                    row.nullifyLink(columnInfo.medium_largeIndex);
                } else {
                    proxyState.checkValidObject(medium_largeObject);
                    row.getTable().setLink(columnInfo.medium_largeIndex, row.getIndex(), ((RealmObjectProxy) medium_largeObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.medium_largeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.medium_largeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The count of 4 passed to the builder equals the four persisted link properties added below.
     * The schema has no primary key and no scalar fields, only OBJECT links whose target class is
     * ImageRealm.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThumbnailsRealm", 4, 0);
        builder.addPersistedLinkProperty("full", RealmFieldType.OBJECT, "ImageRealm");
        builder.addPersistedLinkProperty("large", RealmFieldType.OBJECT, "ImageRealm");
        builder.addPersistedLinkProperty("medium", RealmFieldType.OBJECT, "ImageRealm");
        builder.addPersistedLinkProperty("medium_large", RealmFieldType.OBJECT, "ImageRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against the given schema; this must be called per opened
     * schema rather than reused across schemas.
     */
    public static ThumbnailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThumbnailsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ThumbnailsRealm";
    }

    /**
     * Returns the shared unmodifiable list, so callers that try to modify it get
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Every key present in the JSON goes into excludeFields before the row is created, so a
     * default set during construction does not compete with the JSON value. Each present key is
     * then applied: JSON null clears the link, and an object is built recursively through
     * ImageRealmRealmProxy. Absent keys are left as the construction step set them. Example:
     * {"full":null,"large":{...}} gives excludeFields [full, large], nulls full, links large to a
     * new ImageRealm, and leaves medium and medium_large untouched. The update flag is passed only
     * to the ImageRealm calls; this row is always created new.
     */
    @SuppressWarnings("cast")
    public static ThumbnailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("full")) {
            excludeFields.add("full");
        }
        if (json.has("large")) {
            excludeFields.add("large");
        }
        if (json.has("medium")) {
            excludeFields.add("medium");
        }
        if (json.has("medium_large")) {
            excludeFields.add("medium_large");
        }
        ThumbnailsRealm obj = realm.createObjectInternal(ThumbnailsRealm.class, true, excludeFields);
        final ThumbnailsRealmRealmProxyInterface objProxy = (ThumbnailsRealmRealmProxyInterface) obj;
        if (json.has("full")) {
            if (json.isNull("full")) {
                objProxy.realmSet$full(null);
            } else {
                // getJSONObject throws JSONException if the value is present but not an object,
                // for example a string or a number.
                ImageRealm fullObj = ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("full"), update);
                objProxy.realmSet$full(fullObj);
            }
        }
        if (json.has("large")) {
            if (json.isNull("large")) {
                objProxy.realmSet$large(null);
            } else {
                ImageRealm largeObj = ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("large"), update);
                objProxy.realmSet$large(largeObj);
            }
        }
        if (json.has("medium")) {
            if (json.isNull("medium")) {
                objProxy.realmSet$medium(null);
            } else {
                ImageRealm mediumObj = ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("medium"), update);
                objProxy.realmSet$medium(mediumObj);
            }
        }
        if (json.has("medium_large")) {
            if (json.isNull("medium_large")) {
                objProxy.realmSet$medium_large(null);
            } else {
                ImageRealm medium_largeObj = ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("medium_large"), update);
                objProxy.realmSet$medium_large(medium_largeObj);
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged ThumbnailsRealm first, accepting keys in any order and
     * skipping unknown ones. The whole graph is written in one copyToRealm call at the end. If a
     * key repeats, the later value overwrites the earlier one on the unmanaged object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ThumbnailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ThumbnailsRealm obj = new ThumbnailsRealm();
        final ThumbnailsRealmRealmProxyInterface objProxy = (ThumbnailsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("full")) {
                // A JSON null token still has to be consumed with skipValue, or the next nextName
                // call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$full(null);
                } else {
                    // The child parser reads the whole nested object from the same reader, so the
                    // reader is positioned after it when the loop continues.
                    ImageRealm fullObj = ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$full(fullObj);
                }
            } else if (name.equals("large")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$large(null);
                } else {
                    ImageRealm largeObj = ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$large(largeObj);
                }
            } else if (name.equals("medium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medium(null);
                } else {
                    ImageRealm mediumObj = ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$medium(mediumObj);
                }
            } else if (name.equals("medium_large")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medium_large(null);
                } else {
                    ImageRealm medium_largeObj = ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$medium_large(medium_largeObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object returned is the managed copy, not the unmanaged instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * A proxy that is already managed is returned unchanged if it lives in a Realm at the same
     * path. If that Realm is on another thread, the method throws. If it is managed in a Realm at
     * a different path, it falls through and is copied like an unmanaged object. The cache lookup
     * reuses a copy already made earlier in the same operation.
     */
    public static ThumbnailsRealm copyOrUpdate(Realm realm, ThumbnailsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThumbnailsRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row and records it in the cache before copying any links. If a child graph leads
     * back to this same source object, the cache returns this row instead of recursing forever.
     * Example: if full and large refer to the same ImageRealm instance, the first link copies it,
     * and the second finds it in the cache so both links point to one row.
     */
    public static ThumbnailsRealm copy(Realm realm, ThumbnailsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThumbnailsRealm) cachedRealmObject;
        } else {
            ThumbnailsRealm realmObject = realm.createObjectInternal(ThumbnailsRealm.class, false, Collections.<String>emptyList());
            // This has to happen before the children are copied; putting it later would break the
            // cycle handling described above.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ThumbnailsRealmRealmProxyInterface realmObjectSource = (ThumbnailsRealmRealmProxyInterface) newObject;
            final ThumbnailsRealmRealmProxyInterface realmObjectCopy = (ThumbnailsRealmRealmProxyInterface) realmObject;

            ImageRealm fullObj = realmObjectSource.realmGet$full();
            if (fullObj == null) {
                realmObjectCopy.realmSet$full(null);
            } else {
                ImageRealm cachefull = (ImageRealm) cache.get(fullObj);
                if (cachefull != null) {
                    realmObjectCopy.realmSet$full(cachefull);
                } else {
                    realmObjectCopy.realmSet$full(ImageRealmRealmProxy.copyOrUpdate(realm, fullObj, update, cache));
                }
            }

            ImageRealm largeObj = realmObjectSource.realmGet$large();
            if (largeObj == null) {
                realmObjectCopy.realmSet$large(null);
            } else {
                ImageRealm cachelarge = (ImageRealm) cache.get(largeObj);
                if (cachelarge != null) {
                    realmObjectCopy.realmSet$large(cachelarge);
                } else {
                    realmObjectCopy.realmSet$large(ImageRealmRealmProxy.copyOrUpdate(realm, largeObj, update, cache));
                }
            }

            ImageRealm mediumObj = realmObjectSource.realmGet$medium();
            if (mediumObj == null) {
                realmObjectCopy.realmSet$medium(null);
            } else {
                ImageRealm cachemedium = (ImageRealm) cache.get(mediumObj);
                if (cachemedium != null) {
                    realmObjectCopy.realmSet$medium(cachemedium);
                } else {
                    realmObjectCopy.realmSet$medium(ImageRealmRealmProxy.copyOrUpdate(realm, mediumObj, update, cache));
                }
            }

            ImageRealm medium_largeObj = realmObjectSource.realmGet$medium_large();
            if (medium_largeObj == null) {
                realmObjectCopy.realmSet$medium_large(null);
            } else {
                ImageRealm cachemedium_large = (ImageRealm) cache.get(medium_largeObj);
                if (cachemedium_large != null) {
                    realmObjectCopy.realmSet$medium_large(cachemedium_large);
                } else {
                    realmObjectCopy.realmSet$medium_large(ImageRealmRealmProxy.copyOrUpdate(realm, medium_largeObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes directly through the table by row index. A proxy already managed in a Realm at the
     * same path just returns its existing index and writes nothing. The new row's index is cached
     * before the children are processed, so a child chain that leads back here links to this row.
     * Only non-null links are written here; null links are left as the new row has them. Returns
     * the row index of the new row.
     */
    public static long insert(Realm realm, ThumbnailsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ThumbnailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsRealmColumnInfo columnInfo = (ThumbnailsRealmColumnInfo) realm.getSchema().getColumnInfo(ThumbnailsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        ImageRealm fullObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$full();
        if (fullObj != null) {
            Long cachefull = cache.get(fullObj);
            if (cachefull == null) {
                // A child not yet in the cache is inserted first, and its row index becomes the
                // link target; the helper is expected to record it in the cache as well.
                cachefull = ImageRealmRealmProxy.insert(realm, fullObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullIndex, rowIndex, cachefull, false);
        }

        ImageRealm largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$large();
        if (largeObj != null) {
            Long cachelarge = cache.get(largeObj);
            if (cachelarge == null) {
                cachelarge = ImageRealmRealmProxy.insert(realm, largeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.largeIndex, rowIndex, cachelarge, false);
        }

        ImageRealm mediumObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = ImageRealmRealmProxy.insert(realm, mediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
        }

        ImageRealm medium_largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium_large();
        if (medium_largeObj != null) {
            Long cachemedium_large = cache.get(medium_largeObj);
            if (cachemedium_large == null) {
                cachemedium_large = ImageRealmRealmProxy.insert(realm, medium_largeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medium_largeIndex, rowIndex, cachemedium_large, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. An object already in the cache, including one repeated in the iterator, is
     * skipped, so each distinct instance is written at most once. A proxy managed in a Realm at
     * the same path is only recorded with its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThumbnailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsRealmColumnInfo columnInfo = (ThumbnailsRealmColumnInfo) realm.getSchema().getColumnInfo(ThumbnailsRealm.class);
        ThumbnailsRealm object = null;
        while (objects.hasNext()) {
            object = (ThumbnailsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ImageRealm fullObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$full();
                if (fullObj != null) {
                    Long cachefull = cache.get(fullObj);
                    if (cachefull == null) {
                        cachefull = ImageRealmRealmProxy.insert(realm, fullObj, cache);
                    }
                    // This loop writes links through the Table object rather than the static
                    // native call used in the single-object insert.
                    table.setLink(columnInfo.fullIndex, rowIndex, cachefull, false);
                }

                ImageRealm largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$large();
                if (largeObj != null) {
                    Long cachelarge = cache.get(largeObj);
                    if (cachelarge == null) {
                        cachelarge = ImageRealmRealmProxy.insert(realm, largeObj, cache);
                    }
                    table.setLink(columnInfo.largeIndex, rowIndex, cachelarge, false);
                }

                ImageRealm mediumObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium();
                if (mediumObj != null) {
                    Long cachemedium = cache.get(mediumObj);
                    if (cachemedium == null) {
                        cachemedium = ImageRealmRealmProxy.insert(realm, mediumObj, cache);
                    }
                    table.setLink(columnInfo.mediumIndex, rowIndex, cachemedium, false);
                }

                ImageRealm medium_largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium_large();
                if (medium_largeObj != null) {
                    Long cachemedium_large = cache.get(medium_largeObj);
                    if (cachemedium_large == null) {
                        cachemedium_large = ImageRealmRealmProxy.insert(realm, medium_largeObj, cache);
                    }
                    table.setLink(columnInfo.medium_largeIndex, rowIndex, cachemedium_large, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, with two differences: children go through
     * ImageRealmRealmProxy.insertOrUpdate, and a null field explicitly nullifies its link rather
     * than leaving it. The schema has only link properties and no key to match on, so this object
     * still gets a newly created row every time.
     */
    public static long insertOrUpdate(Realm realm, ThumbnailsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ThumbnailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsRealmColumnInfo columnInfo = (ThumbnailsRealmColumnInfo) realm.getSchema().getColumnInfo(ThumbnailsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        ImageRealm fullObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$full();
        if (fullObj != null) {
            Long cachefull = cache.get(fullObj);
            if (cachefull == null) {
                cachefull = ImageRealmRealmProxy.insertOrUpdate(realm, fullObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullIndex, rowIndex, cachefull, false);
        } else {
            // The explicit nullify makes the row's link state follow the object's null field
            // exactly rather than depending on the new row's initial value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullIndex, rowIndex);
        }

        ImageRealm largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$large();
        if (largeObj != null) {
            Long cachelarge = cache.get(largeObj);
            if (cachelarge == null) {
                cachelarge = ImageRealmRealmProxy.insertOrUpdate(realm, largeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.largeIndex, rowIndex, cachelarge, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.largeIndex, rowIndex);
        }

        ImageRealm mediumObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium();
        if (mediumObj != null) {
            Long cachemedium = cache.get(mediumObj);
            if (cachemedium == null) {
                cachemedium = ImageRealmRealmProxy.insertOrUpdate(realm, mediumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumIndex, rowIndex);
        }

        ImageRealm medium_largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium_large();
        if (medium_largeObj != null) {
            Long cachemedium_large = cache.get(medium_largeObj);
            if (cachemedium_large == null) {
                cachemedium_large = ImageRealmRealmProxy.insertOrUpdate(realm, medium_largeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medium_largeIndex, rowIndex, cachemedium_large, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.medium_largeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache rules as the bulk insert: instances already
     * cached are skipped, and proxies managed in a Realm at the same path are only recorded by
     * their row index. Each remaining object gets a new row, with every link either set or
     * nullified.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThumbnailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ThumbnailsRealmColumnInfo columnInfo = (ThumbnailsRealmColumnInfo) realm.getSchema().getColumnInfo(ThumbnailsRealm.class);
        ThumbnailsRealm object = null;
        while (objects.hasNext()) {
            object = (ThumbnailsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ImageRealm fullObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$full();
                if (fullObj != null) {
                    Long cachefull = cache.get(fullObj);
                    if (cachefull == null) {
                        cachefull = ImageRealmRealmProxy.insertOrUpdate(realm, fullObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fullIndex, rowIndex, cachefull, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fullIndex, rowIndex);
                }

                ImageRealm largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$large();
                if (largeObj != null) {
                    Long cachelarge = cache.get(largeObj);
                    if (cachelarge == null) {
                        cachelarge = ImageRealmRealmProxy.insertOrUpdate(realm, largeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.largeIndex, rowIndex, cachelarge, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.largeIndex, rowIndex);
                }

                ImageRealm mediumObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium();
                if (mediumObj != null) {
                    Long cachemedium = cache.get(mediumObj);
                    if (cachemedium == null) {
                        cachemedium = ImageRealmRealmProxy.insertOrUpdate(realm, mediumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediumIndex, rowIndex, cachemedium, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumIndex, rowIndex);
                }

                ImageRealm medium_largeObj = ((ThumbnailsRealmRealmProxyInterface) object).realmGet$medium_large();
                if (medium_largeObj != null) {
                    Long cachemedium_large = cache.get(medium_largeObj);
                    if (cachemedium_large == null) {
                        cachemedium_large = ImageRealmRealmProxy.insertOrUpdate(realm, medium_largeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.medium_largeIndex, rowIndex, cachemedium_large, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.medium_largeIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. Anything past maxDepth, or a null
     * source, becomes null. The cache records the shallowest depth at which each source was
     * copied. A revisit at that depth or deeper reuses the copy. A revisit at a shallower depth
     * refills the same copy so it reaches further. Example with maxDepth 1: the root at depth 0 is
     * copied, its ImageRealm children at depth 1 are copied, and anything they link to at depth 2
     * becomes null.
     */
    public static ThumbnailsRealm createDetachedCopy(ThumbnailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThumbnailsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThumbnailsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching the object again at the same or greater depth cannot add levels, so the
            // existing copy is returned as is; this also ends cycles.
            if (currentDepth >= cachedObject.minDepth) {
                return (ThumbnailsRealm) cachedObject.object;
            }
            unmanagedObject = (ThumbnailsRealm) cachedObject.object;
            // The copy is reused, not replaced, so references handed out earlier see the deeper
            // fields once they are refilled below.
            cachedObject.minDepth = currentDepth;
        }
        final ThumbnailsRealmRealmProxyInterface unmanagedCopy = (ThumbnailsRealmRealmProxyInterface) unmanagedObject;
        final ThumbnailsRealmRealmProxyInterface realmSource = (ThumbnailsRealmRealmProxyInterface) realmObject;
        int nextDepth = currentDepth + 1;
        // The children are copied at currentDepth + 1, and the same cache is shared with the
        // ImageRealm helper so identity and depth tracking cover the whole graph.
        unmanagedCopy.realmSet$full(ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$full(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$large(ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$large(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$medium(ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$medium(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$medium_large(ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$medium_large(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * An invalid object (deleted, or its Realm closed) prints "Invalid object" instead of
     * throwing. Links print only the type name or null, never the linked object's contents, so
     * there is no recursion. Example: ThumbnailsRealm =
     * proxy[{full:ImageRealm},{large:null},{medium:null},{medium_large:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ThumbnailsRealm = proxy[");
        {
            stringBuilder.append("{full:");
            stringBuilder.append(realmGet$full() != null ? "ImageRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{large:");
            stringBuilder.append(realmGet$large() != null ? "ImageRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{medium:");
            stringBuilder.append(realmGet$medium() != null ? "ImageRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{medium_large:");
            stringBuilder.append(realmGet$medium_large() != null ? "ImageRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 pattern, using the same three
     * values that equals compares so that equal proxies hash alike. The long row index is folded
     * into an int by XORing its high and low 32 bits; for index 5 the high bits are zero and the
     * term is 5. This reads the Realm and row without a validity check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same runtime class, so a proxy never equals an unmanaged ThumbnailsRealm.
     * Two proxies are equal when they point at the same row index in the same table of a Realm at
     * the same path, whether or not they are the same Java object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ThumbnailsRealmRealmProxy aThumbnailsRealm = (ThumbnailsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aThumbnailsRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThumbnailsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aThumbnailsRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
