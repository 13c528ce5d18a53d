package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a0_2;
import androidx.room.l_2;

import app.cursor.CursorUtils;
import cursor.DbQuery;
import popular.PopularCategory;
import sqlite.SqlStatement;

import io.sentry.SpanStatus;
import io.sentry.m3_2;
import io.sentry.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps PopularCategory onto popular_footer_item: `_id` holds the id, `data_id` the data id and
 * `item_photo_url` the photo URL. Several rows may share one data_id, and getByDataId returns all
 * of them.
 */
public final class PopularFooterItemDaoImpl implements PopularCategoryDao {
    public final RoomDatabase database;

    public final l_2<PopularCategory> insertAdapter;

    public final SharedSQLiteStatement deleteByDataIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public PopularFooterItemDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new l_2<PopularCategory>(database) {
            @Override
            @NonNull
            public String e() {
                // OR ABORT makes a key conflict fail the statement rather than replace the stored
                // row. nullif(?, 0) stores NULL in `_id` for an id of 0, while an id of 7 is
                // stored as 7.
                return "INSERT OR ABORT INTO `popular_footer_item` (`_id`,`data_id`,`item_photo_url`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void i(@NonNull final SqlStatement statement,
                    final PopularCategory entity) {
                // Bind positions follow the column list: 1 `_id`, 2 `data_id`, 3 `item_photo_url`.
                // A null string binds NULL.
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
            public String e() {
                // With NULL bound, `data_id = ?` compares equal to nothing, so
                // deleteByDataId(null) removes no rows.
                final String _query = "DELETE FROM popular_footer_item WHERE data_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String e() {
                final String _query = "DELETE FROM popular_footer_item";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<PopularCategory> getAll() {
        final x0_2 _sentryTracer = m3_2.o();
        x0_2 _databaseSpan = null;
        if (_sentryTracer != null) {
            // The span exists only when m3_2.o() returned non-null, and every later use checks for
            // that.
            _databaseSpan = _sentryTracer.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        final String _sql = "SELECT * FROM popular_footer_item";
        final a0_2 _statement = a0_2.l(_sql, 0);
        this.database.d();
        final Cursor _cursor = DbQuery.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(_cursor, "data_id");
            final int _cursorIndexOfItemPhotoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "item_photo_url");
            // An empty table gives an empty list, not null.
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
            // Runs on return and on throw alike, so the cursor is always closed before t() and
            // p().
            _cursor.close();
            if (_databaseSpan != null) {
                _databaseSpan.t();
            }
            _statement.p();
        }
    }

    @Override
    public List<PopularCategory> getByDataId(final String dataId) {
        final x0_2 _sentryTracer = m3_2.o();
        x0_2 _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        final String _sql = "SELECT * FROM popular_footer_item WHERE data_id = ?";
        final a0_2 _statement = a0_2.l(_sql, 1);
        // Binding NULL makes `data_id = ?` match nothing, so getByDataId(null) returns an empty
        // list.
        if (dataId == null) {
            _statement.j1(1);
        } else {
            _statement.I0(1, dataId);
        }
        this.database.d();
        final Cursor _cursor = DbQuery.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfDataId = CursorUtils.getColumnIndexOrThrow(_cursor, "data_id");
            final int _cursorIndexOfItemPhotoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "item_photo_url");
            final List<PopularCategory> _result = new ArrayList<PopularCategory>(_cursor.getCount());
            // Every row sharing the data_id is mapped. Order is whatever SQLite returns, because
            // the query has no ORDER BY.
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
                _databaseSpan.t();
            }
            _statement.p();
        }
    }

    @Override
    public void insertAll(final List<PopularCategory> items) {
        final x0_2 _sentryTracer = m3_2.o();
        x0_2 _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        this.database.d();
        this.database.e();
        try {
            // Under OR ABORT, a conflict on any item throws out of j(items). E() and the OK status
            // are then skipped, and only the finally runs.
            this.insertAdapter.j(items);
            this.database.E();
            if (_databaseSpan != null) {
                _databaseSpan.p(SpanStatus.OK);
            }
        } finally {
            this.database.i();
            if (_databaseSpan != null) {
                _databaseSpan.t();
            }
        }
    }

    @Override
    public void deleteByDataId(final String dataId) {
        final x0_2 _sentryTracer = m3_2.o();
        x0_2 _databaseSpan = null;
        if (_sentryTracer != null) {
            _databaseSpan = _sentryTracer.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularFooterItemRoomDao");
        }
        this.database.d();
        // _stmt is taken before binding, and the outer finally passes it to h() whatever the
        // delete does.
        final SqlStatement _stmt = this.deleteByDataIdStatement.b();
        if (dataId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, dataId);
        }
        try {
            this.database.e();
            try {
                _stmt.executeUpdateDelete();
                this.database.E();
                if (_databaseSpan != null) {
                    // The span is marked OK only after a delete that did not throw.
                    _databaseSpan.p(SpanStatus.OK);
                }
            } finally {
                this.database.i();
                if (_databaseSpan != null) {
                    _databaseSpan.t();
                }
            }
        } finally {
            this.deleteByDataIdStatement.h(_stmt);
        }
    }
}
