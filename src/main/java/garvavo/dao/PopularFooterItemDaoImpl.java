/*
 * Stores and reads PopularCategory rows, each linked to a data id, in one SQLite table through
 * Room. The constructor builds a shared insert adapter and two shared delete statements, one
 * filtered by data id and one for the whole table. Reads compile a pooled query per call and map
 * each row into a new PopularCategory, releasing the query in a finally block. Each operation
 * opens a Sentry child span when a parent span is active. Writes run inside a transaction that
 * commits only after setTransactionSuccessful(), and only they set an OK span status.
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
import app.model1.PopularCategory;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PopularFooterItemDaoImpl implements PopularCategoryDao {
    /**
     * Room database that every query, statement and transaction here runs against; the adapter and
     * both shared statements are built on it.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by insertAll(); it compiles the INSERT from createQuery() and binds
     * three parameters per item.
     */
    public final EntityInsertionAdapter<PopularCategory> insertAdapter;

    /**
     * Shared DELETE filtered by data id; deleteByDataId() acquires it, binds parameter 1 and
     * releases it afterwards.
     */
    public final SharedSQLiteStatement deleteByDataIdStatement;

    /**
     * Shared DELETE with no filter, built in the constructor alongside the data-id delete.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public PopularFooterItemDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PopularCategory>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a conflicting row fail the statement rather than replace an
                // existing row, and nullif(?, 0) writes an id of 0 as NULL, so 0 goes in as NULL
                // while 12 goes in as 12.
                return "INSERT OR ABORT INTO `popular_footer_item` (`_id`,`data_id`,`item_photo_url`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final PopularCategory entity) {
                // Bind positions follow the column list: 1 `_id`, 2 `data_id`, 3 `item_photo_url`;
                // a null string binds NULL rather than an empty string.
                statement.bindLong(1, entity.getId());
                if (entity.getDataId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDataId());
                }
                if (entity.getItemPhotoUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getItemPhotoUrl());
                }
            }
        };
        this.deleteByDataIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM popular_footer_item WHERE data_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Without a WHERE clause this clears every row, whatever its data id.
                final String _query = "DELETE FROM popular_footer_item";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns each row as a new PopularCategory in SQLite's own order, since the query has no
     * ORDER BY; an empty table gives an empty list, not null.
     */
    @Override
    public List<PopularCategory> getAll() {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            // The span exists only when Sentry.getSpan() returned non-null, and every later use checks for
            // that.
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        final String _sql = "SELECT * FROM popular_footer_item";
        // Pooled query with 0 bind arguments, handed back by release() in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that rejects this blocking read inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are found by name once before the loop, so each row reuses them.
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(_cursor, "data_id");
            final int _cursorIndexOfItemPhotoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "item_photo_url");
            final List<PopularCategory> _result = new ArrayList<PopularCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PopularCategory _item;
                _item = new PopularCategory();
                final long _tmpId;
                // `_id` goes back into the id field via getLong, without the null check the string
                // columns get.
                _tmpId = _cursor.getLong(_cursorIndexOfRowId);
                _item.setId(_tmpId);
                final String _tmpDataId;
                if (_cursor.isNull(_cursorIndexOfDataId)) {
                    _tmpDataId = null;
                } else {
                    _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                }
                _item.setDataId(_tmpDataId);
                final String _tmpItemPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfItemPhotoUrl)) {
                    _tmpItemPhotoUrl = null;
                } else {
                    _tmpItemPhotoUrl = _cursor.getString(_cursorIndexOfItemPhotoUrl);
                }
                _item.setItemPhotoUrl(_tmpItemPhotoUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on return and on throw alike, so the cursor is always closed before finish() and
            // release().
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.finish();
            }
            _statement.release();
        }
    }

    /**
     * Returns every row whose `data_id` equals the argument; e.g. two rows holding "x" give a
     * two-item list for getByDataId("x"), and a data id with no rows gives an empty list.
     */
    @Override
    public List<PopularCategory> getByDataId(final String dataId) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        final String _sql = "SELECT * FROM popular_footer_item WHERE data_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null data id binds NULL, which `data_id = ?` never matches, so getByDataId(null)
        // returns an empty list.
        if (dataId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, dataId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(_cursor, "data_id");
            final int _cursorIndexOfItemPhotoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "item_photo_url");
            final List<PopularCategory> _result = new ArrayList<PopularCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PopularCategory _item;
                _item = new PopularCategory();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfRowId);
                _item.setId(_tmpId);
                final String _tmpDataId;
                if (_cursor.isNull(_cursorIndexOfDataId)) {
                    _tmpDataId = null;
                } else {
                    _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                }
                _item.setDataId(_tmpDataId);
                final String _tmpItemPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfItemPhotoUrl)) {
                    _tmpItemPhotoUrl = null;
                } else {
                    _tmpItemPhotoUrl = _cursor.getString(_cursorIndexOfItemPhotoUrl);
                }
                _item.setItemPhotoUrl(_tmpItemPhotoUrl);
                _result.add(_item);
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

    /**
     * Inserts the whole list in one transaction, so a failure on any item rolls back the items
     * inserted before it and the table gets all of the list or none; an empty list commits an
     * empty transaction.
     */
    @Override
    public void insertAll(final List<PopularCategory> items) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // beginTransaction() precedes the try, so the finally only ends a transaction that
        // actually started.
        this.database.beginTransaction();
        try {
            // Under OR ABORT, a conflict on any item throws out of insert(items). setTransactionSuccessful() and the OK status
            // are then skipped, and only the finally runs.
            this.insertAdapter.insert(items);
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
     * Deletes every row holding the given data id in one transaction, leaving rows with other data
     * ids untouched; a null data id matches no row, so nothing is deleted.
     */
    @Override
    public void deleteByDataId(final String dataId) {
        final ISpan _sentryTracer = Sentry.getSpan();
        ISpan _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        this.database.assertNotSuspendingTransaction();
        // _stmt is taken before binding, and the outer finally passes it to release() whatever the
        // delete does.
        final SupportSQLiteStatement _stmt = this.deleteByDataIdStatement.acquire();
        if (dataId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dataId);
        }
        try {
            // Started inside the outer try, so the shared statement is still released if
            // beginTransaction() throws.
            this.database.beginTransaction();
            try {
                // The number of rows removed is not passed back; deleteByDataId() returns nothing.
                _stmt.executeUpdateDelete();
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
        } finally {
            this.deleteByDataIdStatement.release(_stmt);
        }
    }
}
