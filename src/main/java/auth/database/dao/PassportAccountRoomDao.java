package auth.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a0_2;
import androidx.room.l_2;
import androidx.room.m_2;

import app.auth2.PassportAccount;

import io.sentry.SpanStatus;
import io.sentry.m3_2;
import io.sentry.x0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import v1.k_2;

/**
 * Room access to login_sdk_passport_account, where rows are matched by uid for reads and updates
 * and by oauth_token for deletes.
 */
public final class PassportAccountRoomDao implements PassportAccountDao {
    public final RoomDatabase database;

    public final SharedSQLiteStatement deleteStatement;

    public final m_2<PassportAccount> upsertAdapter;

    public PassportAccountRoomDao(@NonNull final RoomDatabase _database) {
        this.database = _database;
        // One compiled DELETE is shared across calls. deleteAccount takes it and hands it back in
        // a finally block.
        this.deleteStatement = new SharedSQLiteStatement(_database) {
            @NonNull
            @Override
            public String e() {
                final String _query = "DELETE FROM login_sdk_passport_account WHERE oauth_token = ?";
                return _query;
            }
        };
        // Built from an INSERT of both columns and an UPDATE matched on uid.
        this.upsertAdapter = new m_2<PassportAccount>(new l_2<PassportAccount>(_database) {
            @NonNull
            @Override
            public String e() {
                final String _query = "INSERT INTO `login_sdk_passport_account` (`uid`,`oauth_token`) VALUES (?,?)";
                return _query;
            }

            @Override
            public void i(@NonNull final k_2 statement,
                                 final PassportAccount entity) {
                // Bind indices are 1-based and follow the placeholder order in the SQL: 1 is uid,
                // 2 is oauth_token.
                statement.W0(1, entity.getPassportUid());
                // A null token takes its own branch instead of being bound as a string.
                if (entity.getOAuthToken() == null) {
                    statement.j1(2);
                } else {
                    statement.I0(2, entity.getOAuthToken());
                }
            }
        }, new androidx.room.k_2<PassportAccount>(_database) {
            @NonNull
            @Override
            public String e() {
                final String _query = "UPDATE `login_sdk_passport_account` SET `uid` = ?,`oauth_token` = ? WHERE `uid` = ?";
                return _query;
            }

            @Override
            public void i(@NonNull final k_2 statement,
                                 final PassportAccount entity) {
                statement.W0(1, entity.getPassportUid());
                if (entity.getOAuthToken() == null) {
                    statement.j1(2);
                } else {
                    statement.I0(2, entity.getOAuthToken());
                }
                // The third placeholder is the WHERE uid, so the row with the entity's own uid is
                // rewritten in place.
                statement.W0(3, entity.getPassportUid());
            }
        });
    }

    @Override
    public Object getAccount(final long passportUid,
                                  final Continuation<? super PassportAccount> continuation) {
        // At most one account is built. If several rows match, only the first is used, and no
        // match yields null.
        final String _sql = "SELECT * FROM login_sdk_passport_account WHERE uid = ?";
        final a0_2 _statement = a0_2.l(_sql, 1);
        int _argIndex = 1;
        _statement.W0(_argIndex, passportUid);
        final CancellationSignal _cancellationSignal = u1.b_2.a();
        return CoroutinesRoom.a(database, false, _cancellationSignal, new Callable<PassportAccount>() {
            @Override
            public PassportAccount call() throws Exception {
                final x0_2 _tmpsentry = m3_2.o();
                final x0_2 _sentrySpan;
                // A span is opened only when one is already active. Otherwise every span call
                // below is skipped.
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.I("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                final Cursor _cursor = u1.b_2.c(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read.
                    final int _cursorIndexOfUid = u1.a_2.e(_cursor, "uid");
                    final int _cursorIndexOfOauthToken = u1.a_2.e(_cursor, "oauth_token");
                    final PassportAccount _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpuid;
                        _tmpuid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpoauthToken;
                        // A NULL oauth_token column becomes a null token rather than a string.
                        if (_cursor.isNull(_cursorIndexOfOauthToken)) {
                            _tmpoauthToken = null;
                        } else {
                            _tmpoauthToken = _cursor.getString(_cursorIndexOfOauthToken);
                        }
                        _result = new PassportAccount(_tmpuid, _tmpoauthToken);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the span finished even when reading throws.
                    _cursor.close();
                    if (_sentrySpan != null) {
                        _sentrySpan.t();
                    }
                    _statement.p();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAccount(final String oauthToken,
                                     final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.b(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final x0_2 _tmpsentry = m3_2.o();
                final x0_2 _sentrySpan;
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.I("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                final k_2 _stmt = deleteStatement.b();
                int _argIndex = 1;
                // In SQL, oauth_token = NULL never matches, so a null token deletes no rows.
                if (oauthToken == null) {
                    _stmt.j1(_argIndex);
                } else {
                    _stmt.I0(_argIndex, oauthToken);
                }
                try {
                    database.e();
                    try {
                        _stmt.y();
                        database.E();
                        // The span gets status OK only after the statement has run. If it throws,
                        // the span is finished without that status.
                        if (_sentrySpan != null) {
                            _sentrySpan.p(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        database.i();
                        if (_sentrySpan != null) {
                            _sentrySpan.t();
                        }
                    }
                } finally {
                    // The shared statement is handed back in the outer finally, even when the
                    // transaction fails.
                    deleteStatement.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAccount(final PassportAccount account,
                                     final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.b(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final x0_2 _tmpsentry = m3_2.o();
                final x0_2 _sentrySpan;
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.I("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                database.e();
                try {
                    // The write runs inside the transaction opened just above.
                    upsertAdapter.b(account);
                    database.E();
                    if (_sentrySpan != null) {
                        _sentrySpan.p(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                    if (_sentrySpan != null) {
                        _sentrySpan.t();
                    }
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
