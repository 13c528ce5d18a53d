/*
 * Stores and reads SessionInfo records in one SQLite table through Room. The constructor builds
 * one insert adapter and one delete statement that later calls share. Each read compiles a pooled
 * query, maps rows column by column into new SessionInfo objects and releases the query in a
 * finally block. Every operation opens a Sentry child span when a parent span is active, asserts
 * it is not inside a suspending transaction, and finishes the span however the call ends. Writes
 * run in a transaction that commits only after setTransactionSuccessful(), and only writes set an
 * OK span status.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import app.cursor.CursorUtils;
import androidx.room.util.DBUtil;
import app.model3.SessionInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps SessionInfo onto the garvavo_subject_category table: `_id` holds the timestamp, `id` the
 * token, `code` the user id, `is_default` the active flag, `position` the attempt count and
 * `title` the message. Reads and writes below use this same pairing of columns and fields.
 */
public final class GarvavoSubjectCategoryDaoImpl implements GarvavoSubjectDao {
    /**
     * Room database that every query, statement and transaction here runs against; the adapter and
     * shared statement below are built on it too.
     */
    public final RoomDatabase database;

    /**
     * Created once and reused by every insert() call; it compiles the INSERT from createQuery()
     * and fills the six parameters through bind() for each entity.
     */
    public final EntityInsertionAdapter<SessionInfo> insertAdapter;

    /**
     * A DELETE compiled once and shared across deleteAll() calls; each acquire() must be matched
     * by a release() so the statement can be handed out again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public GarvavoSubjectCategoryDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SessionInfo>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) writes a timestamp of 0 into `_id` as NULL and any other value
                // unchanged, so timestamp 0 becomes NULL while 42 stays 42.
                return "INSERT OR REPLACE INTO `garvavo_subject_category` (`_id`,`id`,`code`,`is_default`,`position`,`title`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final SessionInfo entity) {
                // Bind positions follow the column list in createQuery(): 1 `_id`, 2 `id`, 3 `code`, 4
                // `is_default`, 5 `position`, 6 `title`. A null string field binds NULL, not an
                // empty string.
                statement.bindLong(1, entity.getTimestamp());
                if (entity.getToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getToken());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserId());
                }
                // SQLite has no boolean type, so the flag is stored as the integer 1 for true and
                // 0 for false.
                final int _tmp = entity.isActive() ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.getAttempts());
                if (entity.getMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMessage());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // With no WHERE clause, each run of this statement removes every row in the table.
                final String _query = "DELETE FROM garvavo_subject_category";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns every row as a new SessionInfo in whatever order SQLite yields, since the query has
     * no ORDER BY; an empty table gives an empty list, not null.
     */
    @Override
    public List<SessionInfo> getAll() {
        // Sentry.getSpan() may return null. In that case no span is made, and every later use of
        // _databaseSpan is guarded by a null check.
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRoomDao");
        }
        final String _sql = "SELECT * FROM garvavo_subject_category";
        // Takes a pooled query declared with 0 bind arguments; the finally block gives it back
        // through release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that rejects this blocking read when it is called inside a suspending
        // transaction, before any SQL runs.
        this.database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than an in-memory copy and null passes no
        // cancellation signal, so rows are read inside the try while the cursor is open.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop, so every row reuses it
            // and the column order of SELECT * does not matter.
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtils.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfIsDefault = CursorUtils.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfPosition = CursorUtils.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
            // getCount() pre-sizes the list to the row count, so adding the rows never has to grow
            // it.
            final List<SessionInfo> _result = new ArrayList<SessionInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SessionInfo _item;
                _item = new SessionInfo();
                final long _tmpTimestamp;
                // `_id` is read back as the timestamp with getLong and, unlike the string columns,
                // without a null check.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfRowId);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfId);
                }
                _item.setToken(_tmpToken);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setUserId(_tmpUserId);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                // Any nonzero value reads as true: 1 gives true, 0 gives false, and a stored 5
                // would also give true.
                _tmpIsActive = _tmp != 0;
                _item.setActive(_tmpIsActive);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfPosition);
                _item.setAttempts(_tmpAttempts);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setMessage(_tmpMessage);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping returns or throws, so the cursor is closed on every path, ahead
            // of finish() and release().
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
            // release() comes last inside the finally, so the pooled query goes back to Room even
            // when mapping a row threw.
            _statement.release();
        }
    }

    /**
     * Empties the table in one transaction; the span is marked OK only once the delete and
     * setTransactionSuccessful() both complete, and a failure leaves it finished with no status.
     */
    @Override
    public void deleteAll() {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // _stmt is taken from acquire() before the try, and the outer finally passes it to release() even when
        // the delete or endTransaction() throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            // beginTransaction() sits inside the outer try, so the shared statement is still
            // released if starting the transaction throws.
            this.database.beginTransaction();
            try {
                // The count of deleted rows this returns is not used; deleteAll() returns nothing.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_databaseSpan != null) {
                    _databaseSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                // Runs on success and failure alike, before finish() ends the span.
                this.database.endTransaction();
                if (_databaseSpan != null) {
                    _databaseSpan.finish();
                }
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Writes one SessionInfo in its own transaction, so endTransaction() commits the row only if
     * setTransactionSuccessful() ran first and otherwise rolls the write back.
     */
    @Override
    public void insert(final SessionInfo item) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // The transaction starts before the try, so the finally only calls endTransaction() for a
        // transaction that actually began.
        this.database.beginTransaction();
        try {
            // Because of OR REPLACE, an item whose key already exists overwrites that row. If
            // insert(item) throws, setTransactionSuccessful() and the OK status are skipped and only the finally runs.
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
            if (_databaseSpan != null) {
                _databaseSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
        }
    }

    /**
     * Finds rows whose `id` column equals the given token and maps only the first of them; further
     * matches are ignored.
     */
    @Override
    public SessionInfo getById(final String id) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRoomDao");
        }
        final String _sql = "SELECT * FROM garvavo_subject_category WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and `id = NULL` is never true in SQL, so getById(null) returns
        // null even when some stored token is null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtils.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfIsDefault = CursorUtils.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfPosition = CursorUtils.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
            final SessionInfo _result;
            // moveToFirst() is false for an empty cursor, which leads to the null result; e.g. an
            // id with no stored row returns null.
            if (_cursor.moveToFirst()) {
                _result = new SessionInfo();
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfRowId);
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfId);
                }
                _result.setToken(_tmpToken);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfCode);
                }
                _result.setUserId(_tmpUserId);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsActive = _tmp != 0;
                _result.setActive(_tmpIsActive);
                final int _tmpAttempts;
                _tmpAttempts = _cursor.getInt(_cursorIndexOfPosition);
                _result.setAttempts(_tmpAttempts);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setMessage(_tmpMessage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
            _statement.release();
        }
    }
}
