/*
 * Stores PopularDoctor rows in popular_doctor and reads, inserts and deletes them either by
 * data_id or across the whole table. The constructor compiles an insert adapter and two shared
 * delete statements for the given RoomDatabase. Each read takes a pooled RoomSQLiteQuery and maps
 * every cursor row to a new PopularDoctor. insertAll and deleteByDataId each run inside their own
 * transaction, so a list is stored or a group deleted as one unit. _id, experience and rate are
 * bound and read without null checks, while NULL text columns become null fields.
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
import app.model1.PopularDoctor;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed store for popular_doctor rows, grouped by data_id. Tracing follows the same pattern
 * throughout: an optional span, null checks, and finish() in finally.
 */
public final class PopularDoctorRoomDao implements PopularDoctorDao {
    /**
     * Target of every transaction and query in this class.
     */
    public final RoomDatabase database;
    /**
     * Writes one doctor for each element passed to insert(). INSERT OR ABORT turns a constraint
     * failure into an exception.
     */
    public final EntityInsertionAdapter<PopularDoctor> insertionAdapter;
    /**
     * Shared compiled DELETE filtered by data_id, acquired and released by deleteByDataId.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Empty because every column is handled directly as a long, double or String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the adapter and statements once. Every later call on this instance reuses them.
     */
    public PopularDoctorRoomDao(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PopularDoctor>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) stores NULL in _id when getId() is 0, so a doctor with id 0 is not
                // written with a literal 0. An id of 12 is stored as 12.
                return "INSERT OR ABORT INTO `popular_doctor` (`_id`,`data_id`,`name`,`photo`,`degree`,`experience`,`rate`,`clinic`,`grade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, PopularDoctor value) {
                // The id is bound without a null check. Any zero value is turned into NULL by
                // nullif in the SQL.
                statement.bindLong(1, value.getId());
                if (value.getDataId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDataId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getPhoto() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhoto());
                }
                if (value.getDegree() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDegree());
                }
                // experience goes in as a long and rate as a double. The read methods take them
                // back with getInt and getFloat, so a rate of 4.5f round-trips as 4.5.
                statement.bindLong(6, value.getExperience());
                statement.bindDouble(7, value.getRate());
                if (value.getClinic() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getClinic());
                }
                if (value.getGrade() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getGrade());
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM popular_doctor WHERE data_id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM popular_doctor";
            }
        };
    }

    /**
     * Returns every doctor in the table as new objects, in cursor order. An empty table yields an
     * empty list.
     */
    @Override
    public List<PopularDoctor> getAll() {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            // The child span is started before the query is built, so its duration covers running
            // and mapping.
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDoctorRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        // The bind count is 0 because the SQL has no placeholders.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM popular_doctor", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // All nine column indexes are resolved by name once, before the loop, so the order of
            // SELECT * does not matter.
            int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(cursor, "data_id");
            int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfPhoto = CursorUtils.getColumnIndexOrThrow(cursor, "photo");
            int _cursorIndexOfDegree = CursorUtils.getColumnIndexOrThrow(cursor, "degree");
            int _cursorIndexOfExperience = CursorUtils.getColumnIndexOrThrow(cursor, "experience");
            int _cursorIndexOfRate = CursorUtils.getColumnIndexOrThrow(cursor, "rate");
            int _cursorIndexOfClinic = CursorUtils.getColumnIndexOrThrow(cursor, "clinic");
            int _cursorIndexOfGrade = CursorUtils.getColumnIndexOrThrow(cursor, "grade");
            // Presized from getCount(). For 4 rows the loop creates 4 doctors.
            List<PopularDoctor> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PopularDoctor _item = new PopularDoctor();
                _item.setId(cursor.getLong(_cursorIndexOfId));
                if (cursor.isNull(_cursorIndexOfDataId)) {
                    _item.setDataId(null);
                } else {
                    _item.setDataId(cursor.getString(_cursorIndexOfDataId));
                }
                if (cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(cursor.getString(_cursorIndexOfName));
                }
                if (cursor.isNull(_cursorIndexOfPhoto)) {
                    _item.setPhoto(null);
                } else {
                    _item.setPhoto(cursor.getString(_cursorIndexOfPhoto));
                }
                if (cursor.isNull(_cursorIndexOfDegree)) {
                    _item.setDegree(null);
                } else {
                    _item.setDegree(cursor.getString(_cursorIndexOfDegree));
                }
                // experience and rate have no isNull check and go straight into the setters,
                // unlike the text columns around them.
                _item.setExperience(cursor.getInt(_cursorIndexOfExperience));
                _item.setRate(cursor.getFloat(_cursorIndexOfRate));
                if (cursor.isNull(_cursorIndexOfClinic)) {
                    _item.setClinic(null);
                } else {
                    _item.setClinic(cursor.getString(_cursorIndexOfClinic));
                }
                if (cursor.isNull(_cursorIndexOfGrade)) {
                    _item.setGrade(null);
                } else {
                    _item.setGrade(cursor.getString(_cursorIndexOfGrade));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit: the cursor is closed, finish() runs when a span exists, then release() is
            // called on the query.
            cursor.close();
            if (_sentry_tracing_span != null) {
                _sentry_tracing_span.finish();
            }
            roomQuery.release();
        }
    }

    /**
     * Returns the doctors whose data_id equals the argument. A null dataId is bound as NULL and
     * matches nothing, giving an empty list.
     */
    @Override
    public List<PopularDoctor> getByDataId(String dataId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDoctorRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM popular_doctor WHERE data_id = ?", 1);
        if (dataId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, dataId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(cursor, "data_id");
            int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfPhoto = CursorUtils.getColumnIndexOrThrow(cursor, "photo");
            int _cursorIndexOfDegree = CursorUtils.getColumnIndexOrThrow(cursor, "degree");
            int _cursorIndexOfExperience = CursorUtils.getColumnIndexOrThrow(cursor, "experience");
            int _cursorIndexOfRate = CursorUtils.getColumnIndexOrThrow(cursor, "rate");
            int _cursorIndexOfClinic = CursorUtils.getColumnIndexOrThrow(cursor, "clinic");
            int _cursorIndexOfGrade = CursorUtils.getColumnIndexOrThrow(cursor, "grade");
            // Presized from getCount(). For a group of 3 doctors the list starts with capacity 3.
            List<PopularDoctor> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PopularDoctor _item = new PopularDoctor();
                _item.setId(cursor.getLong(_cursorIndexOfId));
                if (cursor.isNull(_cursorIndexOfDataId)) {
                    _item.setDataId(null);
                } else {
                    _item.setDataId(cursor.getString(_cursorIndexOfDataId));
                }
                if (cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(cursor.getString(_cursorIndexOfName));
                }
                if (cursor.isNull(_cursorIndexOfPhoto)) {
                    _item.setPhoto(null);
                } else {
                    _item.setPhoto(cursor.getString(_cursorIndexOfPhoto));
                }
                if (cursor.isNull(_cursorIndexOfDegree)) {
                    _item.setDegree(null);
                } else {
                    _item.setDegree(cursor.getString(_cursorIndexOfDegree));
                }
                _item.setExperience(cursor.getInt(_cursorIndexOfExperience));
                _item.setRate(cursor.getFloat(_cursorIndexOfRate));
                if (cursor.isNull(_cursorIndexOfClinic)) {
                    _item.setClinic(null);
                } else {
                    _item.setClinic(cursor.getString(_cursorIndexOfClinic));
                }
                if (cursor.isNull(_cursorIndexOfGrade)) {
                    _item.setGrade(null);
                } else {
                    _item.setGrade(cursor.getString(_cursorIndexOfGrade));
                }
                _result.add(_item);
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
     * All doctors are inserted inside one transaction. If any item throws, setTransactionSuccessful() and the OK status
     * are skipped for the whole list, and the finally block still runs endTransaction() and finish().
     */
    @Override
    public void insertAll(List<PopularDoctor> popularDoctors) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDoctorRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // If three doctors are passed and the third fails a constraint, endTransaction() also
        // rolls back the first two, so the group is never half-written. An empty list commits with
        // no rows.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(popularDoctors);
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
     * Deletes every doctor with the given data_id in one statement inside a transaction. Zero
     * matches or a null id delete nothing, and neither raises an error.
     */
    @Override
    public void deleteByDataId(String dataId) {
        ISpan _sentry_tracing_span;
        ISpan span = Sentry.getSpan();
        if (span != null) {
            _sentry_tracing_span = span.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularDoctorRoomDao");
        } else {
            _sentry_tracing_span = null;
        }
        this.database.assertNotSuspendingTransaction();
        // acquire() is paired with release() in the outer finally, which runs after the
        // transaction has ended.
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        if (dataId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dataId);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.setStatus(SpanStatus.OK);
                }
            } finally {
                // Commits the delete only if setTransactionSuccessful() ran. Otherwise the delete
                // is rolled back before the exception propagates.
                this.database.endTransaction();
                if (_sentry_tracing_span != null) {
                    _sentry_tracing_span.finish();
                }
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }
}
