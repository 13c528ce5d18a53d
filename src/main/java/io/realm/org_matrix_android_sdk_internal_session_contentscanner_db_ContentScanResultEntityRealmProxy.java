/*
 * Backs ContentScanResultEntity with a row of a Realm table. Each realmGet$ or realmSet$ accessor
 * reads or writes one of five nullable columns through the row held in proxyState, using column
 * keys resolved once by ContentScanResultEntityColumnInfo. newProxyInstance builds instances: it
 * parks the realm, row and column info in the thread's object context so realm$injectObjectContext
 * can pick them up before the constructor marks construction finished. Static helpers move data
 * into rows from JSON objects, JSON streams and unmanaged entities (copy, insert, insertOrUpdate),
 * and createDetachedCopy turns a row back into a plain entity. equals and hashCode identify a
 * proxy by Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.matrix.android.sdk.internal.session.contentscanner.db.ContentScanResultEntity;

/**
 * Realm proxy for {@link ContentScanResultEntity}, backed by a row of the Realm table.
 */
@SuppressWarnings("all")
public class org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy extends ContentScanResultEntity
    implements RealmObjectProxy, org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, looked up once by name so the accessors can
     * address cells directly. Adding a column means adding a field here, a lookup in the schema
     * constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    public static final class ContentScanResultEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the indexed mediaUrl column; the four keys below follow the same pattern, one per
         * persisted field.
         */
        long mediaUrlColKey;
        long scanStatusStringColKey;
        long humanReadableMessageColKey;
        long scanDateTimestampColKey;
        long scannerUrlColKey;

        /**
         * Sizes the base info for five columns, then resolves each field's key from the
         * "ContentScanResultEntity" object schema. In each call the Java field name and the stored
         * column name are the same string.
         */
        public ContentScanResultEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentScanResultEntity");
            this.mediaUrlColKey = addColumnDetails("mediaUrl", "mediaUrl", objectSchemaInfo);
            this.scanStatusStringColKey = addColumnDetails("scanStatusString", "scanStatusString", objectSchemaInfo);
            this.humanReadableMessageColKey = addColumnDetails("humanReadableMessage", "humanReadableMessage", objectSchemaInfo);
            this.scanDateTimestampColKey = addColumnDetails("scanDateTimestamp", "scanDateTimestamp", objectSchemaInfo);
            this.scannerUrlColKey = addColumnDetails("scannerUrl", "scannerUrl", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the shared state and the mutability
         * flag, and copy(src, this) then carries the five keys across, because the base class has
         * no knowledge of these subclass fields.
         */
        public ContentScanResultEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ContentScanResultEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info for another entity type
         * throws ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentScanResultEntityColumnInfo src = (ContentScanResultEntityColumnInfo) rawSrc;
            final ContentScanResultEntityColumnInfo dst = (ContentScanResultEntityColumnInfo) rawDst;
            dst.mediaUrlColKey = src.mediaUrlColKey;
            dst.scanStatusStringColKey = src.scanStatusStringColKey;
            dst.humanReadableMessageColKey = src.humanReadableMessageColKey;
            dst.scanDateTimestampColKey = src.scanDateTimestampColKey;
            dst.scannerUrlColKey = src.scannerUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so a proxy is usable only after that injection.
     */
    private ContentScanResultEntityColumnInfo columnInfo;
    private ProxyState<ContentScanResultEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have populated
     * it or construction fails with NullPointerException. setConstructionFinished moves the
     * setters from their default-value branch to ordinary row writes.
     */
    public org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the first realm and row instead of
        // reading the context again.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction. The
        // column info, realm, row, default-value flag and excluded fields all come from this one
        // snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentScanResultEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentScanResultEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mediaUrl() {
        // Validates the owning Realm before the row is read, so a read on an unusable instance
        // fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared not required in the schema, so callers must be ready for a null
        // result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaUrlColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value is written only if
     * default values are accepted, and it goes through the table with the default flag set.
     * Afterwards the write is an ordinary validated write to the row.
     */
    public void realmSet$mediaUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value rather than an ordinary
                // update.
                row.getTable().setNull(columnInfo.mediaUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediaUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The Realm is validated first, so a write on an unusable instance is rejected before it
        // reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull and any other value through setString. The other string
        // setters below use the same split.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediaUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mediaUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$scanStatusString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scanStatusStringColKey);
    }

    /**
     * Uses the same construction-time and null handling as realmSet$mediaUrl, aimed at the
     * scanStatusString column.
     */
    public void realmSet$scanStatusString(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanStatusStringColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scanStatusStringColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanStatusStringColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scanStatusStringColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$humanReadableMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.humanReadableMessageColKey);
    }

    /**
     * Same two-path write as the other string setters, aimed at the humanReadableMessage column.
     */
    public void realmSet$humanReadableMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.humanReadableMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.humanReadableMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.humanReadableMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.humanReadableMessageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$scanDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive long, so the null check must come first. Without it, a null
        // timestamp would come back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.scanDateTimestampColKey)) {
            return null;
        }
        // Autoboxed to Long on return; for example, a stored 42 comes back as Long 42.
        return (long) proxyState.getRow$realm().getLong(columnInfo.scanDateTimestampColKey);
    }

    public void realmSet$scanDateTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanDateTimestampColKey, row.getObjectKey(), true);
            } else {
                // The Long is unboxed here. Null has already been routed to setNull above, so this
                // unboxing cannot throw.
                row.getTable().setLong(columnInfo.scanDateTimestampColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanDateTimestampColKey);
        } else {
            // Same unboxing as the construction branch, again reached only with a non-null value.
            proxyState.getRow$realm().setLong(columnInfo.scanDateTimestampColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$scannerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scannerUrlColKey);
    }

    /**
     * Same two-path write as the other string setters, aimed at the scannerUrl column.
     */
    public void realmSet$scannerUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scannerUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scannerUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scannerUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scannerUrlColKey, value);
        }
    }

    /**
     * The static helpers below call this through RealmObjectProxy to tell managed proxies from
     * plain entities and to reach their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares five persisted properties, none a primary key and all nullable. Only mediaUrl is
     * indexed, and scanDateTimestamp is the one INTEGER column. The count 5 passed to the builder
     * matches the five addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentScanResultEntity", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "mediaUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "scanStatusString", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "humanReadableMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "scanDateTimestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "scannerUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema passed in, as opposed to the expected schema
     * declared above.
     */
    public static ContentScanResultEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentScanResultEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name string used by the schema, the column info and ClassNameHelper,
     * so all four must stay in step if it changes.
     */
    public static String getSimpleClassName() {
        return "ContentScanResultEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentScanResultEntity";
    }

    /**
     * Creates a managed object first, then copies only the keys present in json. An absent key
     * leaves that column untouched, while an explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static ContentScanResultEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // The object is managed as soon as this returns, so every setter below writes straight
        // into its row.
        ContentScanResultEntity obj = realm.createObjectInternal(ContentScanResultEntity.class, true, Collections.<String>emptyList());
        if (json.has("mediaUrl")) {
            // Null is tested separately, so an explicit JSON null becomes a null cell instead of
            // going through getString.
            if (json.isNull("mediaUrl")) {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$mediaUrl(null);
            } else {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$mediaUrl((String) json.getString("mediaUrl"));
            }
        }
        if (json.has("scanStatusString")) {
            if (json.isNull("scanStatusString")) {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanStatusString(null);
            } else {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanStatusString((String) json.getString("scanStatusString"));
            }
        }
        if (json.has("humanReadableMessage")) {
            if (json.isNull("humanReadableMessage")) {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$humanReadableMessage(null);
            } else {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$humanReadableMessage((String) json.getString("humanReadableMessage"));
            }
        }
        // A value that cannot be read as a long makes getLong throw JSONException. Fields handled
        // earlier in this method have already been written by then.
        if (json.has("scanDateTimestamp")) {
            if (json.isNull("scanDateTimestamp")) {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanDateTimestamp(null);
            } else {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanDateTimestamp((long) json.getLong("scanDateTimestamp"));
            }
        }
        if (json.has("scannerUrl")) {
            if (json.isNull("scannerUrl")) {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scannerUrl(null);
            } else {
                ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scannerUrl((String) json.getString("scannerUrl"));
            }
        }
        // The returned object is the managed proxy created above, not a detached copy.
        return obj;
    }

    /**
     * Reads the stream into an unmanaged entity and copies it into the Realm only after the whole
     * object has been read. A failure while reading therefore throws before any row exists.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ContentScanResultEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ContentScanResultEntity obj = new ContentScanResultEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mediaUrl")) {
                // A JSON null still has to be consumed with skipValue. Without it the reader would
                // stay on the null token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$mediaUrl(null);
                } else {
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$mediaUrl((String) reader.nextString());
                }
            } else if (name.equals("scanStatusString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanStatusString(null);
                } else {
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanStatusString((String) reader.nextString());
                }
            } else if (name.equals("humanReadableMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$humanReadableMessage(null);
                } else {
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$humanReadableMessage((String) reader.nextString());
                }
            } else if (name.equals("scanDateTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanDateTimestamp(null);
                } else {
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scanDateTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("scannerUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scannerUrl(null);
                } else {
                    ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) obj).realmSet$scannerUrl((String) reader.nextString());
                }
            } else {
                // Skips unknown keys together with their whole value, nested objects or arrays
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy. The unmanaged obj built above is not the object
        // handed back.
        return realm.copyToRealm(obj);
    }

    /**
     * Short-circuits for objects that are already managed and not frozen. One owned by a Realm on
     * another thread is rejected, and one owned by a Realm at the same path is returned unchanged.
     * Everything else, frozen objects included, goes on to the cache lookup and then to copy.
     */
    public static ContentScanResultEntity copyOrUpdate(Realm realm, ContentScanResultEntityColumnInfo columnInfo, ContentScanResultEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm file, and copying it
                // again would duplicate the row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied during this operation to their copies, so
        // an object reached twice yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ContentScanResultEntity) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all five values through the interface accessors, which works for plain entities and
     * for proxies from another Realm alike, and writes them with one OsObjectBuilder. The new
     * proxy is cached under its source so repeated references resolve to the same row.
     */
    public static ContentScanResultEntity copy(Realm realm, ContentScanResultEntityColumnInfo columnInfo, ContentScanResultEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentScanResultEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ContentScanResultEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.mediaUrlColKey, ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) newObject).realmGet$mediaUrl());
        builder.addString(columnInfo.scanStatusStringColKey, ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) newObject).realmGet$scanStatusString());
        builder.addString(columnInfo.humanReadableMessageColKey, ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) newObject).realmGet$humanReadableMessage());
        // The boxed Long is passed straight through with no unboxing here, so a null timestamp
        // does not throw at this point.
        builder.addInteger(columnInfo.scanDateTimestampColKey, ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) newObject).realmGet$scanDateTimestamp());
        builder.addString(columnInfo.scannerUrlColKey, ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) newObject).realmGet$scannerUrl());

        // Insert the underlying object, and retrieve the native pointer after inserting it
        UncheckedRow uncheckedRow = builder.createNewObject();
        // Wraps the freshly created row in a proxy that has default values disabled.
        org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes native cells directly without building a proxy, and returns the new object key. An
     * object already managed by a Realm at the same path is not inserted again; its existing key
     * is returned. Null fields are skipped, so those cells stay as createRow left them.
     */
    public static long insert(Realm realm, ContentScanResultEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentScanResultEntity.class);
        // The native table pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        ContentScanResultEntityColumnInfo columnInfo = (ContentScanResultEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScanResultEntity.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is recorded before any field is written and ties the source object to
        // its new key for the caller.
        cache.put(object, objKey);
        String realmGet$mediaUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$mediaUrl();
        if (realmGet$mediaUrl != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, realmGet$mediaUrl, false);
        }
        String realmGet$scanStatusString = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanStatusString();
        if (realmGet$scanStatusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, realmGet$scanStatusString, false);
        }
        String realmGet$humanReadableMessage = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$humanReadableMessage();
        if (realmGet$humanReadableMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, realmGet$humanReadableMessage, false);
        }
        Long realmGet$scanDateTimestamp = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanDateTimestamp();
        if (realmGet$scanDateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, realmGet$scanDateTimestamp, false);
        }
        String realmGet$scannerUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scannerUrl();
        if (realmGet$scannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, realmGet$scannerUrl, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert logic to a batch, fetching the table, pointer and column
     * info once for all objects. An object already in cache, for example one repeated in the
     * iterator, is skipped so it gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentScanResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScanResultEntityColumnInfo columnInfo = (ContentScanResultEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScanResultEntity.class);
        ContentScanResultEntity object = null;
        while (objects.hasNext()) {
            object = (ContentScanResultEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this Realm is recorded under its existing key and no new row
            // is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mediaUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$mediaUrl();
            if (realmGet$mediaUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, realmGet$mediaUrl, false);
            }
            String realmGet$scanStatusString = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanStatusString();
            if (realmGet$scanStatusString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, realmGet$scanStatusString, false);
            }
            String realmGet$humanReadableMessage = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$humanReadableMessage();
            if (realmGet$humanReadableMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, realmGet$humanReadableMessage, false);
            }
            Long realmGet$scanDateTimestamp = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanDateTimestamp();
            if (realmGet$scanDateTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, realmGet$scanDateTimestamp, false);
            }
            String realmGet$scannerUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scannerUrl();
            if (realmGet$scannerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, realmGet$scannerUrl, false);
            }
        }
    }

    /**
     * Works like insert, except that each null field is written explicitly with nativeSetNull
     * instead of being skipped, so all five columns are set on the new row. The schema declares no
     * primary key, and a new row is created for every object not already managed here.
     */
    public static long insertOrUpdate(Realm realm, ContentScanResultEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentScanResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScanResultEntityColumnInfo columnInfo = (ContentScanResultEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScanResultEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mediaUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$mediaUrl();
        if (realmGet$mediaUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, realmGet$mediaUrl, false);
        } else {
            // An explicit null is written even though the row is new, which keeps this path
            // uniform with the non-null branch.
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaUrlColKey, objKey, false);
        }
        String realmGet$scanStatusString = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanStatusString();
        if (realmGet$scanStatusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, realmGet$scanStatusString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, false);
        }
        String realmGet$humanReadableMessage = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$humanReadableMessage();
        if (realmGet$humanReadableMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, realmGet$humanReadableMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, false);
        }
        Long realmGet$scanDateTimestamp = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanDateTimestamp();
        if (realmGet$scanDateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, realmGet$scanDateTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, false);
        }
        String realmGet$scannerUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scannerUrl();
        if (realmGet$scannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, realmGet$scannerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scannerUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached and already-managed objects just as the batch
     * insert does, and writes null fields as nulls just as the single-object form does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentScanResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContentScanResultEntityColumnInfo columnInfo = (ContentScanResultEntityColumnInfo) realm.getSchema().getColumnInfo(ContentScanResultEntity.class);
        ContentScanResultEntity object = null;
        while (objects.hasNext()) {
            object = (ContentScanResultEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mediaUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$mediaUrl();
            if (realmGet$mediaUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaUrlColKey, objKey, realmGet$mediaUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaUrlColKey, objKey, false);
            }
            String realmGet$scanStatusString = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanStatusString();
            if (realmGet$scanStatusString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, realmGet$scanStatusString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanStatusStringColKey, objKey, false);
            }
            String realmGet$humanReadableMessage = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$humanReadableMessage();
            if (realmGet$humanReadableMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, realmGet$humanReadableMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.humanReadableMessageColKey, objKey, false);
            }
            Long realmGet$scanDateTimestamp = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scanDateTimestamp();
            if (realmGet$scanDateTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, realmGet$scanDateTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanDateTimestampColKey, objKey, false);
            }
            String realmGet$scannerUrl = ((org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) object).realmGet$scannerUrl();
            if (realmGet$scannerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scannerUrlColKey, objKey, realmGet$scannerUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scannerUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Fills the thread's object context, constructs the proxy (whose injection reads that
     * context), then clears it. The constructor relies on this order, because it needs proxyState
     * populated.
     */
    public static org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty list excludes no fields from the new proxy.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentScanResultEntity.class), false, Collections.<String>emptyList());
        org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy obj = new org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy();
        // Clearing straight after construction keeps this realm and row from leaking into the next
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null when the depth is past maxDepth or the input is null. For example, currentDepth
     * 1 with maxDepth 0 gives null, while currentDepth 0 with maxDepth 0 makes a copy. Each cache
     * entry records the shallowest depth at which its source was copied.
     */
    public static ContentScanResultEntity createDetachedCopy(ContentScanResultEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentScanResultEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentScanResultEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth: reuse it as is.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (ContentScanResultEntity) cachedObject.object;
            }
            // Reached when the source was seen before, but only at a deeper level. For example, if
            // it was cached at minDepth 2 and is now met at depth 1, the same unmanaged instance
            // is reused, its minDepth drops to 1 and its fields are rewritten below.
            unmanagedObject = (ContentScanResultEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface unmanagedCopy = (org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) unmanagedObject;
        org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface realmSource = (org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxyInterface) realmObject;
        // The copy is a plain entity, so these setters assign its own fields. All five values are
        // scalars, so no nested copies consume currentDepth.
        unmanagedCopy.realmSet$mediaUrl(realmSource.realmGet$mediaUrl());
        unmanagedCopy.realmSet$scanStatusString(realmSource.realmGet$scanStatusString());
        unmanagedCopy.realmSet$humanReadableMessage(realmSource.realmGet$humanReadableMessage());
        unmanagedCopy.realmSet$scanDateTimestamp(realmSource.realmGet$scanDateTimestamp());
        unmanagedCopy.realmSet$scannerUrl(realmSource.realmGet$scannerUrl());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first, so the getters below are reached only on a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with mediaUrl "m", scanDateTimestamp 42 and the rest null, the result is
        // ContentScanResultEntity =
        // proxy[{mediaUrl:m},{scanStatusString:null},{humanReadableMessage:null},{scanDateTimestamp:42},{scannerUrl:null}].
        // Each non-null field is read twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("ContentScanResultEntity = proxy[");
        stringBuilder.append("{mediaUrl:");
        stringBuilder.append(realmGet$mediaUrl() != null ? realmGet$mediaUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanStatusString:");
        stringBuilder.append(realmGet$scanStatusString() != null ? realmGet$scanStatusString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{humanReadableMessage:");
        stringBuilder.append(realmGet$humanReadableMessage() != null ? realmGet$humanReadableMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanDateTimestamp:");
        stringBuilder.append(realmGet$scanDateTimestamp() != null ? realmGet$scanDateTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scannerUrl:");
        stringBuilder.append(realmGet$scannerUrl() != null ? realmGet$scannerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only proxies of this exact class can be equal, never an
        // unmanaged ContentScanResultEntity.
        if (o == null || getClass() != o.getClass()) return false;

        org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy aContentScanResultEntity = (org_matrix_android_sdk_internal_session_contentscanner_db_ContentScanResultEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentScanResultEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison of the two Realm paths.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object never equals a live one, and objects seen at different Realm versions
        // differ even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentScanResultEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same Realm, table and object key, both proxies address the same row.
        if (proxyState.getRow$realm().getObjectKey() != aContentScanResultEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and object key, which equal objects always share, so the
        // contract with equals holds. Version and frozen state are left out, which can only make
        // unequal objects share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, key 5
        // contributes 5, and key 4294967297 (2^32 + 1) gives 2^32 ^ 1 = 2^32 + 1, whose low 32
        // bits contribute 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
