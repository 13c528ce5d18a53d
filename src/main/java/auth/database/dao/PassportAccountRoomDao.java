/*
 * Implements PassportAccountDao on Room: each method builds a Callable that runs SQL against the
 * passport-account table and hands it, with the Continuation, to CoroutinesRoom.execute, which
 * runs it off the caller's thread and resumes the coroutine with the result. Lookups read by uid,
 * deletes match the OAuth token through a shared precompiled statement, and inserts go through an
 * upsertion adapter that falls back to an update keyed by uid. Each Callable opens a Sentry child
 * span only when a span is already active, and finishes it in a finally block.
 */
package auth.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;

import app.auth2.PassportAccount;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PassportAccountRoomDao implements PassportAccountDao {
    public final RoomDatabase database;

    /**
     * Precompiled DELETE reused across calls; each acquire must be matched by a release so that
     * the statement returns to Room's pool.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Tries the INSERT first and, when it fails on a uniqueness constraint, runs the UPDATE
     * instead, so writing an account with an existing uid replaces its token.
     */
    public final EntityUpsertionAdapter<PassportAccount> upsertAdapter;

    public PassportAccountRoomDao(@NonNull final RoomDatabase _database) {
        this.database = _database;
        this.deleteStatement = new SharedSQLiteStatement(_database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM login_sdk_passport_account WHERE oauth_token = ?";
                return _query;
            }
        };
        this.upsertAdapter = new EntityUpsertionAdapter<PassportAccount>(new EntityInsertionAdapter<PassportAccount>(_database) {
            @NonNull
            @Override
            public String createQuery() {
                // Parameter 1 is the uid and parameter 2 the OAuth token, matching the bind order
                // below.
                final String _query = "INSERT INTO `login_sdk_passport_account` (`uid`,`oauth_token`) VALUES (?,?)";
                return _query;
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                 final PassportAccount entity) {
                statement.bindLong(1, entity.getPassportUid());
                // A null token is stored as SQL NULL rather than passed to bindString.
                if (entity.getOAuthToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOAuthToken());
                }
            }
        }, new androidx.room.EntityDeletionOrUpdateAdapter<PassportAccount>(_database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "UPDATE `login_sdk_passport_account` SET `uid` = ?,`oauth_token` = ? WHERE `uid` = ?";
                return _query;
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                 final PassportAccount entity) {
                statement.bindLong(1, entity.getPassportUid());
                if (entity.getOAuthToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOAuthToken());
                }
                // The third parameter repeats the entity's uid, so the update rewrites only the
                // token of the row that already has that uid.
                statement.bindLong(3, entity.getPassportUid());
            }
        });
    }

    @Override
    public Object getAccount(final long passportUid,
                                  final Continuation<? super PassportAccount> continuation) {
        final String _sql = "SELECT * FROM login_sdk_passport_account WHERE uid = ?";
        // Takes a pooled query object with room for one argument; it must be released after the
        // cursor is closed, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, passportUid);
        // Lets coroutine cancellation cancel the running query.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // false: the read runs without a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PassportAccount>() {
            @Override
            public PassportAccount call() throws Exception {
                final ISpan _tmpsentry = Sentry.getSpan();
                final ISpan _sentrySpan;
                // A child span is created only when a Sentry span is active; otherwise tracing is
                // skipped.
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.startChild("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Throws if the result lacks either column, instead of reading at an index of
                    // -1.
                    final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfOauthToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "oauth_token");
                    final PassportAccount _result;
                    // Only the first matching row is read; with no match, the result, and so the
                    // coroutine's value, is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpuid;
                        _tmpuid = _cursor.getLong(_cursorIndexOfUid);
                        final String _tmpoauthToken;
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
                    // Closing the cursor before releasing the statement frees both resources even
                    // when reading throws.
                    _cursor.close();
                    if (_sentrySpan != null) {
                        _sentrySpan.finish();
                    }
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAccount(final String oauthToken,
                                     final Continuation<? super Unit> continuation) {
        // true makes CoroutinesRoom run the Callable on its transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final ISpan _tmpsentry = Sentry.getSpan();
                final ISpan _sentrySpan;
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.startChild("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                // A null token is bound as SQL NULL; because a comparison with NULL is never true,
                // that call deletes no rows.
                if (oauthToken == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, oauthToken);
                }
                try {
                    database.beginTransaction();
                    try {
                        // The number of deleted rows is discarded; zero matches still returns
                        // Unit.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // The span is marked OK only after a successful delete; on an exception it
                        // is finished without a status.
                        if (_sentrySpan != null) {
                            _sentrySpan.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        // Without setTransactionSuccessful, endTransaction rolls back the delete.
                        database.endTransaction();
                        if (_sentrySpan != null) {
                            _sentrySpan.finish();
                        }
                    }
                } finally {
                    // Released in an outer finally so that the shared statement returns to the
                    // pool even when beginTransaction fails.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAccount(final PassportAccount account,
                                     final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final ISpan _tmpsentry = Sentry.getSpan();
                final ISpan _sentrySpan;
                if (_tmpsentry != null) {
                    _sentrySpan = _tmpsentry.startChild("db.sql.room", "ru.yandex.med.auth.database.dao.implementation.LoginSdkPassportAccountDao");
                } else {
                    _sentrySpan = null;
                }
                database.beginTransaction();
                try {
                    // Inserts or, on a uid conflict, updates; the surrounding transaction commits
                    // the result.
                    upsertAdapter.upsert(account);
                    database.setTransactionSuccessful();
                    if (_sentrySpan != null) {
                        _sentrySpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    if (_sentrySpan != null) {
                        _sentrySpan.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since both columns map to a long and a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
