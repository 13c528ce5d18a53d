package ru.yandex.med.auth.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import auth.database.dao.PassportAccountDao;
import auth.database.dao.PassportAccountRoomDao;
import v1.g_2;
import v1.h_2;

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
     * Volatile, so the unsynchronized first read in accountDao sees a fully built DAO.
     */
    public volatile PassportAccountDao _passportAccountDao;

    @Override
    @NonNull
    public InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, and only login_sdk_passport_account is tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_sdk_passport_account");
    }

    @Override
    @NonNull
    public h_2 h(@NonNull final DatabaseConfiguration configuration) {
        // Version 1 delegate. The tables it creates must agree with the validation below, or that
        // validation reports a mismatch.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(@NonNull final g_2 _db) {
                // uid is the primary key, so there is at most one row per uid, and oauth_token may
                // not be null.
                _db.u("CREATE TABLE IF NOT EXISTS `login_sdk_passport_account` (`uid` INTEGER NOT NULL, `oauth_token` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // The index is not unique, so several uids may share the same token.
                _db.u("CREATE INDEX IF NOT EXISTS `index_login_sdk_passport_account_oauth_token` ON `login_sdk_passport_account` (`oauth_token`)");
                _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string equals the first one passed to RoomOpenHelper below, so change
                // both together.
                _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ac089a381e7ca081458584a2c59289e')");
            }

            @Override
            public void b(@NonNull final g_2 _db) {
                // Drops the only table, removing every stored token, before any callback runs.
                _db.u("DROP TABLE IF EXISTS `login_sdk_passport_account`");
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.h;
                // May be null, in which case no callbacks run.
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.b(_db);
                    }
                }
            }

            @Override
            public void c(@NonNull final g_2 _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.a(_db);
                    }
                }
            }

            @Override
            public void d(@NonNull final g_2 _db) {
                LoginSdkPassportDatabase_Impl.this.a = _db;
                LoginSdkPassportDatabase_Impl.this.x(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = LoginSdkPassportDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.c(_db);
                    }
                }
            }

            @Override
            public void e(@NonNull final g_2 _db) {
            }

            @Override
            public void f(@NonNull final g_2 _db) {
                u1.b_2.b(_db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult g(@NonNull final g_2 _db) {
                final HashMap<String, u1.e_2.a_2> _columnsLoginSdkPassportAccount = new HashMap<String, u1.e_2.a_2>(2);
                _columnsLoginSdkPassportAccount.put("uid", new u1.e_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsLoginSdkPassportAccount.put("oauth_token", new u1.e_2.a_2("oauth_token", "TEXT", true, 0, null, 1));
                final HashSet<u1.e_2.c_2> _foreignKeysLoginSdkPassportAccount = new HashSet<u1.e_2.c_2>(0);
                final HashSet<u1.e_2.e_3> _indicesLoginSdkPassportAccount = new HashSet<u1.e_2.e_3>(1);
                _indicesLoginSdkPassportAccount.add(new u1.e_2.e_3("index_login_sdk_passport_account_oauth_token", false, Arrays.asList("oauth_token"), Arrays.asList("ASC")));
                final u1.e_2 _infoLoginSdkPassportAccount = new u1.e_2("login_sdk_passport_account", _columnsLoginSdkPassportAccount, _foreignKeysLoginSdkPassportAccount, _indicesLoginSdkPassportAccount);
                final u1.e_2 _existingLoginSdkPassportAccount = u1.e_2.a(_db, "login_sdk_passport_account");
                // Any inequality between the expected and existing descriptions fails validation,
                // and the message prints both.
                if (!_infoLoginSdkPassportAccount.equals(_existingLoginSdkPassportAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "login_sdk_passport_account(ru.yandex.med.auth.database.tables.LoginSdkPassportAccountTable).\n"
                            + " Expected:\n" + _infoLoginSdkPassportAccount + "\n"
                            + " Found:\n" + _existingLoginSdkPassportAccount);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6ac089a381e7ca081458584a2c59289e", "47e415a23735ac2902f80887f3839e4f");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
        final h_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<t1.b_2> j(
            @NonNull final Map<Class<? extends t1.a_2>, t1.a_2> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is always empty.
        return new ArrayList<t1.b_2>();
    }

    @Override
    @NonNull
    public Set<Class<? extends t1.a_2>> p() {
        // Empty set, since there are no auto-migration spec classes.
        final Set<Class<? extends t1.a_2>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> q() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class supplies its own required converters.
        _typeConvertersMap.put(PassportAccountDao.class, PassportAccountRoomDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PassportAccountDao accountDao() {
        // The fast path skips the lock once the DAO exists. The recheck inside the lock stops two
        // threads from creating separate instances.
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
