/*
 * Stores PopularData rows in popular_data and serves them through the pending-action operations:
 * list all, look up or delete by data_id, and insert one. The constructor compiles an insert
 * adapter and two shared delete statements against the given RoomDatabase. Each read takes a
 * pooled RoomSQLiteQuery and maps every cursor row to a new PopularData field by field. Each write
 * wraps its single statement in a transaction that commits only when setTransactionSuccessful() is
 * reached. getPendingActionById and findPendingActionById run the same query with the same row
 * mapping.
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
import app.model1.PopularData;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed store for popular_data rows, exposed as pending actions. Each method opens an
 * optional tracing span first and calls finish() on it in a finally block, so an exception from SQL or
 * from row mapping still reaches that call.
 */
public final class PopularDataRoomDao implements PendingActionDao {
    /**
     * Source of every query, statement and transaction in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes all five columns in their declared order. INSERT OR ABORT makes a row that breaks a
     * constraint throw instead of replacing an existing one.
     */
    public final EntityInsertionAdapter<PopularData> insertionAdapter;
    /**
     * Shared compiled DELETE filtered by data_id, acquired and released by
     * deletePendingActionById.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Empty because every column is bound and read as a plain String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the adapter and statements once. Every later call on this instance reuses them.
     */
    public PopularDataRoomDao(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PopularData>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR ABORT INTO `popular_data` (`data_id`,`taxonomy_id`,`popular_info_header_text`,`doctor_header_text`,`footer_text`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, PopularData value) {
                // Placeholders 1 to 5 follow the column list in createQuery(): data_id,
                // taxonomy_id, popular_info_header_text, doctor_header_text, footer_text.
                // Reordering either side would store values in the wrong columns. Each absent
                // field is stored as SQL NULL.
                if (value.getDataId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDataId());
                }
                if (value.getTaxonomyId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTaxonomyId());
                }
                if (value.getPopularInfoHeaderText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPopularInfoHeaderText());
                }
                if (value.getDoctorHeaderText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDoctorHeaderText());
                }
                if (value.getFooterText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFooterText());
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM popular_data WHERE data_id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM popular_data";
            }
        };
    }

    /**
     * Returns every popular_data row as a new PopularData, in cursor order. An empty table gives
     * an empty list, not null.
     */
    @Override
    public List<PopularData> getAllPendingActions() {
        ISpan _sentry_tracing_span;
        // The span is optional. When Sentry.getSpan() returns null, each later tracing call is skipped by its
        // null check.
        ISpan span = Sentry.getSpan();
        if (span != null) {
            // The child span is started before the query is prepared, so preparing, running and
            // mapping all fall inside its duration.
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDataRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        // The bind count is 0 because the SQL has no placeholders. The pooled query is released in
        // the finally block.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM popular_data", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Column positions are resolved by name once, before the loop, so the mapping does not
            // depend on the column order that SELECT * returns.
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "data_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "taxonomy_id");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "popular_info_header_text");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursor, "doctor_header_text");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursor, "footer_text");
            // Presized from getCount(). With 2 rows the loop runs twice and the list holds 2
            // items.
            List<PopularData> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PopularData _item = new PopularData();
                // isNull is tested before each getString, so a NULL column leaves the matching
                // field null.
                if (cursor.isNull(columnIndexOrThrow)) {
                    _item.setDataId(null);
                } else {
                    _item.setDataId(cursor.getString(columnIndexOrThrow));
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    _item.setTaxonomyId(null);
                } else {
                    _item.setTaxonomyId(cursor.getString(columnIndexOrThrow2));
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    _item.setPopularInfoHeaderText(null);
                } else {
                    _item.setPopularInfoHeaderText(cursor.getString(columnIndexOrThrow3));
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    _item.setDoctorHeaderText(null);
                } else {
                    _item.setDoctorHeaderText(cursor.getString(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    _item.setFooterText(null);
                } else {
                    _item.setFooterText(cursor.getString(columnIndexOrThrow5));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before finish() keeps the close inside the span. The query goes
            // back to the pool last.
            cursor.close();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
            roomQuery.release();
        }
    }

    /**
     * Returns the first row whose data_id equals the argument, or null when no row matches.
     */
    @Override
    public PopularData getPendingActionById(String dataId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDataRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM popular_data WHERE data_id = ?", 1);
        // A null dataId is bound as SQL NULL. Because data_id = NULL never matches, the method
        // then returns null without throwing.
        if (dataId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, dataId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "data_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "taxonomy_id");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "popular_info_header_text");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursor, "doctor_header_text");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursor, "footer_text");
            // Stays null unless moveToFirst() finds a row. Only the first row is read, so any
            // later rows with the same data_id are ignored.
            PopularData _result = null;
            if (cursor.moveToFirst()) {
                PopularData _result2 = new PopularData();
                if (cursor.isNull(columnIndexOrThrow)) {
                    _result2.setDataId(null);
                } else {
                    _result2.setDataId(cursor.getString(columnIndexOrThrow));
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    _result2.setTaxonomyId(null);
                } else {
                    _result2.setTaxonomyId(cursor.getString(columnIndexOrThrow2));
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    _result2.setPopularInfoHeaderText(null);
                } else {
                    _result2.setPopularInfoHeaderText(cursor.getString(columnIndexOrThrow3));
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    _result2.setDoctorHeaderText(null);
                } else {
                    _result2.setDoctorHeaderText(cursor.getString(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    _result2.setFooterText(null);
                } else {
                    _result2.setFooterText(cursor.getString(columnIndexOrThrow5));
                }
                _result = _result2;
            }
            return _result;
        } finally {
            cursor.close();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
            roomQuery.release();
        }
    }

    /**
     * Deletes every row with the given data_id inside a transaction. A null id binds NULL and
     * deletes nothing, and zero matches is not an error.
     */
    @Override
    public void deletePendingActionById(String dataId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDataRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the try. The outer finally releases it
        // only after the transaction has ended.
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        if (dataId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dataId);
        }
        try {
            this.database.beginTransaction();
            try {
                // If executeUpdate throws, setTransactionSuccessful() and the OK status are skipped and control goes
                // straight to the inner finally.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.setStatus(SpanStatus.OK);
                }
            } finally {
                // Without a prior setTransactionSuccessful() this rolls the delete back. The span
                // is finished right after, on both success and failure.
                this.database.endTransaction();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.finish();
                }
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Uses the same query and mapping as getPendingActionById: the first matching row, or null.
     */
    @Override
    public PopularData findPendingActionById(String dataId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDataRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        // One bind argument fills the data_id placeholder. A null id is bound as NULL and so
        // yields a null result.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM popular_data WHERE data_id = ?", 1);
        if (dataId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, dataId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtils.getColumnIndexOrThrow(cursor, "data_id");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndexOrThrow(cursor, "taxonomy_id");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndexOrThrow(cursor, "popular_info_header_text");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndexOrThrow(cursor, "doctor_header_text");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndexOrThrow(cursor, "footer_text");
            PopularData _result = null;
            if (cursor.moveToFirst()) {
                PopularData _result2 = new PopularData();
                if (cursor.isNull(columnIndexOrThrow)) {
                    _result2.setDataId(null);
                } else {
                    _result2.setDataId(cursor.getString(columnIndexOrThrow));
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    _result2.setTaxonomyId(null);
                } else {
                    _result2.setTaxonomyId(cursor.getString(columnIndexOrThrow2));
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    _result2.setPopularInfoHeaderText(null);
                } else {
                    _result2.setPopularInfoHeaderText(cursor.getString(columnIndexOrThrow3));
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    _result2.setDoctorHeaderText(null);
                } else {
                    _result2.setDoctorHeaderText(cursor.getString(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    _result2.setFooterText(null);
                } else {
                    _result2.setFooterText(cursor.getString(columnIndexOrThrow5));
                }
                _result = _result2;
            }
            return _result;
        } finally {
            // The cursor is closed before the span finishes, and the pooled query is released
            // last, on every exit.
            cursor.close();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
            roomQuery.release();
        }
    }

    /**
     * Inserts one row. A constraint failure throws out of insert(), which skips setTransactionSuccessful() and the OK status.
     * The finally block still runs endTransaction() and finish().
     */
    @Override
    public void insertPendingAction(PopularData action) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDataRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // The single insert runs inside a transaction so that the commit and the OK status happen
        // together, only on the success path.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(action);
            this.database.setTransactionSuccessful();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Commits when setTransactionSuccessful() ran. Otherwise the insert is rolled back, so
            // a failed call leaves no row behind.
            this.database.endTransaction();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
        }
    }
}
