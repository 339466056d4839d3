/*
 * Stand-in for the Realm database engine (io.realm 5.x), in memory: Realm's native core does not
 * load on a desktop JVM. Only the members that the project's proxies and callers use.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Realm that callers open by name, on the thread that uses it.
 */
public class Realm extends BaseRealm {

    private Realm(String name) {
        super(name);
    }

    /**
     * A new instance is built on every call, whereas Realm takes a RealmConfiguration and returns
     * the cached, reference-counted instance for the calling thread.
     */
    public static Realm getInstance(String name) {
        return new Realm(name);
    }

    /**
     * Copies object, with the objects that it links, into this Realm and returns the managed copy.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        // Only closure is checked, whereas Realm also throws IllegalStateException outside a write
        // transaction and IllegalArgumentException for a null object.
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Writes object and the objects that it links as new rows, unless this Realm already holds it.
     */
    public void insert(RealmModel object) {
        checkIfValid();
        mediator.insert(this, object, new HashMap<RealmModel, Long>(), false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        mediator.insert(this, objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        mediator.insert(this, object, new HashMap<RealmModel, Long>(), true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        mediator.insert(this, objects, true);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        checkIfValid();
        try {
            return mediator.createOrUpdateUsingJsonObject(clazz, this, json, false);
        } catch (JSONException e) {
            // Realm wraps the JSONException in a RealmException instead.
            throw new IllegalArgumentException("Could not map JSON to " + clazz.getSimpleName(), e);
        }
    }

    /**
     * Reads one JSON object, in UTF-8, from inputStream.
     */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        checkIfValid();
        try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            return mediator.createUsingJsonStream(clazz, this, reader);
        }
    }

    /**
     * An unmanaged copy of realmObject; links deeper than maxDepth come back null.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        return mediator.createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        return get(clazz, OsObject.createRow(getTable(clazz)), acceptDefaultValue, excludeFields);
    }
}
