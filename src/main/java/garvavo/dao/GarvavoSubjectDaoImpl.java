/*
 * Stores and reads AddressDetails records in one SQLite table through Room, with lookups by id and
 * by taxonomy id. The constructor builds a shared insert adapter and a shared delete statement
 * once. Each read compiles a pooled query, maps every matched row into a new AddressDetails and
 * releases the query in a finally block. Every operation opens a Sentry child span when a parent
 * span is active and finishes it whatever the outcome. Writes run inside a transaction that
 * commits only after setTransactionSuccessful(), and only writes set an OK span status.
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
import app.model3.AddressDetails;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps AddressDetails onto garvavo_subject. `id` holds the record note, `code` the city,
 * `description` the zip, `image` the country, `garvavo_taxonomy_id` the landmark and `position`
 * the floor. Rows are grouped by garvavo_taxonomy_id for getByTaxonomyId.
 */
public final class GarvavoSubjectDaoImpl implements GarvavoSubjectDao2 {
    /**
     * Room database that every query, statement and transaction in this class runs against; the
     * insert adapter and delete statement are built on it as well.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by each insert() call; it compiles the INSERT from createQuery() and
     * fills its eight parameters through bind().
     */
    public final EntityInsertionAdapter<AddressDetails> insertAdapter;

