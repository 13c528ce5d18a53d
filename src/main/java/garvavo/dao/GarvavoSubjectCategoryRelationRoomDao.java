/*
 * Maps rows of garvavo_subject_category_relation to and from ReminderRecord: _id is carried as
 * reminderId, subject_id as title and category_id as body. The constructor prepares one insert
 * adapter and two shared delete statements against the given RoomDatabase, while each read
 * acquires its own pooled RoomSQLiteQuery. Writes run inside their own transaction, which commits
 * only when setTransactionSuccessful() is reached. Every method calls
 * assertNotSuspendingTransaction() before touching the database, and a method that acquired a
 * pooled query or statement returns it in a finally block.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.cursor.CursorUtils;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model3.ReminderRecord;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed store for garvavo_subject_category_relation rows, carried as ReminderRecord objects.
 * Each method traces through an optional span that is checked for null before every use.
 */
public final class GarvavoSubjectCategoryRelationRoomDao implements GarvavoSubjectCategoryRelationDao {
    /**
     * Database the adapter and statements are bound to, and the target of every transaction and
     * query in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes one ReminderRecord as one row. INSERT OR ABORT makes a constraint failure throw
     * instead of replacing an existing row.
     */
    public final EntityInsertionAdapter<ReminderRecord> insertionAdapter;
    /**
     * Shared compiled DELETE filtered by subject_id. Each call must pair acquire() with release()
     * so the statement can be reused.
     */
    public final SharedSQLiteStatement deleteBySubjectIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Empty because every column is bound and read as a Long or a String directly.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the insert adapter and both delete statements once. Every later call on this instance
     * reuses them.
     */
    public GarvavoSubjectCategoryRelationRoomDao(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ReminderRecord>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR ABORT INTO `garvavo_subject_category_relation` (`_id`,`subject_id`,`category_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, ReminderRecord value) {
                // A null reminderId is bound as SQL NULL, since unboxing null to pass it to
                // bindLong would throw a NullPointerException.
                if (value.getReminderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getReminderId());
                }
                // subject_id is filled from getTitle() and category_id from getBody().
                // getAllBySubjectId reads them back through the matching setters, so both sides
                // must keep this pairing.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getBody() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getBody());
                }
            }
        };
        this.deleteBySubjectIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM garvavo_subject_category_relation WHERE subject_id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM garvavo_subject_category_relation";
            }
        };
    }

    /**
     * Returns every row whose subject_id equals the argument as new ReminderRecord objects, in
     * cursor order. When nothing matches, the list is empty rather than null.
     */
    @Override
    public List<ReminderRecord> getAllBySubjectId(String subjectId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            // The child span is started before the query is prepared, so binding, running and
            // mapping all fall inside its duration.
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRelationRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        // The 1 is the number of bind arguments. The query comes from a shared pool, and the
        // finally block releases it.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_subject_category_relation WHERE subject_id = ?", 1);
        // A null subjectId is bound as NULL. Because subject_id = NULL is never true in SQL, the
        // method then returns an empty list.
        if (subjectId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, subjectId);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            int _cursorIndexOfSubjectId = CursorUtils.getColumnIndexOrThrow(cursor, "subject_id");
            int _cursorIndexOfCategoryId = CursorUtils.getColumnIndexOrThrow(cursor, "category_id");
            // getCount() presizes the list. For 3 matching rows the list starts with capacity 3
            // and the loop runs 3 times.
            List<ReminderRecord> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ReminderRecord _item = new ReminderRecord();
                // Each column is tested with isNull before it is read, so a NULL _id leaves
                // reminderId null instead of producing a number.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _item.setReminderId(null);
                } else {
                    _item.setReminderId(Long.valueOf(cursor.getLong(_cursorIndexOfId)));
                }
                if (cursor.isNull(_cursorIndexOfSubjectId)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(cursor.getString(_cursorIndexOfSubjectId));
                }
                if (cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.setBody(null);
                } else {
                    _item.setBody(cursor.getString(_cursorIndexOfCategoryId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // close() runs before finish(), so closing the cursor falls inside the span. release()
            // returns the query to the pool last.
            cursor.close();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
            roomQuery.release();
        }
    }

    /**
     * Clears the table. An already empty table is fine. The statement is acquired before the try
     * and released in the outer finally, after the inner finally has run endTransaction() and finish().
     */
    @Override
    public void deleteAll() {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRelationRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The count of deleted rows is discarded. Only an exception keeps the transaction
                // from being marked successful.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.setStatus(SpanStatus.OK);
                }
            } finally {
                // endTransaction() commits only if setTransactionSuccessful() ran. Otherwise the
                // delete is rolled back before the exception leaves the method.
                this.database.endTransaction();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.finish();
                }
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * All items are inserted inside one transaction. If any item throws, setTransactionSuccessful() and the OK status
     * are skipped for the whole list, and the finally block still runs endTransaction() and finish().
     */
    @Override
    public void insertAll(List<ReminderRecord> subjectCategoryRelations) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRelationRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // The whole list shares one transaction. If three records are passed and the second breaks
        // a constraint, endTransaction() also rolls back the first, so none of the three is
        // stored. An empty list commits a transaction with no rows.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(subjectCategoryRelations);
            this.database.setTransactionSuccessful();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
        }
    }

    /**
     * Removes every relation row with the given subject_id inside a transaction. A null subjectId
     * matches no rows, so nothing is deleted, and zero matches is not an error.
     */
    @Override
    public void deleteBySubjectId(String subjectId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectCategoryRelationRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // The statement is bound right after acquire(). The outer finally releases it whether the
        // delete succeeds or throws, and only after the transaction has ended.
        SupportSQLiteStatement _stmt = this.deleteBySubjectIdStatement.acquire();
        if (subjectId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, subjectId);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_sentry_tracing_span != null) {
                    // OK is set only on this success path. A span finished after an exception gets
                    // no OK status from this method.
                    _sentry_tracing_span.setStatus(SpanStatus.OK);
                }
            } finally {
                this.database.endTransaction();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.finish();
                }
            }
        } finally {
            this.deleteBySubjectIdStatement.release(_stmt);
        }
    }
}
