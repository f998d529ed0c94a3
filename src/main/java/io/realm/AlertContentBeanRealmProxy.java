/*
 * Maps the AlertContentBean model onto a storage table of fifteen columns: thirteen strings, one
 * double named pubtimestamp and one list of doubles named latlon. Instance code reads and writes a
 * single row through proxyState and the column keys in columnInfo. Both fields are assigned by
 * a(), which must run before any accessor. Static code builds the schema and the field-name list,
 * fills objects from a JSONObject or a streaming JsonReader, copies plain objects into a realm,
 * writes objects straight into the table by native row index, and makes unmanaged copies limited
 * by a depth. The nested column-info class resolves each column key by field name and can copy all
 * fifteen keys into another instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartelin.weather.entity.original.weather.AlertContentBean;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are backed by one table row. The static helpers below cast
 * objects to c to reach the realmGet$ and realmSet$ methods. The io.realm.internal.l side supplies
 * e(), which returns proxyState.
 */
public class AlertContentBeanRealmProxy extends AlertContentBean
        implements c, io.realm.internal.l {

    /**
     * Built once when the class loads, by createSchemaInfo. b() hands out this same object on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static final List<String> FIELD_NAMES;
    static {
        // The names are listed in schema order, and the list is wrapped unmodifiable before d()
        // exposes it. Its order and its count of 15 match createSchemaInfo and the column-info
        // class. A new field needs an entry in all three places, or the name list, the schema and
        // the column keys will disagree.
        List<String> fieldNames = new ArrayList<String>(15);
        fieldNames.add("province");
        fieldNames.add("status");
        fieldNames.add("code");
        fieldNames.add("description");
        fieldNames.add("pubtimestamp");
        fieldNames.add("city");
        fieldNames.add("adcode");
        fieldNames.add("regionId");
        fieldNames.add("county");
        fieldNames.add("alertId");
        fieldNames.add("request_status");
        fieldNames.add("source");
        fieldNames.add("title");
        fieldNames.add("location");
        fieldNames.add("latlon");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column keys for this object's table. It is set by a() from the context, and every
     * accessor reads its index fields instead of fixed column positions.
     */
    private AlertContentBeanColumnInfo columnInfo;
    /**
     * Null until a() runs. a() uses that null as its run-once guard, and every accessor, hashCode
     * and equals dereference it without a check.
     */
    private bj<AlertContentBean> proxyState;
    /**
     * Holds the latlon wrapper, built lazily. Once set, realmGet$latlon returns this same instance
     * on every later call.
     */
    private bs<Double> latlonCache;

    AlertContentBeanRealmProxy() {
        // proxyState has no initializer, so this call needs a() to have assigned it before the
        // constructor body runs; otherwise this line throws NullPointerException.
        proxyState.g();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final d.b context = d.i.get();
        columnInfo = (AlertContentBeanColumnInfo)context.c();
        // The state is created with this proxy before the four context values are handed to it.
        proxyState = new bj<AlertContentBean>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());

    }

    @SuppressWarnings("cast")
    public String realmGet$province() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.provinceIndex);
    }

    public void realmSet$province(String value) {
        // String setters take one of two paths. When proxyState.f() is true, the write goes
        // through the row's table with the current row index and a final true flag, and is dropped
        // if proxyState.c() is false. Otherwise proxyState.a().k() runs and the value is set on
        // the row itself. Both paths write null through a separate call rather than passing it as
        // a string.
        if (proxyState.f()) {
            // With f() true and c() false, the method returns having written nothing, so the
            // column keeps whatever value it held.
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched once and used twice: for its table and for its row index.
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                // The three-argument table call is the null form. The four-argument call below
                // carries the string.
                row.getTable().a(columnInfo.provinceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.provinceIndex, row.getIndex(), value, true);
            return;
        }
        // Runs before the row is touched, the same first step every getter takes.
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.provinceIndex);
            return;
        }
        proxyState.b().setString(columnInfo.provinceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.statusIndex);
    }

    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.b().setString(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.codeIndex);
    }

    public void realmSet$code(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.b().setString(columnInfo.codeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.descriptionIndex);
    }

    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.b().setString(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$pubtimestamp() {
        proxyState.a().k();
        return (double) proxyState.b().getDouble(columnInfo.pubtimestampIndex);
    }

    /**
     * pubtimestamp is a primitive double, so unlike the string setters there is no null branch.
     * The f() path passes the value straight to the table with the row index and a true flag. The
     * other path calls setDouble on the row.
     */
    public void realmSet$pubtimestamp(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.getTable().a(columnInfo.pubtimestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        proxyState.b().setDouble(columnInfo.pubtimestampIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.cityIndex);
    }

    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.b().setString(columnInfo.cityIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$adcode() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.adcodeIndex);
    }

    /**
     * adcode is a string column, so a numeric-looking code keeps leading zeros and any formatting
     * it had when set.
     */
    public void realmSet$adcode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.adcodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.adcodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.adcodeIndex);
            return;
        }
        proxyState.b().setString(columnInfo.adcodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$regionId() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.regionIdIndex);
    }

    /**
     * Same two-path write as province, keyed by regionIdIndex.
     */
    public void realmSet$regionId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.regionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.regionIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.regionIdIndex);
            return;
        }
        proxyState.b().setString(columnInfo.regionIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$county() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.countyIndex);
    }

    /**
     * Same two-path write as province, keyed by countyIndex.
     */
    public void realmSet$county(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.countyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.countyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.countyIndex);
            return;
        }
        proxyState.b().setString(columnInfo.countyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$alertId() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.alertIdIndex);
    }

    /**
     * alertId is a plain string column. Nothing in this class checks that two rows hold different
     * values.
     */
    public void realmSet$alertId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.alertIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.alertIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.alertIdIndex);
            return;
        }
        proxyState.b().setString(columnInfo.alertIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$request_status() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.request_statusIndex);
    }

    /**
     * Same two-path write as province, keyed by request_statusIndex.
     */
    public void realmSet$request_status(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.request_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.request_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.request_statusIndex);
            return;
        }
        proxyState.b().setString(columnInfo.request_statusIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.sourceIndex);
    }

    /**
     * Same two-path write as province, keyed by sourceIndex.
     */
    public void realmSet$source(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.sourceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.sourceIndex);
            return;
        }
        proxyState.b().setString(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-path write as province, keyed by titleIndex.
     */
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.b().setString(columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.locationIndex);
    }

    /**
     * location is a string column separate from latlon. Writing one of them never touches the
     * other.
     */
    public void realmSet$location(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.b().setString(columnInfo.locationIndex, value);
    }

    public bs<Double> realmGet$latlon() {
        // Calls proxyState.a().k() on every call, even when the cached wrapper is returned.
        proxyState.a().k();
        if (latlonCache != null) {
            return latlonCache;
        } else {
            // First call only: fetches the value list with getValueList, latlonIndex and the
            // DOUBLE_LIST type, then wraps it together with proxyState.a() and keeps the result in
            // latlonCache.
            OsList osList = proxyState.b().getValueList(columnInfo.latlonIndex, RealmFieldType.DOUBLE_LIST);
            latlonCache = new bs<Double>(Double.class, osList, proxyState.a());
            return latlonCache;
        }
    }

    public void realmSet$latlon(bs<Double> value) {
        // With f() true, the write is skipped when c() is false or when proxyState.d() contains
        // "latlon". That is the same name the JSONObject reader puts in its excludeFields list. If
        // neither condition holds, control falls through to the ordinary path, unlike the scalar
        // setters, which return inside the f() branch.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("latlon")) {
                return;
            }
        }
        proxyState.a().k();
        // The value list is fetched fresh here rather than taken from latlonCache. osList.b() is
        // called before the null check, so a null argument still reaches that call and then
        // returns.
        OsList osList = proxyState.b().getValueList(columnInfo.latlonIndex, RealmFieldType.DOUBLE_LIST);
        osList.b();
        if (value == null) {
            return;
        }
        // Each element is handed to osList in source order: a() for a null Double and a(double)
        // for a non-null one. For example, [1.5, null, 2.0] leads to a(1.5), then a(), then
        // a(2.0).
        Iterator<Double> it = (Iterator<Double>) value.iterator();
        while (it.hasNext()) {
            Double linkedObject = it.next();
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject.doubleValue());
            }
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the object name with the numbers 15 and 0, then makes one builder.a call per
        // column in the same order as FIELD_NAMES. Changing a column means changing its type here,
        // its name in FIELD_NAMES and its key in the column-info class together.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("AlertContentBean", 15, 0);
        builder.a("province", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        // pubtimestamp is the only column whose last flag is true. It is also the one field that
        // both JSON readers refuse to set to null.
        builder.a("pubtimestamp", RealmFieldType.DOUBLE, false, false, true);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("adcode", RealmFieldType.STRING, false, false, false);
        builder.a("regionId", RealmFieldType.STRING, false, false, false);
        builder.a("county", RealmFieldType.STRING, false, false, false);
        builder.a("alertId", RealmFieldType.STRING, false, false, false);
        builder.a("request_status", RealmFieldType.STRING, false, false, false);
        builder.a("source", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("location", RealmFieldType.STRING, false, false, false);
        // The list column uses the three-argument form with a single flag, and its element type is
        // given by DOUBLE_LIST.
        builder.a("latlon", RealmFieldType.DOUBLE_LIST, false);
        return builder.a();
    }

    /**
     * Returns the object created at class load, so every call gets the same instance.
     */
    public static OsObjectSchemaInfo b() {
        return schemaInfo;
    }

    /**
     * Creates a fresh column-info object resolved against the given schema. Nothing is cached
     * here, so each call looks up all fifteen keys again.
     */
    public static AlertContentBeanColumnInfo a(OsSchemaInfo schemaInfo) {
        return new AlertContentBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the unmodifiable list built in the static block. Callers that try to change it get
     * UnsupportedOperationException from Collections.unmodifiableList.
     */
    public static List<String> d() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object with realm.a, then copies each of the fourteen scalar keys that json
     * contains. An absent key leaves that field as created. A key holding JSON null sets the field
     * to null, except pubtimestamp, which throws IllegalArgumentException. Non-null strings come
     * from JSONObject.getString, which also turns a JSON number into its text.
     */
    public static AlertContentBean a(bm realm, JSONObject json, boolean update)
        throws JSONException {
        // excludeFields holds "latlon" only when json has that key, and is passed to realm.a
        // together with true. For example, {"title":"Storm","latlon":[1,2]} gives ["latlon"],
        // while {"title":"Storm"} gives an empty list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("latlon")) {
            excludeFields.add("latlon");
        }
        AlertContentBean obj = realm.a(AlertContentBean.class, true, excludeFields);
        final c objProxy = (c) obj;
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmSet$province((String) json.getString("province"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // A JSON null here throws after province, status, code and description may already have
        // been set on the created object. City and the keys after it are then never read.
        if (json.has("pubtimestamp")) {
            if (json.isNull("pubtimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pubtimestamp' to null.");
            } else {
                // JSONObject.getDouble also parses a numeric string, so "12.5" is stored as 12.5.
                // A non-numeric value throws JSONException.
                objProxy.realmSet$pubtimestamp((double) json.getDouble("pubtimestamp"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("adcode")) {
            if (json.isNull("adcode")) {
                objProxy.realmSet$adcode(null);
            } else {
                objProxy.realmSet$adcode((String) json.getString("adcode"));
            }
        }
        if (json.has("regionId")) {
            if (json.isNull("regionId")) {
                objProxy.realmSet$regionId(null);
            } else {
                objProxy.realmSet$regionId((String) json.getString("regionId"));
            }
        }
        if (json.has("county")) {
            if (json.isNull("county")) {
                objProxy.realmSet$county(null);
            } else {
                objProxy.realmSet$county((String) json.getString("county"));
            }
        }
        if (json.has("alertId")) {
            if (json.isNull("alertId")) {
                objProxy.realmSet$alertId(null);
            } else {
                objProxy.realmSet$alertId((String) json.getString("alertId"));
            }
        }
        if (json.has("request_status")) {
            if (json.isNull("request_status")) {
                objProxy.realmSet$request_status(null);
            } else {
                objProxy.realmSet$request_status((String) json.getString("request_status"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        // Runs whether or not json has "latlon", after all scalar fields. It passes the new
        // object's list, the json and the key name to bk.a.
        bk.a(objProxy.realmGet$latlon(), json, "latlon");
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AlertContentBean a(bm realm, JsonReader reader)
        throws IOException {
        final AlertContentBean obj = new AlertContentBean();
        final c objProxy = (c) obj;
        // beginObject requires the next token to open an object; anything else makes JsonReader
        // throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("province")) {
                // For each nullable string field, a JSON null is consumed with skipValue before
                // the setter receives null. This keeps the reader in step with the stream for the
                // next nextName call.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$province((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("pubtimestamp")) {
                // nextDouble accepts a JSON number or a numeric string. A null is consumed first
                // and then rejected with IllegalArgumentException, which ends the read without
                // reaching realm.a.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pubtimestamp((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pubtimestamp' to null.");
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("adcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adcode(null);
                }
            } else if (name.equals("regionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$regionId(null);
                }
            } else if (name.equals("county")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$county((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$county(null);
                }
            } else if (name.equals("alertId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alertId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alertId(null);
                }
            } else if (name.equals("request_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$request_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$request_status(null);
                }
            } else if (name.equals("source")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("latlon")) {
                // The whole latlon value is read by bk.a with Double.class and passed straight to
                // the setter, with no null check here.
                objProxy.realmSet$latlon(bk.a(Double.class, reader));
            } else {
                // skipValue drops the whole value, nested objects and arrays included, so an
                // unknown key does not break the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It must come after the loop, which ends once hasNext is
        // false.
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Returns the input itself when it belongs to a realm whose o() equals this realm's o(), and
     * throws if that realm's f differs from this realm's f. Otherwise a copy made earlier through
     * the same cache is reused, and only after that is b called to make a new one. Plain objects,
     * and proxies whose e().a() is null, go straight to the cache check.
     */
    public static AlertContentBean a(bm realm, AlertContentBean object, boolean update, Map<bu,io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l
            && ((io.realm.internal.l) object).e().a() != null) {
            final d realm$ = ((io.realm.internal.l) object).e().a();
            // Checked before the o() comparison, so an object whose realm has a different f fails
            // even when o() would match.
            if (realm$.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realm$.o().equals(realm.o())) {
                return object;
            }
        }
        final d.b context = d.i.get();
        // The cache is keyed by the source object, so a second call with the same source and map
        // returns the first copy.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlertContentBean) cachedRealmObject;
        }
        return b(realm, object, update, cache);
    }

    /**
     * Makes a new managed object with realm.a(AlertContentBean.class, false, empty list). It then
     * copies all fifteen fields from the source through the getters and setters, with latlon last.
     */
    public static AlertContentBean b(bm realm, AlertContentBean newObject, boolean update, Map<bu,io.realm.internal.l> cache) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlertContentBean) cachedRealmObject;
        }
        AlertContentBean realmObject = realm.a(AlertContentBean.class, false, Collections.<String>emptyList());
        // The copy goes into the cache before any field is copied, so a later lookup of the same
        // source with this map returns this object instead of making a second one.
        cache.put(newObject, (io.realm.internal.l) realmObject);
        final c realmObjectSource = (c) newObject;
        final c realmObjectCopy = (c) realmObject;
        realmObjectCopy.realmSet$province(realmObjectSource.realmGet$province());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$code(realmObjectSource.realmGet$code());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$pubtimestamp(realmObjectSource.realmGet$pubtimestamp());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectCopy.realmSet$adcode(realmObjectSource.realmGet$adcode());
        realmObjectCopy.realmSet$regionId(realmObjectSource.realmGet$regionId());
        realmObjectCopy.realmSet$county(realmObjectSource.realmGet$county());
        realmObjectCopy.realmSet$alertId(realmObjectSource.realmGet$alertId());
        realmObjectCopy.realmSet$request_status(realmObjectSource.realmGet$request_status());
        realmObjectCopy.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$location(realmObjectSource.realmGet$location());
        // realmSet$latlon receives the source's list object itself. The copy's setter then walks
        // it element by element.
        realmObjectCopy.realmSet$latlon(realmObjectSource.realmGet$latlon());
        return realmObject;
    }

    /**
     * Writes one object into the table by row index, without building a proxy. If the object is a
     * proxy on a realm with the same o(), its existing row index is returned, and nothing is
     * written or cached. Otherwise a new row is created, recorded in cache, and filled with the
     * native setters, passing false as the last flag on each.
     */
    public static long a(bm realm, AlertContentBean object, Map<bu,Long> cache) {
        if (object instanceof io.realm.internal.l
                && ((io.realm.internal.l) object).e().a() != null
                && ((io.realm.internal.l) object).e().a().o().equals(realm.o())) {
            return ((io.realm.internal.l) object).e().b().getIndex();
        }
        // The table, its native pointer and the column info are looked up once, then reused for
        // every column write below.
        Table table = realm.d(AlertContentBean.class);
        long tableNativePtr = table.getNativePtr();
        AlertContentBeanColumnInfo columnInfo = (AlertContentBeanColumnInfo) realm.u().c(AlertContentBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row index goes into the cache before any field is written. The value stored is the
        // same one this method returns.
        cache.put(object, rowIndex);
        String realmGet$province = ((c) object).realmGet$province();
        // Only non-null strings are written. A null field leaves whatever OsObject.createRow put
        // in that column of the new row.
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        }
        String realmGet$status = ((c) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$code = ((c) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$description = ((c) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // pubtimestamp is written in every case, since its getter returns a primitive double.
        Table.nativeSetDouble(tableNativePtr, columnInfo.pubtimestampIndex, rowIndex, ((c) object).realmGet$pubtimestamp(), false);
        String realmGet$city = ((c) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$adcode = ((c) object).realmGet$adcode();
        if (realmGet$adcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adcodeIndex, rowIndex, realmGet$adcode, false);
        }
        String realmGet$regionId = ((c) object).realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdIndex, rowIndex, realmGet$regionId, false);
        }
        String realmGet$county = ((c) object).realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyIndex, rowIndex, realmGet$county, false);
        }
        String realmGet$alertId = ((c) object).realmGet$alertId();
        if (realmGet$alertId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertIdIndex, rowIndex, realmGet$alertId, false);
        }
        String realmGet$request_status = ((c) object).realmGet$request_status();
        if (realmGet$request_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.request_statusIndex, rowIndex, realmGet$request_status, false);
        }
        String realmGet$source = ((c) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        }
        String realmGet$title = ((c) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$location = ((c) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        bs<Double> latlonList = ((c) object).realmGet$latlon();
        // The latlon column is written only when the object's list is non-null. Each element goes
        // to a(double), or to a() for a null Double. An empty list builds the OsList but makes no
        // element call.
        if (latlonList != null) {
            // The OsList is built from table.i(rowIndex) and the latlon column key.
            OsList latlonOsList = new OsList(table.i(rowIndex), columnInfo.latlonIndex);
            Iterator<Double> latlonIterator = latlonList.iterator();
            while (latlonIterator.hasNext()) {
                Double linkedObject = latlonIterator.next();
                if (linkedObject == null) {
                    latlonOsList.a();
                } else {
                    latlonOsList.a((double) linkedObject);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its pointer and the column info once, then handles each object in turn.
     * Objects already in cache are skipped. Proxies on a realm with the same o() have their
     * existing row index cached. Every other object gets a new row, written as in the
     * single-object insert. For example, passing the same object twice creates one row, because
     * the second pass finds it in cache.
     */
    public static void a(bm realm, Iterator<? extends bu> objects, Map<bu,Long> cache) {
        Table table = realm.d(AlertContentBean.class);
        long tableNativePtr = table.getNativePtr();
        AlertContentBeanColumnInfo columnInfo = (AlertContentBeanColumnInfo) realm.u().c(AlertContentBean.class);
        AlertContentBean object = null;
        while (objects.hasNext()) {
            object = (AlertContentBean) objects.next();
            // The check on cache also covers objects recorded by earlier calls that shared this
            // map, not just earlier items of this iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l
                        && ((io.realm.internal.l) object).e().a() != null
                        && ((io.realm.internal.l) object).e().a().o().equals(realm.o())) {
                    // Records the existing row without writing to it, so later items that meet
                    // this object see it as handled.
                    cache.put(object, ((io.realm.internal.l) object).e().b().getIndex());
                    continue;
                }
                // Each new row is created before its fields are written, and is cached at once
                // under the object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$province = ((c) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                }
                String realmGet$status = ((c) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$code = ((c) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$description = ((c) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.pubtimestampIndex, rowIndex, ((c) object).realmGet$pubtimestamp(), false);
                String realmGet$city = ((c) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$adcode = ((c) object).realmGet$adcode();
                if (realmGet$adcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adcodeIndex, rowIndex, realmGet$adcode, false);
                }
                String realmGet$regionId = ((c) object).realmGet$regionId();
                if (realmGet$regionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIdIndex, rowIndex, realmGet$regionId, false);
                }
                String realmGet$county = ((c) object).realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countyIndex, rowIndex, realmGet$county, false);
                }
                String realmGet$alertId = ((c) object).realmGet$alertId();
                if (realmGet$alertId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertIdIndex, rowIndex, realmGet$alertId, false);
                }
                String realmGet$request_status = ((c) object).realmGet$request_status();
                if (realmGet$request_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.request_statusIndex, rowIndex, realmGet$request_status, false);
                }
                String realmGet$source = ((c) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
                }
                String realmGet$title = ((c) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$location = ((c) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                bs<Double> latlonList = ((c) object).realmGet$latlon();
                if (latlonList != null) {
                    OsList latlonOsList = new OsList(table.i(rowIndex), columnInfo.latlonIndex);
                    Iterator<Double> latlonIterator = latlonList.iterator();
                    while (latlonIterator.hasNext()) {
                        Double linkedObject = latlonIterator.next();
                        if (linkedObject == null) {
                            latlonOsList.a();
                        } else {
                            latlonOsList.a((double) linkedObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like the single-object insert a, with two differences. Null strings are written
     * explicitly with nativeSetNull. The latlon OsList is built, and b() called on it, before the
     * list check, so that call happens even when the object's list is null. Same-realm proxies
     * again return their row index untouched.
     */
    public static long b(bm realm, AlertContentBean object, Map<bu,Long> cache) {
        if (object instanceof io.realm.internal.l
                && ((io.realm.internal.l) object).e().a() != null
                && ((io.realm.internal.l) object).e().a().o().equals(realm.o())) {
            return ((io.realm.internal.l) object).e().b().getIndex();
        }
        Table table = realm.d(AlertContentBean.class);
        long tableNativePtr = table.getNativePtr();
        AlertContentBeanColumnInfo columnInfo = (AlertContentBeanColumnInfo) realm.u().c(AlertContentBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$province = ((c) object).realmGet$province();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
        } else {
            // Writes null explicitly for a null field rather than skipping it, unlike the insert
            // path.
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
        }
        String realmGet$status = ((c) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$code = ((c) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$description = ((c) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // pubtimestamp has no null case, so both write paths treat it the same way.
        Table.nativeSetDouble(tableNativePtr, columnInfo.pubtimestampIndex, rowIndex, ((c) object).realmGet$pubtimestamp(), false);
        String realmGet$city = ((c) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$adcode = ((c) object).realmGet$adcode();
        if (realmGet$adcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adcodeIndex, rowIndex, realmGet$adcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adcodeIndex, rowIndex, false);
        }
        String realmGet$regionId = ((c) object).realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdIndex, rowIndex, realmGet$regionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIdIndex, rowIndex, false);
        }
        String realmGet$county = ((c) object).realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyIndex, rowIndex, realmGet$county, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countyIndex, rowIndex, false);
        }
        String realmGet$alertId = ((c) object).realmGet$alertId();
        if (realmGet$alertId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertIdIndex, rowIndex, realmGet$alertId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertIdIndex, rowIndex, false);
        }
        String realmGet$request_status = ((c) object).realmGet$request_status();
        if (realmGet$request_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.request_statusIndex, rowIndex, realmGet$request_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.request_statusIndex, rowIndex, false);
        }
        String realmGet$source = ((c) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
        }
        String realmGet$title = ((c) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$location = ((c) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        // The OsList is built before the null check on latlonList, and b() is called on it in
        // every case.
        OsList latlonOsList = new OsList(table.i(rowIndex), columnInfo.latlonIndex);
        latlonOsList.b();
        bs<Double> latlonList = ((c) object).realmGet$latlon();
        if (latlonList != null) {
            Iterator<Double> latlonIterator = latlonList.iterator();
            while (latlonIterator.hasNext()) {
                Double linkedObject = latlonIterator.next();
                if (linkedObject == null) {
                    latlonOsList.a();
                } else {
                    latlonOsList.a((double) linkedObject);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of b. It uses the same cache and same-realm checks as the batch insert, and the
     * per-object writes of the single update, including nativeSetNull for null strings and the b()
     * call on latlon.
     */
    public static void b(bm realm, Iterator<? extends bu> objects, Map<bu,Long> cache) {
        Table table = realm.d(AlertContentBean.class);
        long tableNativePtr = table.getNativePtr();
        AlertContentBeanColumnInfo columnInfo = (AlertContentBeanColumnInfo) realm.u().c(AlertContentBean.class);
        AlertContentBean object = null;
        while (objects.hasNext()) {
            object = (AlertContentBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l
                        && ((io.realm.internal.l) object).e().a() != null
                        && ((io.realm.internal.l) object).e().a().o().equals(realm.o())) {
                    cache.put(object, ((io.realm.internal.l) object).e().b().getIndex());
                    continue;
                }
                // A new row is created only for an object that is neither in cache nor a proxy on
                // a realm with matching o().
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$province = ((c) object).realmGet$province();
                if (realmGet$province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowIndex, realmGet$province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowIndex, false);
                }
                String realmGet$status = ((c) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$code = ((c) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$description = ((c) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.pubtimestampIndex, rowIndex, ((c) object).realmGet$pubtimestamp(), false);
                String realmGet$city = ((c) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$adcode = ((c) object).realmGet$adcode();
                if (realmGet$adcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adcodeIndex, rowIndex, realmGet$adcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adcodeIndex, rowIndex, false);
                }
                String realmGet$regionId = ((c) object).realmGet$regionId();
                if (realmGet$regionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIdIndex, rowIndex, realmGet$regionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionIdIndex, rowIndex, false);
                }
                String realmGet$county = ((c) object).realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countyIndex, rowIndex, realmGet$county, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countyIndex, rowIndex, false);
                }
                String realmGet$alertId = ((c) object).realmGet$alertId();
                if (realmGet$alertId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alertIdIndex, rowIndex, realmGet$alertId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alertIdIndex, rowIndex, false);
                }
                String realmGet$request_status = ((c) object).realmGet$request_status();
                if (realmGet$request_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.request_statusIndex, rowIndex, realmGet$request_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.request_statusIndex, rowIndex, false);
                }
                String realmGet$source = ((c) object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIndex, rowIndex, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIndex, rowIndex, false);
                }
                String realmGet$title = ((c) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$location = ((c) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                // Built over the row just created, so b() and the element calls apply only to that
                // row's latlon column.
                OsList latlonOsList = new OsList(table.i(rowIndex), columnInfo.latlonIndex);
                latlonOsList.b();
                bs<Double> latlonList = ((c) object).realmGet$latlon();
                if (latlonList != null) {
                    Iterator<Double> latlonIterator = latlonList.iterator();
                    while (latlonIterator.hasNext()) {
                        Double linkedObject = latlonIterator.next();
                        if (linkedObject == null) {
                            latlonOsList.a();
                        } else {
                            latlonOsList.a((double) linkedObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged AlertContentBean holding the values of realmObject. Returns null when
     * realmObject is null or currentDepth is greater than maxDepth; with maxDepth 0, only a call
     * at depth 0 gives a copy. The cache maps each source to its copy and the depth at which it
     * was made, so a source met twice shares one copy.
     */
    public static AlertContentBean a(AlertContentBean realmObject, int currentDepth, int maxDepth, Map<bu, io.realm.internal.l.a_2<bu>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a_2<bu> cachedObject = cache.get(realmObject);
        AlertContentBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlertContentBean();
            // The new cache entry holds currentDepth, read below as cachedObject.a, and the copy,
            // read below as cachedObject.b.
            cache.put(realmObject, new io.realm.internal.l.a_2<bu>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AlertContentBean) cachedObject.b;
            } else {
                unmanagedObject = (AlertContentBean) cachedObject.b;
                // For example, a copy cached at depth 3 and met again at depth 1 falls through
                // here: its depth becomes 1 and its fields are written again. Met later at depth
                // 2, the check 2 >= 1 returns it unchanged.
                cachedObject.a = currentDepth;
            }
        }
        final c unmanagedCopy = (c) unmanagedObject;
        final c realmSource = (c) realmObject;
        unmanagedCopy.realmSet$province(realmSource.realmGet$province());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$pubtimestamp(realmSource.realmGet$pubtimestamp());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$adcode(realmSource.realmGet$adcode());
        unmanagedCopy.realmSet$regionId(realmSource.realmGet$regionId());
        unmanagedCopy.realmSet$county(realmSource.realmGet$county());
        unmanagedCopy.realmSet$alertId(realmSource.realmGet$alertId());
        unmanagedCopy.realmSet$request_status(realmSource.realmGet$request_status());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        // latlon is set to a new bs<Double> rather than the source's list, then addAll fills it
        // from the source in order.
        unmanagedCopy.realmSet$latlon(new bs<Double>());
        unmanagedCopy.realmGet$latlon().addAll(realmSource.realmGet$latlon());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!bw.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlertContentBean = proxy[");
        stringBuilder.append("{province:");
        // Each string getter runs twice, once for the null test and once for the value, so the row
        // is read twice per field.
        stringBuilder.append(realmGet$province() != null ? realmGet$province() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pubtimestamp:");
        stringBuilder.append(realmGet$pubtimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adcode:");
        stringBuilder.append(realmGet$adcode() != null ? realmGet$adcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionId:");
        stringBuilder.append(realmGet$regionId() != null ? realmGet$regionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{county:");
        stringBuilder.append(realmGet$county() != null ? realmGet$county() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertId:");
        stringBuilder.append(realmGet$alertId() != null ? realmGet$alertId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{request_status:");
        stringBuilder.append(realmGet$request_status() != null ? realmGet$request_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latlon:");
        // realmGet$latlon builds and caches the wrapper on first use, so printing an object can
        // set latlonCache.
        stringBuilder.append("RealmList<Double>[").append(realmGet$latlon().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public bj<?> e() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().getTable().k();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlertContentBeanRealmProxy aAlertContentBean = (AlertContentBeanRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aAlertContentBean.proxyState.a().o();
        // Null-tolerant comparison: two null strings count as equal, but null and non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().k();
        String otherTableName = aAlertContentBean.proxyState.b().getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared as longs, so no folding happens here as it does in hashCode.
        if (proxyState.b().getIndex() != aAlertContentBean.proxyState.b().getIndex()) return false;

        return true;
    }

    /**
     * The result must stay equal to the name given in createSchemaInfo and looked up by the
     * column-info constructor.
     */
    public static String c() {
        return "AlertContentBean";
    }

    /**
     * Holds one column key per field, found by name. The accessors and native writers above read
     * these keys rather than fixed positions.
     */
    static final class AlertContentBeanColumnInfo extends c_2 {
        long provinceIndex;
        long statusIndex;
        long codeIndex;
        long descriptionIndex;
        long pubtimestampIndex;
        long cityIndex;
        long adcodeIndex;
        long regionIdIndex;
        long countyIndex;
        long alertIdIndex;
        long request_statusIndex;
        long sourceIndex;
        long titleIndex;
        long locationIndex;
        long latlonIndex;

        AlertContentBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // super(15) matches the fifteen lookups below. Each key is found by field name in the
            // "AlertContentBean" object schema taken from schemaInfo.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AlertContentBean");
            this.provinceIndex = a("province", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.pubtimestampIndex = a("pubtimestamp", objectSchemaInfo);
            this.cityIndex = a("city", objectSchemaInfo);
            this.adcodeIndex = a("adcode", objectSchemaInfo);
            this.regionIdIndex = a("regionId", objectSchemaInfo);
            this.countyIndex = a("county", objectSchemaInfo);
            this.alertIdIndex = a("alertId", objectSchemaInfo);
            this.request_statusIndex = a("request_status", objectSchemaInfo);
            this.sourceIndex = a("source", objectSchemaInfo);
            this.titleIndex = a("title", objectSchemaInfo);
            this.locationIndex = a("location", objectSchemaInfo);
            this.latlonIndex = a("latlon", objectSchemaInfo);
        }

        AlertContentBeanColumnInfo(c_2 src, boolean mutable) {
            // After the parent constructor runs with src and mutable, a(src, this) fills every key
            // of the new object from src.
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 a(boolean mutable) {
            return new AlertContentBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final AlertContentBeanColumnInfo src = (AlertContentBeanColumnInfo) rawSrc;
            final AlertContentBeanColumnInfo dst = (AlertContentBeanColumnInfo) rawDst;
            dst.provinceIndex = src.provinceIndex;
            dst.statusIndex = src.statusIndex;
            dst.codeIndex = src.codeIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.pubtimestampIndex = src.pubtimestampIndex;
            dst.cityIndex = src.cityIndex;
            dst.adcodeIndex = src.adcodeIndex;
            dst.regionIdIndex = src.regionIdIndex;
            dst.countyIndex = src.countyIndex;
            dst.alertIdIndex = src.alertIdIndex;
            dst.request_statusIndex = src.request_statusIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.titleIndex = src.titleIndex;
            dst.locationIndex = src.locationIndex;
            dst.latlonIndex = src.latlonIndex;
        }
    }
}
