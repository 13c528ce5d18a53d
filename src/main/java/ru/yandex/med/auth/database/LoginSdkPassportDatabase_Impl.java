/*
 * Room database implementation for one table, login_sdk_passport_account, which holds an integer
 * uid primary key and a non-null token text indexed for lookup. createOpenHelper builds a
 * schema-version-1 delegate that creates, drops and validates that table and forwards open, create
 * and destructive-migration events to the registered callbacks. The invalidation tracker watches
 * the same table. accountDao lazily creates one shared DAO. clearAllTables empties the table and
 * then compacts the file.
 */
package ru.yandex.med.auth.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import auth.database.dao.PassportAccountDao;
import auth.database.dao.PassportAccountRoomDao;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public final class LoginSdkPassportDatabase_Impl extends LoginSdkPassportDatabase {
    /**
     * The field is volatile so that the double-checked locking in accountDao hands other threads a
     * fully constructed DAO.
     */
    public volatile PassportAccountDao _passportAccountDao;

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // The schema has no shadow tables or views, so both maps are empty and the tracker
        // observes only the single named table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_sdk_passport_account");
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. A file at any other version goes through
        // the migration handling set in the configuration.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // The column types, NOT NULL flags and index here must match what onValidateSchema
                // expects, or validation fails the next time the database opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `login_sdk_passport_account` (`uid` INTEGER NOT NULL, `oauth_token` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_sdk_passport_account_oauth_token` ON `login_sdk_passport_account` (`oauth_token`)");
                // room_master_table stores the identity hash. On open, Room compares it with the
                // hash passed to the helper below, so the two literals must stay identical.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ac089a381e7ca081458584a2c59289e')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Only the data table is dropped. The callbacks are then told through
                // onDestructiveMigration, so they can rebuild any state that depended on the old
                // rows.
                _db.execSQL("DROP TABLE IF EXISTS `login_sdk_passport_account`");
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker is initialised before the user
                // callbacks run, so those callbacks can already query the database and register
                // observers.
                LoginSdkPassportDatabase_Impl.this.mDatabase = _db;
                LoginSdkPassportDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLoginSdkPassportAccount = new HashMap<String, TableInfo.Column>(2);
                // The fourth argument is the primary-key position: uid is 1, the only key column,
                // and oauth_token is 0, not part of the key.
                _columnsLoginSdkPassportAccount.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsLoginSdkPassportAccount.put("oauth_token", new TableInfo.Column("oauth_token", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoginSdkPassportAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoginSdkPassportAccount = new HashSet<TableInfo.Index>(1);
                // The expected index is non-unique and ascending on oauth_token, matching the
                // CREATE INDEX statement in createAllTables.
                _indicesLoginSdkPassportAccount.add(new TableInfo.Index("index_login_sdk_passport_account_oauth_token", false, Arrays.asList("oauth_token"), Arrays.asList("ASC")));
                final TableInfo _infoLoginSdkPassportAccount = new TableInfo("login_sdk_passport_account", _columnsLoginSdkPassportAccount, _foreignKeysLoginSdkPassportAccount, _indicesLoginSdkPassportAccount);
                // TableInfo.read reads the schema actually on disk. equals compares columns,
                // foreign keys and indices, so a change to any of them counts as a mismatch.
                final TableInfo _existingLoginSdkPassportAccount = TableInfo.read(_db, "login_sdk_passport_account");
                if (!_infoLoginSdkPassportAccount.equals(_existingLoginSdkPassportAccount)) {
                    // The message lists the expected and found schema side by side, and Room
                    // reports it as a failure when opening.
                    return new RoomOpenHelper.ValidationResult(false, "login_sdk_passport_account(ru.yandex.med.auth.database.tables.LoginSdkPassportAccountTable).\n"
                            + " Expected:\n" + _infoLoginSdkPassportAccount + "\n"
                            + " Found:\n" + _existingLoginSdkPassportAccount);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6ac089a381e7ca081458584a2c59289e", "47e415a23735ac2902f80887f3839e4f");
        // The concrete SQLite helper comes from the factory in DatabaseConfiguration, with this
        // object's open callback attached.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so either every row is removed or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `login_sdk_passport_account`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run even if the delete fails. A full WAL checkpoint moves pending pages
            // into the main file. VACUUM then shrinks the file, but it cannot run inside a
            // transaction, so it is skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public List<androidx.room.migration.Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // The database declares no automatic migrations and no specs, so both collections are
        // empty.
        return new ArrayList<androidx.room.migration.Migration>();
    }

    @Override
    @NonNull
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // This tells Room which type converters the DAO needs, so the ones supplied to the
        // database builder can be checked against this list.
        _typeConvertersMap.put(PassportAccountDao.class, PassportAccountRoomDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PassportAccountDao accountDao() {
        // The fast path reads the volatile field without locking. Only the first callers
        // synchronize, and the second null check keeps a racing thread from creating a second DAO.
        if (_passportAccountDao != null) {
            return _passportAccountDao;
        } else {
            synchronized (this) {
                if (_passportAccountDao == null) {
                    _passportAccountDao = new PassportAccountRoomDao(this);
                }
                return _passportAccountDao;
            }
        }
    }
}
