/*
 * Maps SyncFilterParamsEntity onto a Realm table of seven columns: three nullable booleans, two
 * string lists whose items may be null, and two required booleans that record whether each list
 * was set. The nested column info resolves each field's column key from the schema. Each instance
 * reads and writes one row through proxyState, which realm$injectObjectContext fills from a
 * thread-local context. Static helpers build objects from JSON, copy or insert unmanaged objects,
 * make detached copies and describe the expected schema, and each copy or insert path keeps a
 * cache map so that a source object seen twice in one batch yields one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity;

@SuppressWarnings("all")
public class org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy extends org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity
    implements RealmObjectProxy, org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface {

    /**
     * Column keys of the seven fields, resolved once per schema. Every getter, setter and static
     * writer below indexes the row or the native table with these keys, so a key that is wrong or
     * unset would read or write the wrong column.
     */
    public static final class SyncFilterParamsEntityColumnInfo extends ColumnInfo {
        long lazyLoadMembersForStateEventsColKey;
        long lazyLoadMembersForMessageEventsColKey;
        long useThreadNotificationsColKey;
        long listOfSupportedEventTypesColKey;
        long listOfSupportedEventTypesHasBeenSetColKey;
        long listOfSupportedStateEventTypesColKey;
        long listOfSupportedStateEventTypesHasBeenSetColKey;

        public SyncFilterParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the seven columns added below. Each key is found by name in the object
            // schema, so the names here must be the same as those in
            // createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncFilterParamsEntity");
            this.lazyLoadMembersForStateEventsColKey = addColumnDetails("lazyLoadMembersForStateEvents", "lazyLoadMembersForStateEvents", objectSchemaInfo);
            this.lazyLoadMembersForMessageEventsColKey = addColumnDetails("lazyLoadMembersForMessageEvents", "lazyLoadMembersForMessageEvents", objectSchemaInfo);
            this.useThreadNotificationsColKey = addColumnDetails("useThreadNotifications", "useThreadNotifications", objectSchemaInfo);
            this.listOfSupportedEventTypesColKey = addColumnDetails("listOfSupportedEventTypes", "listOfSupportedEventTypes", objectSchemaInfo);
            this.listOfSupportedEventTypesHasBeenSetColKey = addColumnDetails("listOfSupportedEventTypesHasBeenSet", "listOfSupportedEventTypesHasBeenSet", objectSchemaInfo);
            this.listOfSupportedStateEventTypesColKey = addColumnDetails("listOfSupportedStateEventTypes", "listOfSupportedStateEventTypes", objectSchemaInfo);
            this.listOfSupportedStateEventTypesHasBeenSetColKey = addColumnDetails("listOfSupportedStateEventTypesHasBeenSet", "listOfSupportedStateEventTypesHasBeenSet", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, and
         * copy(src, this) then carries over every one of the seven keys.
         */
        public SyncFilterParamsEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new column info with the same keys, mutable or not as asked.
            return new SyncFilterParamsEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts need ColumnInfo of this same class; any other subclass throws
            // ClassCastException before a key is copied.
            final SyncFilterParamsEntityColumnInfo src = (SyncFilterParamsEntityColumnInfo) rawSrc;
            final SyncFilterParamsEntityColumnInfo dst = (SyncFilterParamsEntityColumnInfo) rawDst;
            dst.lazyLoadMembersForStateEventsColKey = src.lazyLoadMembersForStateEventsColKey;
            dst.lazyLoadMembersForMessageEventsColKey = src.lazyLoadMembersForMessageEventsColKey;
            dst.useThreadNotificationsColKey = src.useThreadNotificationsColKey;
            dst.listOfSupportedEventTypesColKey = src.listOfSupportedEventTypesColKey;
            dst.listOfSupportedEventTypesHasBeenSetColKey = src.listOfSupportedEventTypesHasBeenSetColKey;
            dst.listOfSupportedStateEventTypesColKey = src.listOfSupportedStateEventTypesColKey;
            dst.listOfSupportedStateEventTypesHasBeenSetColKey = src.listOfSupportedStateEventTypesHasBeenSetColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them, so an instance is usable only after that call.
     */
    private SyncFilterParamsEntityColumnInfo columnInfo;
    private ProxyState<org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity> proxyState;
    /**
     * Wrappers over the row's native lists, built on first read and cached by the list getters, so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<java.lang.String> listOfSupportedEventTypesRealmList;
    private RealmList<java.lang.String> listOfSupportedStateEventTypesRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this runs. After this call
     * the setters no longer take their under-construction branch and write straight to the row.
     */
    public org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance: a second call keeps the first binding instead of moving the
        // proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this must run on the thread that set it and while it is
        // still set, which newProxyInstance arranges around the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncFilterParamsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two decide what the setters do while construction is under way: whether default
        // values may be written at all, and which list fields to leave for the caller.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean realmGet$lazyLoadMembersForStateEvents() {
        // checkIfValid throws when the Realm is closed or used from another thread. A null column
        // reads back as null, not false, since this field is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lazyLoadMembersForStateEventsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lazyLoadMembersForStateEventsColKey);
    }

    @Override
    public void realmSet$lazyLoadMembersForStateEvents(Boolean value) {
        // While the proxy is still under construction, the entity's own default values arrive
        // here; they are dropped unless the context accepts defaults, and newProxyInstance passes
        // false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.lazyLoadMembersForStateEventsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction this is a normal write: validity first, then either a null or the
        // unboxed value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lazyLoadMembersForStateEventsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, (boolean) value);
    }

    @Override
    public Boolean realmGet$lazyLoadMembersForMessageEvents() {
        // Same read rule as the state-events flag: a null column gives null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lazyLoadMembersForMessageEventsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey);
    }

    @Override
    public void realmSet$lazyLoadMembersForMessageEvents(Boolean value) {
        // Same under-construction rule as the other nullable flags: defaults are written only when
        // the context accepts them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lazyLoadMembersForMessageEventsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lazyLoadMembersForMessageEventsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, (boolean) value);
    }

    @Override
    public Boolean realmGet$useThreadNotifications() {
        // Nullable like the two lazy-load flags, so an unset column reads as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useThreadNotificationsColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useThreadNotificationsColKey);
    }

    @Override
    public void realmSet$useThreadNotifications(Boolean value) {
        // Same default-value handling as the other nullable setters, for its own column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useThreadNotificationsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.useThreadNotificationsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useThreadNotificationsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.useThreadNotificationsColKey, (boolean) value);
    }

    @Override
    public RealmList<java.lang.String> realmGet$listOfSupportedEventTypes() {
        // Validity is checked even when the cached list is returned, so a closed Realm still
        // throws here instead of handing out a stale wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listOfSupportedEventTypesRealmList != null) {
            return listOfSupportedEventTypesRealmList;
        } else {
            // The native list is opened as a string list; the wrapper keeps it together with the
            // Realm, so later reads and writes through the returned RealmList act on this row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedEventTypesColKey, RealmFieldType.STRING_LIST);
            listOfSupportedEventTypesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return listOfSupportedEventTypesRealmList;
        }
    }

    @Override
    public void realmSet$listOfSupportedEventTypes(RealmList<java.lang.String> value) {
        // Unlike the scalar setters, a list setter under construction falls through to the normal
        // write when allowed. Excluded names are left for the caller, as
        // createOrUpdateUsingJsonObject does for lists present in its JSON.
        if (proxyState.isUnderConstruction()) {
            // while under construction, write only if defaults are accepted and the field is not excluded
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("listOfSupportedEventTypes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedEventTypesColKey, RealmFieldType.STRING_LIST);
        // The old items are removed first, so the stored list ends up holding exactly the items of
        // value; a null value leaves the list empty rather than null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                // Null items are kept as null entries, which the schema allows for these lists.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public boolean realmGet$listOfSupportedEventTypesHasBeenSet() {
        proxyState.getRealm$realm().checkIfValid();
        // A required column, so it reads a primitive and cannot return null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey);
    }

    @Override
    public void realmSet$listOfSupportedEventTypesHasBeenSet(boolean value) {
        // Primitive boolean, so there is no null branch; otherwise the same default-value rule as
        // the nullable setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, value);
    }

    @Override
    public RealmList<java.lang.String> realmGet$listOfSupportedStateEventTypes() {
        // Same caching as the other list getter, for the state event types column; validity is
        // still checked first.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listOfSupportedStateEventTypesRealmList != null) {
            return listOfSupportedStateEventTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedStateEventTypesColKey, RealmFieldType.STRING_LIST);
            listOfSupportedStateEventTypesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return listOfSupportedStateEventTypesRealmList;
        }
    }

    @Override
    public void realmSet$listOfSupportedStateEventTypes(RealmList<java.lang.String> value) {
        // Same exclusion rule, keyed by this field's own name.
        if (proxyState.isUnderConstruction()) {
            // while under construction, write only if defaults are accepted and the field is not excluded
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("listOfSupportedStateEventTypes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.listOfSupportedStateEventTypesColKey, RealmFieldType.STRING_LIST);
        // Replace, not append: with [x] stored and value [a, null], the list becomes [a, null].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public boolean realmGet$listOfSupportedStateEventTypesHasBeenSet() {
        // Required like the other flag, so it returns a primitive.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey);
    }

    @Override
    public void realmSet$listOfSupportedStateEventTypesHasBeenSet(boolean value) {
        // Default-value writes are dropped unless the context accepts them, as for the other
        // required flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, value);
    }

    /**
     * Exposes the row binding to the static helpers, which compare its Realm path to tell whether
     * an object already belongs to the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and no computed ones; the false marks the class as not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncFilterParamsEntity", false, 7, 0);
        // The three flags after the type are primary key, indexed and required. All are false for
        // the three nullable booleans, and no field in this schema is a primary key.
        builder.addPersistedProperty("", "lazyLoadMembersForStateEvents", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lazyLoadMembersForMessageEvents", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "useThreadNotifications", RealmFieldType.BOOLEAN, false, false, false);
        // The trailing false lets list items be null, matching addNull in the setters and writers.
        builder.addPersistedValueListProperty("", "listOfSupportedEventTypes", RealmFieldType.STRING_LIST, false);
        // Required: this column cannot hold null, so the JSON readers reject a null value for it.
        builder.addPersistedProperty("", "listOfSupportedEventTypesHasBeenSet", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("", "listOfSupportedStateEventTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "listOfSupportedStateEventTypesHasBeenSet", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against a live schema; the accessors then read and write the
     * row with these keys.
     */
    public static SyncFilterParamsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncFilterParamsEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SyncFilterParamsEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncFilterParamsEntity";
    }

    public static org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List fields present in the JSON are excluded from default-value writes while the object
        // is created, so those lists are left untouched at creation and ProxyUtils fills them
        // below. The capacity of two covers the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("listOfSupportedEventTypes")) {
            excludeFields.add("listOfSupportedEventTypes");
        }
        if (json.has("listOfSupportedStateEventTypes")) {
            excludeFields.add("listOfSupportedStateEventTypes");
        }
        // true asks for default values to be written during creation, except for the excluded
        // lists, whose setters return early.
        org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity obj = realm.createObjectInternal(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class, true, excludeFields);

        final org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface objProxy = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) obj;
        // Only keys present in the JSON are written: an absent key keeps the value the object was
        // created with, and an explicit null clears this nullable column.
        if (json.has("lazyLoadMembersForStateEvents")) {
            if (json.isNull("lazyLoadMembersForStateEvents")) {
                objProxy.realmSet$lazyLoadMembersForStateEvents(null);
            } else {
                objProxy.realmSet$lazyLoadMembersForStateEvents((boolean) json.getBoolean("lazyLoadMembersForStateEvents"));
            }
        }
        if (json.has("lazyLoadMembersForMessageEvents")) {
            if (json.isNull("lazyLoadMembersForMessageEvents")) {
                objProxy.realmSet$lazyLoadMembersForMessageEvents(null);
            } else {
                objProxy.realmSet$lazyLoadMembersForMessageEvents((boolean) json.getBoolean("lazyLoadMembersForMessageEvents"));
            }
        }
        if (json.has("useThreadNotifications")) {
            if (json.isNull("useThreadNotifications")) {
                objProxy.realmSet$useThreadNotifications(null);
            } else {
                objProxy.realmSet$useThreadNotifications((boolean) json.getBoolean("useThreadNotifications"));
            }
        }
        // The list is filled by ProxyUtils from the JSON under this key; update is passed on to it
        // and is used nowhere else in this method.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$listOfSupportedEventTypes(), json, "listOfSupportedEventTypes", update);
        if (json.has("listOfSupportedEventTypesHasBeenSet")) {
            if (json.isNull("listOfSupportedEventTypesHasBeenSet")) {
                // A null for a required flag is refused with IllegalArgumentException instead of
                // being stored as false; the object created above has already been added by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'listOfSupportedEventTypesHasBeenSet' to null.");
            } else {
                objProxy.realmSet$listOfSupportedEventTypesHasBeenSet((boolean) json.getBoolean("listOfSupportedEventTypesHasBeenSet"));
            }
        }
        // Same list handling as above, for the state event types.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$listOfSupportedStateEventTypes(), json, "listOfSupportedStateEventTypes", update);
        if (json.has("listOfSupportedStateEventTypesHasBeenSet")) {
            if (json.isNull("listOfSupportedStateEventTypesHasBeenSet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'listOfSupportedStateEventTypesHasBeenSet' to null.");
            } else {
                objProxy.realmSet$listOfSupportedStateEventTypesHasBeenSet((boolean) json.getBoolean("listOfSupportedStateEventTypesHasBeenSet"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged object first and copies it into the Realm only after the whole JSON
     * object is read, so a read error or a refused null adds nothing to the Realm.
     */
    @TargetApi(11)
    public static org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity obj = new org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity();
        final org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface objProxy = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lazyLoadMembersForStateEvents")) {
                // peek tells a JSON null apart; the null must still be consumed with skipValue
                // before the nullable field is set to null, or the reader would stop on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lazyLoadMembersForStateEvents((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lazyLoadMembersForStateEvents(null);
                }
            } else if (name.equals("lazyLoadMembersForMessageEvents")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lazyLoadMembersForMessageEvents((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lazyLoadMembersForMessageEvents(null);
                }
            } else if (name.equals("useThreadNotifications")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useThreadNotifications((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$useThreadNotifications(null);
                }
            } else if (name.equals("listOfSupportedEventTypes")) {
                // The list is read from the stream as a whole and handed to the setter in one
                // piece.
                objProxy.realmSet$listOfSupportedEventTypes(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("listOfSupportedEventTypesHasBeenSet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$listOfSupportedEventTypesHasBeenSet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing; a required flag cannot take it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listOfSupportedEventTypesHasBeenSet' to null.");
                }
            } else if (name.equals("listOfSupportedStateEventTypes")) {
                objProxy.realmSet$listOfSupportedStateEventTypes(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("listOfSupportedStateEventTypesHasBeenSet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$listOfSupportedStateEventTypesHasBeenSet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listOfSupportedStateEventTypesHasBeenSet' to null.");
                }
            } else {
                // Unknown names are skipped with their values, so extra keys in the input are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false turns off default-value writes and the exclude list is empty, so the
        // entity's field initialisers cannot overwrite what the row already holds.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class), false, Collections.<String>emptyList());
        org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy obj = new org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    public static org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity copyOrUpdate(Realm realm, SyncFilterParamsEntityColumnInfo columnInfo, org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file: the object is already managed here and is returned as it is,
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation; a
        // hit returns that copy instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity copy(Realm realm, SyncFilterParamsEntityColumnInfo columnInfo, org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public as well, so it repeats the cache check before writing.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity) cachedRealmObject;
        } else {
            org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface realmObjectSource = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) newObject;

            Table table = realm.getTable(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
            // The builder collects all seven values and createNewObject adds the row with them;
            // flags carry the caller's import options.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The nullable booleans may be passed as null here and are stored as null.
            builder.addBoolean(columnInfo.lazyLoadMembersForStateEventsColKey, realmObjectSource.realmGet$lazyLoadMembersForStateEvents());
            builder.addBoolean(columnInfo.lazyLoadMembersForMessageEventsColKey, realmObjectSource.realmGet$lazyLoadMembersForMessageEvents());
            builder.addBoolean(columnInfo.useThreadNotificationsColKey, realmObjectSource.realmGet$useThreadNotifications());
            builder.addStringList(columnInfo.listOfSupportedEventTypesColKey, realmObjectSource.realmGet$listOfSupportedEventTypes());
            builder.addBoolean(columnInfo.listOfSupportedEventTypesHasBeenSetColKey, realmObjectSource.realmGet$listOfSupportedEventTypesHasBeenSet());
            builder.addStringList(columnInfo.listOfSupportedStateEventTypesColKey, realmObjectSource.realmGet$listOfSupportedStateEventTypes());
            builder.addBoolean(columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, realmObjectSource.realmGet$listOfSupportedStateEventTypesHasBeenSet());

            // The new row is wrapped in a proxy with defaults off, then cached so a second
            // reference to newObject in the same operation reuses this copy.
            org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes one object with direct native calls and returns its row key; the cache records each
     * written object against its key.
     */
    public static long insert(Realm realm, org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not written again: its existing
            // key is returned, and the cache is left unchanged in this case.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        // No field is a primary key, so every other object gets a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$lazyLoadMembersForStateEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForStateEvents();
        // A null Boolean is not written here, so the new row keeps the value it was created with
        // in that column.
        if (realmGet$lazyLoadMembersForStateEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForStateEvents, false);
        }
        Boolean realmGet$lazyLoadMembersForMessageEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForMessageEvents();
        if (realmGet$lazyLoadMembersForMessageEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForMessageEvents, false);
        }
        Boolean realmGet$useThreadNotifications = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$useThreadNotifications();
        if (realmGet$useThreadNotifications != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, (boolean) realmGet$useThreadNotifications, false);
        }
        RealmList<java.lang.String> listOfSupportedEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypes();
        // A null list writes nothing; otherwise each item, null or not, is appended in order to
        // the new row's list.
        if (listOfSupportedEventTypesList != null) {
            OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedEventTypesColKey);
            for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                if (listOfSupportedEventTypesItem == null) {
                    listOfSupportedEventTypesOsList.addNull();
                } else {
                    listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                }
            }
        }
        // The required flags are written unconditionally, since their getters return primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypesHasBeenSet(), false);
        RealmList<java.lang.String> listOfSupportedStateEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypes();
        if (listOfSupportedStateEventTypesList != null) {
            OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedStateEventTypesColKey);
            for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                if (listOfSupportedStateEventTypesItem == null) {
                    listOfSupportedStateEventTypesOsList.addNull();
                } else {
                    listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypesHasBeenSet(), false);
        return objKey;
    }

    /**
     * Batch form of insert for one table; the column info and native pointer are fetched once for
     * the whole run.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity object = null;
        while (objects.hasNext()) {
            object = (org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity) objects.next();
            // An object already in the cache, written earlier in this batch or recorded by the
            // caller, is skipped, so duplicates in the iterator yield one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own key and left as it
                    // is.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the steps match the single-object insert, including skipping null
            // Booleans.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$lazyLoadMembersForStateEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForStateEvents();
            if (realmGet$lazyLoadMembersForStateEvents != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForStateEvents, false);
            }
            Boolean realmGet$lazyLoadMembersForMessageEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForMessageEvents();
            if (realmGet$lazyLoadMembersForMessageEvents != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForMessageEvents, false);
            }
            Boolean realmGet$useThreadNotifications = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$useThreadNotifications();
            if (realmGet$useThreadNotifications != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, (boolean) realmGet$useThreadNotifications, false);
            }
            RealmList<java.lang.String> listOfSupportedEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypes();
            if (listOfSupportedEventTypesList != null) {
                OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedEventTypesColKey);
                for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                    if (listOfSupportedEventTypesItem == null) {
                        listOfSupportedEventTypesOsList.addNull();
                    } else {
                        listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypesHasBeenSet(), false);
            RealmList<java.lang.String> listOfSupportedStateEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypes();
            if (listOfSupportedStateEventTypesList != null) {
                OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedStateEventTypesColKey);
                for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                    if (listOfSupportedStateEventTypesItem == null) {
                        listOfSupportedStateEventTypesOsList.addNull();
                    } else {
                        listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypesHasBeenSet(), false);
        }
    }

    /**
     * Same as insert, except that null Booleans are written as explicit nulls and each list is
     * cleared before it is filled. Each unmanaged object still gets a new row, since no field
     * identifies an existing one.
     */
    public static long insertOrUpdate(Realm realm, org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean realmGet$lazyLoadMembersForStateEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForStateEvents();
        if (realmGet$lazyLoadMembersForStateEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForStateEvents, false);
        } else {
            // Unlike insert, a null is stored explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, false);
        }
        Boolean realmGet$lazyLoadMembersForMessageEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForMessageEvents();
        if (realmGet$lazyLoadMembersForMessageEvents != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForMessageEvents, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, false);
        }
        Boolean realmGet$useThreadNotifications = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$useThreadNotifications();
        if (realmGet$useThreadNotifications != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, (boolean) realmGet$useThreadNotifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, false);
        }
        OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedEventTypesColKey);
        // Cleared first, so the stored list equals the source list; a null source list leaves it
        // empty.
        listOfSupportedEventTypesOsList.removeAll();
        RealmList<java.lang.String> listOfSupportedEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypes();
        if (listOfSupportedEventTypesList != null) {
            for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                if (listOfSupportedEventTypesItem == null) {
                    listOfSupportedEventTypesOsList.addNull();
                } else {
                    listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                }
            }
        }
        // The required flag is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypesHasBeenSet(), false);
        OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedStateEventTypesColKey);
        listOfSupportedStateEventTypesOsList.removeAll();
        RealmList<java.lang.String> listOfSupportedStateEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypes();
        if (listOfSupportedStateEventTypesList != null) {
            for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                if (listOfSupportedStateEventTypesItem == null) {
                    listOfSupportedStateEventTypesOsList.addNull();
                } else {
                    listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypesHasBeenSet(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * and objects already managed here get no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SyncFilterParamsEntityColumnInfo columnInfo = (SyncFilterParamsEntityColumnInfo) realm.getSchema().getColumnInfo(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity.class);
        org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity object = null;
        while (objects.hasNext()) {
            object = (org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object is written like the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Boolean realmGet$lazyLoadMembersForStateEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForStateEvents();
            if (realmGet$lazyLoadMembersForStateEvents != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForStateEvents, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForStateEventsColKey, objKey, false);
            }
            Boolean realmGet$lazyLoadMembersForMessageEvents = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$lazyLoadMembersForMessageEvents();
            if (realmGet$lazyLoadMembersForMessageEvents != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, (boolean) realmGet$lazyLoadMembersForMessageEvents, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lazyLoadMembersForMessageEventsColKey, objKey, false);
            }
            Boolean realmGet$useThreadNotifications = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$useThreadNotifications();
            if (realmGet$useThreadNotifications != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, (boolean) realmGet$useThreadNotifications, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useThreadNotificationsColKey, objKey, false);
            }
            OsList listOfSupportedEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedEventTypesColKey);
            listOfSupportedEventTypesOsList.removeAll();
            RealmList<java.lang.String> listOfSupportedEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypes();
            if (listOfSupportedEventTypesList != null) {
                for (java.lang.String listOfSupportedEventTypesItem : listOfSupportedEventTypesList) {
                    if (listOfSupportedEventTypesItem == null) {
                        listOfSupportedEventTypesOsList.addNull();
                    } else {
                        listOfSupportedEventTypesOsList.addString(listOfSupportedEventTypesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedEventTypesHasBeenSet(), false);
            OsList listOfSupportedStateEventTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listOfSupportedStateEventTypesColKey);
            listOfSupportedStateEventTypesOsList.removeAll();
            RealmList<java.lang.String> listOfSupportedStateEventTypesList = ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypes();
            if (listOfSupportedStateEventTypesList != null) {
                for (java.lang.String listOfSupportedStateEventTypesItem : listOfSupportedStateEventTypesList) {
                    if (listOfSupportedStateEventTypesItem == null) {
                        listOfSupportedStateEventTypesOsList.addNull();
                    } else {
                        listOfSupportedStateEventTypesOsList.addString(listOfSupportedStateEventTypesItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listOfSupportedStateEventTypesHasBeenSetColKey, objKey, ((org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) object).realmGet$listOfSupportedStateEventTypesHasBeenSet(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use outside the Realm. The depth bounds how
     * far a copy of linked objects may reach, and the cache keeps one copy for each source object.
     */
    public static org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity createDetachedCopy(org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, no copy is made: with maxDepth 0, depth 0 is copied and
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity unmanagedObject;
        // First visit: a new unmanaged object, cached with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recompute
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the cached copy already reaches
                // at least as deep and is returned unchanged.
                return (SyncFilterParamsEntity)cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same copy is filled again and its
                // minDepth lowered, for example from 2 to 1.
                unmanagedObject = (org.matrix.android.sdk.internal.database.model.SyncFilterParamsEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface unmanagedCopy = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) unmanagedObject;
        org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface realmSource = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxyInterface) realmObject;
        // The nullable flags are copied by value, nulls included.
        unmanagedCopy.realmSet$lazyLoadMembersForStateEvents(realmSource.realmGet$lazyLoadMembersForStateEvents());
        unmanagedCopy.realmSet$lazyLoadMembersForMessageEvents(realmSource.realmGet$lazyLoadMembersForMessageEvents());
        unmanagedCopy.realmSet$useThreadNotifications(realmSource.realmGet$useThreadNotifications());

        // Copy of listOfSupportedEventTypes
        RealmList<java.lang.String> managedlistOfSupportedEventTypesList = realmSource.realmGet$listOfSupportedEventTypes();
        // A new unmanaged list receives the items, so the detached copy does not share the managed
        // list.
        RealmList<java.lang.String> unmanagedlistOfSupportedEventTypesList = new RealmList<java.lang.String>();
        unmanagedCopy.realmSet$listOfSupportedEventTypes(unmanagedlistOfSupportedEventTypesList);
        // Size is read once; items are copied in index order, nulls included.
        int size = managedlistOfSupportedEventTypesList.size();
        for (int i = 0; i < size; i++) {
            java.lang.String item = managedlistOfSupportedEventTypesList.get(i);
            unmanagedlistOfSupportedEventTypesList.add(item);
        }
        // The required flag is copied as a primitive.
        unmanagedCopy.realmSet$listOfSupportedEventTypesHasBeenSet(realmSource.realmGet$listOfSupportedEventTypesHasBeenSet());

        // Copy of listOfSupportedStateEventTypes
        RealmList<java.lang.String> managedlistOfSupportedStateEventTypesList = realmSource.realmGet$listOfSupportedStateEventTypes();
        // Same copying for the state event types list.
        RealmList<java.lang.String> unmanagedlistOfSupportedStateEventTypesList = new RealmList<java.lang.String>();
        unmanagedCopy.realmSet$listOfSupportedStateEventTypes(unmanagedlistOfSupportedStateEventTypesList);
        int stateSize = managedlistOfSupportedStateEventTypesList.size();
        for (int i = 0; i < stateSize; i++) {
            java.lang.String item = managedlistOfSupportedStateEventTypesList.get(i);
            unmanagedlistOfSupportedStateEventTypesList.add(item);
        }
        unmanagedCopy.realmSet$listOfSupportedStateEventTypesHasBeenSet(realmSource.realmGet$listOfSupportedStateEventTypesHasBeenSet());

        // Returned even when refilled, so every caller that reached this source object gets the
        // same instance.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose Realm is closed or whose row was deleted prints as Invalid object
        // instead of throwing.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("SyncFilterParamsEntity = proxy[");
        stringBuilder.append("{lazyLoadMembersForStateEvents:");
        stringBuilder.append(realmGet$lazyLoadMembersForStateEvents() != null ? realmGet$lazyLoadMembersForStateEvents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lazyLoadMembersForMessageEvents:");
        stringBuilder.append(realmGet$lazyLoadMembersForMessageEvents() != null ? realmGet$lazyLoadMembersForMessageEvents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useThreadNotifications:");
        stringBuilder.append(realmGet$useThreadNotifications() != null ? realmGet$useThreadNotifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedEventTypes:");
        // Lists show only their size, for example RealmList<String>[3] for three items, not their
        // contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$listOfSupportedEventTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedEventTypesHasBeenSet:");
        stringBuilder.append(realmGet$listOfSupportedEventTypesHasBeenSet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedStateEventTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$listOfSupportedStateEventTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listOfSupportedStateEventTypesHasBeenSet:");
        stringBuilder.append(realmGet$listOfSupportedStateEventTypesHasBeenSet());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the row key, so two proxies
        // of one row in one file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing: each part is added after multiplying the running result by
        // 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves: key 5 gives 5, and key 2^32
        // + 1 gives 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a proxy is not equal to an unmanaged entity of the base class.
        if (o == null || getClass() != o.getClass()) return false;

        org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy aSyncFilterParamsEntity = (org_matrix_android_sdk_internal_database_model_SyncFilterParamsEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSyncFilterParamsEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live views differ, and so do two snapshots at different versions, even of the
        // same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSyncFilterParamsEntity.proxyState.getRow$realm().getTable().getName();
        // Table names must agree, with null matching only null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only for the same row key in the same table, file, frozen state and version.
        if (proxyState.getRow$realm().getObjectKey() != aSyncFilterParamsEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
