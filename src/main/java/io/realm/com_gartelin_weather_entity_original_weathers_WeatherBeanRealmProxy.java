/*
 * Binds the WeatherBean model to a Realm table with three link columns, each pointing at a
 * WeatherExplicitBean row. A proxy instance is tied to a realm, a row and a set of column keys
 * (b_2) through the thread-local object context, and its getters and setters then read and write
 * links in that row. Static helpers move data into a realm: o reads a JSONObject, p streams a
 * JsonReader, e and c copy an object graph through a cache keyed by source object, u/x and y/z
 * insert rows directly and return object keys, and m builds an unmanaged deep copy bounded by
 * depth. r, k and s expose the schema, column info and table name.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartelin.weather.entity.original.weathers.WeatherBean;
import com.gartelin.weather.entity.original.weathers.WeatherExplicitBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy extends WeatherBean implements RealmObjectProxy, com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxyInterface {

    /**
     * Holds the native column keys of the three link columns, looked up by property name in the
     * "WeatherBean" object schema: e for weatherrealtime, f for weatherhour, g for weatherday.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        b_2(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeatherBean");
            this.e = addColumnDetails("weatherrealtime", "weatherrealtime", objectSchemaInfo);
            this.f = addColumnDetails("weatherhour", "weatherhour", objectSchemaInfo);
            this.g = addColumnDetails("weatherday", "weatherday", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone this column info; the keys are copied from src so the
         * clone resolves the same columns.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require b_2 instances; a ColumnInfo of another model class would throw
            // ClassCastException here.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String d = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by r.
     */
    private static final OsObjectSchemaInfo e = n();

    private static OsObjectSchemaInfo n() {
        // Sized for three persisted and zero computed properties, which matches the three link
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeatherBean", false, 3, 0);
        // Each property is an OBJECT link into the WeatherExplicitBean table, so each one stores a
        // single object key or no link at all.
        builder.addPersistedLinkProperty("", "weatherrealtime", RealmFieldType.OBJECT, "WeatherExplicitBean");
        builder.addPersistedLinkProperty("", "weatherhour", RealmFieldType.OBJECT, "WeatherExplicitBean");
        builder.addPersistedLinkProperty("", "weatherday", RealmFieldType.OBJECT, "WeatherExplicitBean");
        return builder.build();
    }

    /**
     * a and b are both null until realm$injectObjectContext runs; every getter, setter, hashCode
     * and equals dereferences b, so they need an injected proxy.
     */
    private b_2 a;
    private ProxyState<WeatherBean> b;

    /**
     * The body dereferences b, so b must be non-null before it runs; b is assigned in
     * realm$injectObjectContext from the context that A fills in just before it calls this
     * constructor.
     */
    com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy() {
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent, so a second call can't replace the existing
        // state with a context that has since been cleared.
        if (this.b != null) {
            return;
        }
        // The context is per thread, so it only holds this proxy's realm and row on the thread
        // where A set it, and only until A clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (b_2) context.getColumnInfo();
        this.b = new ProxyState<WeatherBean>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public WeatherExplicitBean realmGet$weatherday() {
        // checkIfValid runs before the row is touched; an empty link gives null, and otherwise the
        // linked row is wrapped as a managed WeatherExplicitBean by its object key, with no
        // excluded fields.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.g)) {
            return null;
        }
        return b.getRealm$realm().get(WeatherExplicitBean.class, b.getRow$realm().getLink(a.g), false, Collections.<String>emptyList());
    }

    @Override
    public WeatherExplicitBean realmGet$weatherhour() {
        // Same steps as realmGet$weatherday, read from column f.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.f)) {
            return null;
        }
        return b.getRealm$realm().get(WeatherExplicitBean.class, b.getRow$realm().getLink(a.f), false, Collections.<String>emptyList());
    }

    @Override
    public WeatherExplicitBean realmGet$weatherrealtime() {
        // Same steps as realmGet$weatherday, read from column e.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.e)) {
            return null;
        }
        return b.getRealm$realm().get(WeatherExplicitBean.class, b.getRow$realm().getLink(a.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$weatherday(WeatherExplicitBean value) {
        Realm realm = (Realm) b.getRealm$realm();
        // While the object is still being created, only accepted default values are written
        if (b.isUnderConstruction()) {
            // A passes false for accepting default values, so setter calls made while the object
            // is being built are dropped; this keeps default initialisers from creating linked
            // objects.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // o lists every key present in its JSON here, so a default can't be written to a field
            // that the JSON sets right afterwards.
            if (b.getExcludeFields$realm().contains("weatherday")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // the realm and the managed copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.g);
                return;
            }
            b.checkValidObject(value);
            // The true argument marks the write as a default value; outside construction the plain
            // Row.setLink below is used.
            row.getTable().setLink(a.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction the value is not copied, so it must already be managed;
        // checkValidObject rejects objects that are unmanaged or belong to a different realm.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.g);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$weatherhour(WeatherExplicitBean value) {
        Realm realm = (Realm) b.getRealm$realm();
        // While the object is still being created, only accepted default values are written
        if (b.isUnderConstruction()) {
            // Same rules as realmSet$weatherday, applied to column f and the "weatherhour"
            // exclusion.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("weatherhour")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.f);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.f);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$weatherrealtime(WeatherExplicitBean value) {
        Realm realm = (Realm) b.getRealm$realm();
        // While the object is still being created, only accepted default values are written
        if (b.isUnderConstruction()) {
            // Same rules as realmSet$weatherday, applied to column e and the "weatherrealtime"
            // exclusion.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("weatherrealtime")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.e);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.e, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.e);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Creates a managed WeatherBean from a JSONObject. Keys that are absent are left untouched, a
     * JSON null clears the link, and an object is passed to p1.o together with update. For
     * example, {"weatherhour":null} excludes only weatherhour from defaults and clears that one
     * link.
     */
    @SuppressWarnings("unused")
    public static WeatherBean o(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the keys the JSON will set so that createObjectInternal's default-value pass
        // skips them; the capacity 3 covers every possible key.
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(3);
        if (json.has("weatherrealtime")) {
            excludeFields.add("weatherrealtime");
        }
        if (json.has("weatherhour")) {
            excludeFields.add("weatherhour");
        }
        if (json.has("weatherday")) {
            excludeFields.add("weatherday");
        }
        // The true argument lets defaults be written during creation for every field not in
        // excludeFields.
        WeatherBean obj = realm.createObjectInternal(WeatherBean.class, true, excludeFields);

        if (json.has("weatherrealtime")) {
            if (json.isNull("weatherrealtime")) {
                obj.realmSet$weatherrealtime(null);
            } else {
                WeatherExplicitBean weatherrealtimeObj = p1.o(realm, json.getJSONObject("weatherrealtime"), update);
                obj.realmSet$weatherrealtime(weatherrealtimeObj);
            }
        }
        if (json.has("weatherhour")) {
            if (json.isNull("weatherhour")) {
                obj.realmSet$weatherhour(null);
            } else {
                WeatherExplicitBean weatherhourObj = p1.o(realm, json.getJSONObject("weatherhour"), update);
                obj.realmSet$weatherhour(weatherhourObj);
            }
        }
        if (json.has("weatherday")) {
            if (json.isNull("weatherday")) {
                obj.realmSet$weatherday(null);
            } else {
                WeatherExplicitBean weatherdayObj = p1.o(realm, json.getJSONObject("weatherday"), update);
                obj.realmSet$weatherday(weatherdayObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WeatherBean p(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged WeatherBean field by field and copies it into the realm only once
        // the whole JSON object has been read. A key that appears twice keeps its last value.
        WeatherBean obj = new WeatherBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weatherrealtime")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weatherrealtime(null);
                } else {
                    WeatherExplicitBean weatherrealtimeObj = p1.p(realm, reader);
                    obj.realmSet$weatherrealtime(weatherrealtimeObj);
                }
            } else if (name.equals("weatherhour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weatherhour(null);
                } else {
                    WeatherExplicitBean weatherhourObj = p1.p(realm, reader);
                    obj.realmSet$weatherhour(weatherhourObj);
                }
            } else if (name.equals("weatherday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weatherday(null);
                } else {
                    WeatherExplicitBean weatherdayObj = p1.p(realm, reader);
                    obj.realmSet$weatherday(weatherdayObj);
                }
            } else {
                // Unknown keys are skipped, nested content included, so extra JSON fields don't
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The nested beans from p1.p were set on the unmanaged object, and copyToRealm then stores
        // the whole graph in one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into the realm. A live managed object from a realm on
     * another thread is rejected. One already managed by a realm at the same path is returned as
     * it is. Otherwise the cached copy is reused, or c makes a new one. Frozen objects skip both
     * checks and are always copied.
     */
    public static WeatherBean e(Realm realm, b_2 columnInfo, WeatherBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was already copied earlier in the same operation returns that copy,
        // so shared references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeatherBean) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row and proxy, then sets the three links. Each link is cleared when the source
     * field is null, reuses the cached copy when one exists, and otherwise is copied through p1.e.
     */
    public static WeatherBean c(Realm realm, b_2 columnInfo, WeatherBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeatherBean) cachedRealmObject;
        }

        Table table = realm.getTable(WeatherBean.class);
        // WeatherBean has no scalar fields, so the builder only creates the row and nothing is
        // added to it first.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy realmObjectCopy = A(realm, row);
        // Putting the copy in the cache before any link is resolved lets a graph that points back
        // to this source object resolve to this copy rather than recurse without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        WeatherExplicitBean weatherrealtimeObj = newObject.realmGet$weatherrealtime();
        if (weatherrealtimeObj == null) {
            realmObjectCopy.realmSet$weatherrealtime(null);
        } else {
            WeatherExplicitBean cachedweatherrealtime = (WeatherExplicitBean) cache.get(weatherrealtimeObj);
            if (cachedweatherrealtime != null) {
                realmObjectCopy.realmSet$weatherrealtime(cachedweatherrealtime);
            } else {
                // The column info is fetched from the schema each time a link needs a fresh copy.
                p1.b_2 weatherExplicitBeanColumnInfo = (p1.b_2) realm.getSchema().getColumnInfo(WeatherExplicitBean.class);
                realmObjectCopy.realmSet$weatherrealtime(p1.e(realm, weatherExplicitBeanColumnInfo, weatherrealtimeObj, update, cache, flags));
            }
        }

        WeatherExplicitBean weatherhourObj = newObject.realmGet$weatherhour();
        if (weatherhourObj == null) {
            realmObjectCopy.realmSet$weatherhour(null);
        } else {
            WeatherExplicitBean cachedweatherhour = (WeatherExplicitBean) cache.get(weatherhourObj);
            if (cachedweatherhour != null) {
                realmObjectCopy.realmSet$weatherhour(cachedweatherhour);
            } else {
                p1.b_2 weatherExplicitBeanColumnInfo = (p1.b_2) realm.getSchema().getColumnInfo(WeatherExplicitBean.class);
                realmObjectCopy.realmSet$weatherhour(p1.e(realm, weatherExplicitBeanColumnInfo, weatherhourObj, update, cache, flags));
            }
        }

        WeatherExplicitBean weatherdayObj = newObject.realmGet$weatherday();
        if (weatherdayObj == null) {
            realmObjectCopy.realmSet$weatherday(null);
        } else {
            WeatherExplicitBean cachedweatherday = (WeatherExplicitBean) cache.get(weatherdayObj);
            if (cachedweatherday != null) {
                realmObjectCopy.realmSet$weatherday(cachedweatherday);
            } else {
                p1.b_2 weatherExplicitBeanColumnInfo = (p1.b_2) realm.getSchema().getColumnInfo(WeatherExplicitBean.class);
                realmObjectCopy.realmSet$weatherday(p1.e(realm, weatherExplicitBeanColumnInfo, weatherdayObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies and returns its object key. An object managed by
     * a realm at the same path returns its existing key and is not copied. Null links are not
     * written, and non-null ones take their key from the cache or from p1.u.
     */
    public static long u(Realm realm, WeatherBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WeatherBean.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(WeatherBean.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the new key before the links are resolved lets a reference cycle back to this
        // object reuse the key instead of inserting again.
        cache.put(object, rowIndex);

        WeatherExplicitBean weatherrealtimeObj = object.realmGet$weatherrealtime();
        if (weatherrealtimeObj != null) {
            Long cacheweatherrealtime = cache.get(weatherrealtimeObj);
            if (cacheweatherrealtime == null) {
                cacheweatherrealtime = p1.u(realm, weatherrealtimeObj, cache);
            }
            // The false argument marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweatherrealtime, false);
        }

        WeatherExplicitBean weatherhourObj = object.realmGet$weatherhour();
        if (weatherhourObj != null) {
            Long cacheweatherhour = cache.get(weatherhourObj);
            if (cacheweatherhour == null) {
                cacheweatherhour = p1.u(realm, weatherhourObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheweatherhour, false);
        }

        WeatherExplicitBean weatherdayObj = object.realmGet$weatherday();
        if (weatherdayObj != null) {
            Long cacheweatherday = cache.get(weatherdayObj);
            if (cacheweatherday == null) {
                cacheweatherday = p1.u(realm, weatherdayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheweatherday, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of u: objects already in the cache are skipped, managed objects of the same realm
     * only record their existing key, and every other object gets a new row. The links are written
     * through table.setLink rather than the native call.
     */
    public static void x(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherBean.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(WeatherBean.class);
        WeatherBean object = null;
        while (objects.hasNext()) {
            object = (WeatherBean) objects.next();
            // Without this check an object that appears twice in the iterator, or was already
            // inserted through a link, would get a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                WeatherExplicitBean weatherrealtimeObj = object.realmGet$weatherrealtime();
                if (weatherrealtimeObj != null) {
                    Long cacheweatherrealtime = cache.get(weatherrealtimeObj);
                    if (cacheweatherrealtime == null) {
                        cacheweatherrealtime = p1.u(realm, weatherrealtimeObj, cache);
                    }
                    table.setLink(columnInfo.e, rowIndex, cacheweatherrealtime, false);
                }

                WeatherExplicitBean weatherhourObj = object.realmGet$weatherhour();
                if (weatherhourObj != null) {
                    Long cacheweatherhour = cache.get(weatherhourObj);
                    if (cacheweatherhour == null) {
                        cacheweatherhour = p1.u(realm, weatherhourObj, cache);
                    }
                    table.setLink(columnInfo.f, rowIndex, cacheweatherhour, false);
                }

                WeatherExplicitBean weatherdayObj = object.realmGet$weatherday();
                if (weatherdayObj != null) {
                    Long cacheweatherday = cache.get(weatherdayObj);
                    if (cacheweatherday == null) {
                        cacheweatherday = p1.u(realm, weatherdayObj, cache);
                    }
                    table.setLink(columnInfo.g, rowIndex, cacheweatherday, false);
                }
            }
        }
    }

    /**
     * Like u, except that the nested objects go through p1.y and a null field actively nullifies
     * its link rather than leaving the column unwritten.
     */
    public static long y(Realm realm, WeatherBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WeatherBean.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(WeatherBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        WeatherExplicitBean weatherrealtimeObj = object.realmGet$weatherrealtime();
        if (weatherrealtimeObj != null) {
            Long cacheweatherrealtime = cache.get(weatherrealtimeObj);
            if (cacheweatherrealtime == null) {
                cacheweatherrealtime = p1.y(realm, weatherrealtimeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweatherrealtime, false);
        } else {
            // Writing the null explicitly means the link is cleared even when the source field is
            // empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        WeatherExplicitBean weatherhourObj = object.realmGet$weatherhour();
        if (weatherhourObj != null) {
            Long cacheweatherhour = cache.get(weatherhourObj);
            if (cacheweatherhour == null) {
                cacheweatherhour = p1.y(realm, weatherhourObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheweatherhour, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        WeatherExplicitBean weatherdayObj = object.realmGet$weatherday();
        if (weatherdayObj != null) {
            Long cacheweatherday = cache.get(weatherdayObj);
            if (cacheweatherday == null) {
                cacheweatherday = p1.y(realm, weatherdayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheweatherday, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of y, with the same cache check and same-realm shortcut as x, plus the explicit
     * nullification of empty links.
     */
    public static void z(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherBean.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(WeatherBean.class);
        WeatherBean object = null;
        while (objects.hasNext()) {
            object = (WeatherBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                WeatherExplicitBean weatherrealtimeObj = object.realmGet$weatherrealtime();
                if (weatherrealtimeObj != null) {
                    Long cacheweatherrealtime = cache.get(weatherrealtimeObj);
                    if (cacheweatherrealtime == null) {
                        cacheweatherrealtime = p1.y(realm, weatherrealtimeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweatherrealtime, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }

                WeatherExplicitBean weatherhourObj = object.realmGet$weatherhour();
                if (weatherhourObj != null) {
                    Long cacheweatherhour = cache.get(weatherhourObj);
                    if (cacheweatherhour == null) {
                        cacheweatherhour = p1.y(realm, weatherhourObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheweatherhour, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                WeatherExplicitBean weatherdayObj = object.realmGet$weatherday();
                if (weatherdayObj != null) {
                    Long cacheweatherday = cache.get(weatherdayObj);
                    if (cacheweatherday == null) {
                        cacheweatherday = p1.y(realm, weatherdayObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheweatherday, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that goes down at most maxDepth levels of links and returns null
     * past that depth or for a null source. The cache records the shallowest depth at which each
     * source was copied.
     */
    public static WeatherBean m(WeatherBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeatherBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeatherBean) cachedObject.object;
            }
            // The earlier copy was made deeper and so has fewer levels filled; the same instance
            // is kept and its links are copied again with the larger budget. With maxDepth 2, a
            // bean first reached at depth 2 gets null links (depth 3), and reaching it again at
            // depth 1 fills them at depth 2.
            unmanagedObject = (WeatherBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new WeatherBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of weatherrealtime

        unmanagedObject.realmSet$weatherrealtime(p1.m(realmObject.realmGet$weatherrealtime(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weatherhour

        unmanagedObject.realmSet$weatherhour(p1.m(realmObject.realmGet$weatherhour(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weatherday

        unmanagedObject.realmSet$weatherday(p1.m(realmObject.realmGet$weatherday(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object (deleted, or in a closed realm) prints a fixed text, so no row is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeatherBean = proxy[");
        stringBuilder.append("{weatherrealtime:");
        // Links print only their type name or "null" and are never followed, so cycles can't
        // recurse; for example "WeatherBean =
        // proxy[{weatherrealtime:WeatherExplicitBean},{weatherhour:null},{weatherday:null}]".
        stringBuilder.append(realmGet$weatherrealtime() != null ? "WeatherExplicitBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherhour:");
        stringBuilder.append(realmGet$weatherhour() != null ? "WeatherExplicitBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherday:");
        stringBuilder.append(realmGet$weatherday() != null ? "WeatherExplicitBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, which equals also
        // compares, so equal proxies always hash alike. The realm version is left out; that only
        // makes objects at different versions collide.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; a key of 5 contributes 5, and a
        // key of 2^32 contributes 1.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain unmanaged WeatherBean never equals a proxy,
        // even for the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy aWeatherBean = (com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aWeatherBean.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row read from two realm snapshots at different versions counts as unequal, even
        // though both give the same hashCode.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aWeatherBean.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After the path, version and table match, the object key alone identifies the row.
        if (b.getRow$realm().getObjectKey() != aWeatherBean.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema built once by n, not a new one.
     */
    public static OsObjectSchemaInfo r() {
        return e;
    }

    /**
     * Builds a new b_2 each time, resolving the column keys from the given schema.
     */
    public static b_2 k(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * The name matches the class name used in n and in b_2's schema lookup.
     */
    public static String s() {
        return "WeatherBean";
    }

    /**
     * Holds the same table class name as a constant.
     */
    public static final class a_2 {
        public static final String a = "WeatherBean";
    }

    /**
     * Creates the proxy for an existing row. The thread-local context is filled first so that the
     * proxy can take its realm, row and column info from it during construction.
     */
    static com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy A(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WeatherBean.class), false, Collections.<String>emptyList());
        com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy obj = new com_gartelin_weather_entity_original_weathers_WeatherBeanRealmProxy();
        // Clearing the context right after construction means a later proxy on this thread can't
        // pick up this row or column info.
        objectContext.clear();
        return obj;
    }
}