    /**
     * DELETE compiled once and shared by clearAll(); each acquire() has to be paired with
     * release() so the statement can be handed out again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public GarvavoSubjectDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AddressDetails>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // All eight parameters are plain placeholders with no nullif, so `id` receives the
                // record note exactly as given, NULL included when it is null.
                return "INSERT OR REPLACE INTO `garvavo_subject` (`id`,`code`,`title`,`description`,`image`,`big_image`,`garvavo_taxonomy_id`,`position`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final AddressDetails entity) {
                // Bind positions follow the column list in createQuery(), from 1 `id` through 8 `position`.
                // Each null string field binds NULL rather than an empty string.
                if (entity.getRecordNote() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordNote());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCity());
                }
                // `title` takes the street and, at position 6, `big_image` takes the state; every
                // read method maps them back from the same two columns.
                if (entity.getStreet() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStreet());
                }
                if (entity.getZip() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getZip());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCountry());
                }
                if (entity.getState() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getState());
                }
                if (entity.getLandmark() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLandmark());
                }
                // The floor goes into `position`, the only column bound as a number; reads fetch
                // it with getInt.
                statement.bindLong(8, entity.getFloor());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Without a WHERE clause this removes every row, whatever its taxonomy id.
                final String _query = "DELETE FROM garvavo_subject";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns each stored address as a new AddressDetails in SQLite's own row order, since the
     * query has no ORDER BY; an empty table gives an empty list.
     */
    @Override
    public List<AddressDetails> getAll() {
        // Sentry.getSpan() may return null. Then no span is made, and every later use of _databaseSpan is
        // skipped by its null check.
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectRoomDao");
        }
        final String _sql = "SELECT * FROM garvavo_subject";
        // Pooled query declared with 0 bind arguments; release() in the finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that rejects this blocking call inside a suspending transaction, before the
        // query runs.
        this.database.assertNotSuspendingTransaction();
        // false requests the live cursor rather than an in-memory copy and null passes no
        // cancellation signal, so rows are read in the try while it is open.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The eight indexes are found by column name once, before the loop, so each row reuses
            // them and the column order returned by SELECT * does not matter.
            final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtils.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtils.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfBigImage = CursorUtils.getColumnIndexOrThrow(_cursor, "big_image");
            final int _cursorIndexOfGarvavoTaxonomyId = CursorUtils.getColumnIndexOrThrow(_cursor, "garvavo_taxonomy_id");
            final int _cursorIndexOfPosition = CursorUtils.getColumnIndexOrThrow(_cursor, "position");
            // getCount() sizes the list to the number of rows up front, so adding them never grows
            // it.
            final List<AddressDetails> _result = new ArrayList<AddressDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressDetails _item;
                _item = new AddressDetails();
                final String _tmpRecordNote;
                // Each string column is checked with isNull first, so a NULL in the table comes
                // back as a null field on the item.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordNote = null;
                } else {
                    _tmpRecordNote = _cursor.getString(_cursorIndexOfId);
                }
                _item.setRecordNote(_tmpRecordNote);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCity(_tmpCity);
                // Fields are set in a different order from the column list, state before zip and
                // street after country; each setter reads its own column index, so the order has
                // no effect on the result.
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfBigImage);
                }
                _item.setState(_tmpState);
                final String _tmpZip;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpZip = null;
                } else {
                    _tmpZip = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setZip(_tmpZip);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setStreet(_tmpStreet);
                final String _tmpLandmark;
                if (_cursor.isNull(_cursorIndexOfGarvavoTaxonomyId)) {
                    _tmpLandmark = null;
                } else {
                    _tmpLandmark = _cursor.getString(_cursorIndexOfGarvavoTaxonomyId);
                }
                _item.setLandmark(_tmpLandmark);
                final int _tmpFloor;
                // The floor is the one field read without a null check, because getInt returns a
                // primitive int.
                _tmpFloor = _cursor.getInt(_cursorIndexOfPosition);
                _item.setFloor(_tmpFloor);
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
            _statement.release();
        }
    }

    /**
     * Deletes all rows in one transaction; the span gets OK status only after the delete and
     * setTransactionSuccessful() complete, and a failure leaves it finished without a status.
     */
    @Override
    public void clearAll() {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // _stmt is taken from acquire() before the try, and the outer finally passes it to release() even if
        // the delete or endTransaction() throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            // Starting the transaction inside the outer try means the shared statement is still
            // released if beginTransaction() throws.
            this.database.beginTransaction();
            try {
                // The deleted-row count this returns is discarded; clearAll() reports nothing to
                // its caller.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (_databaseSpan != null) {
                    _databaseSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                // Runs on both success and failure, before finish() ends the span.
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
     * Writes one address in its own transaction; endTransaction() commits it only if
     * setTransactionSuccessful() was reached, and otherwise the write is rolled back.
     */
    @Override
    public void insert(final AddressDetails subject) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // beginTransaction() runs before the try, so the finally only ends a transaction that
        // actually started.
        this.database.beginTransaction();
        try {
            // Under OR REPLACE, a subject whose key already exists overwrites that row. If
            // insert(subject) throws, setTransactionSuccessful() and the OK status are skipped and only the finally runs.
            this.insertAdapter.insert(subject);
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
     * Looks up rows whose `id` column equals the given record note and maps only the first one;
     * any further matches are ignored.
     */
    @Override
    public AddressDetails getById(final String id) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectRoomDao");
        }
        final String _sql = "SELECT * FROM garvavo_subject WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which `id=?` never matches in SQL, so getById(null) returns null
        // even when a stored record note is null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // Same DBUtil.query call as getAll(): the live cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtils.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtils.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfBigImage = CursorUtils.getColumnIndexOrThrow(_cursor, "big_image");
            final int _cursorIndexOfGarvavoTaxonomyId = CursorUtils.getColumnIndexOrThrow(_cursor, "garvavo_taxonomy_id");
            final int _cursorIndexOfPosition = CursorUtils.getColumnIndexOrThrow(_cursor, "position");
            final AddressDetails _result;
            // moveToFirst() is false on an empty cursor, which leads to the null result; e.g. an
            // id that no row holds returns null.
            if (_cursor.moveToFirst()) {
                _result = new AddressDetails();
                final String _tmpRecordNote;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordNote = null;
                } else {
                    _tmpRecordNote = _cursor.getString(_cursorIndexOfId);
                }
                _result.setRecordNote(_tmpRecordNote);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCode);
                }
                _result.setCity(_tmpCity);
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfBigImage);
                }
                _result.setState(_tmpState);
                final String _tmpZip;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpZip = null;
                } else {
                    _tmpZip = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setZip(_tmpZip);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfImage);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setStreet(_tmpStreet);
                final String _tmpLandmark;
                if (_cursor.isNull(_cursorIndexOfGarvavoTaxonomyId)) {
                    _tmpLandmark = null;
                } else {
                    _tmpLandmark = _cursor.getString(_cursorIndexOfGarvavoTaxonomyId);
                }
                _result.setLandmark(_tmpLandmark);
                final int _tmpFloor;
                _tmpFloor = _cursor.getInt(_cursorIndexOfPosition);
                _result.setFloor(_tmpFloor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes first, the span ends next, and release() runs last, so the pooled
            // query is returned even when mapping threw.
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
            _statement.release();
        }
    }

    /**
     * Returns every address whose `garvavo_taxonomy_id`, read back as the landmark, equals the
     * argument; e.g. with three rows holding "a" and one holding "b", getByTaxonomyId("a") returns
     * three items and getByTaxonomyId("c") an empty list.
     */
    @Override
    public List<AddressDetails> getByTaxonomyId(final String taxonomyId) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSubjectRoomDao");
        }
        final String _sql = "SELECT * FROM garvavo_subject WHERE garvavo_taxonomy_id=?";
        // One bind argument, for the taxonomy id in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding NULL makes `garvavo_taxonomy_id=?` match no row, so getByTaxonomyId(null)
        // returns an empty list rather than the subjects with no taxonomy id.
        if (taxonomyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taxonomyId);
        }
        // Same suspending-transaction check as the other reads, made after binding and before the
        // query runs.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtils.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtils.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImage = CursorUtils.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfBigImage = CursorUtils.getColumnIndexOrThrow(_cursor, "big_image");
            final int _cursorIndexOfGarvavoTaxonomyId = CursorUtils.getColumnIndexOrThrow(_cursor, "garvavo_taxonomy_id");
            final int _cursorIndexOfPosition = CursorUtils.getColumnIndexOrThrow(_cursor, "position");
            // Sized from getCount(), so a taxonomy id with no rows gives an empty list, never
            // null.
            final List<AddressDetails> _result = new ArrayList<AddressDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressDetails _item;
                _item = new AddressDetails();
                final String _tmpRecordNote;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRecordNote = null;
                } else {
                    _tmpRecordNote = _cursor.getString(_cursorIndexOfId);
                }
                _item.setRecordNote(_tmpRecordNote);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCity(_tmpCity);
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfBigImage)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfBigImage);
                }
                _item.setState(_tmpState);
                final String _tmpZip;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpZip = null;
                } else {
                    _tmpZip = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setZip(_tmpZip);
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfImage);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpStreet = null;
                } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setStreet(_tmpStreet);
                final String _tmpLandmark;
                if (_cursor.isNull(_cursorIndexOfGarvavoTaxonomyId)) {
                    _tmpLandmark = null;
                } else {
                    _tmpLandmark = _cursor.getString(_cursorIndexOfGarvavoTaxonomyId);
                }
                // The taxonomy id column is stored back into the landmark field, so each returned
                // item's landmark equals the argument.
                _item.setLandmark(_tmpLandmark);
                final int _tmpFloor;
                _tmpFloor = _cursor.getInt(_cursorIndexOfPosition);
                _item.setFloor(_tmpFloor);
                _result.add(_item);
            }
            // Matching items come back in SQLite's row order, since the query has no ORDER BY.
            return _result;
        } finally {
            // Runs on return and on throw alike, so the cursor never stays open, ahead of finish() and
            // release().
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
            _statement.release();
        }
    }
}
