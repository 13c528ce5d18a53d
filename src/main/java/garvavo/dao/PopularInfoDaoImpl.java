/*
 * Keeps PopularFooterRecord objects as rows of the popular_info table, each with a numeric _id and
 * three nullable text columns: data_id, icon and text. The constructor builds the insert adapter
 * and the shared delete statements once, over the given RoomDatabase. Reads return fresh lists of
 * every row or only of rows with a given data_id. Writes through insert and deleteByDataId each
 * run inside their own transaction. Every method opens its tracing span first and finishes it in a
 * finally block.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import popular.PopularFooterRecord;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// DAO for the popular_info table; every call runs inside a Sentry child span when one is active.
public final class PopularInfoDaoImpl implements PopularFooterDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PopularFooterRecord> popularInfoInsertionAdapter;

  public final SharedSQLiteStatement deleteByDataIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public PopularInfoDaoImpl(@NonNull final RoomDatabase roomDatabase) {
    database = roomDatabase;
    popularInfoInsertionAdapter = new EntityInsertionAdapter<PopularFooterRecord>(roomDatabase) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record with id 0 is stored without an
        // explicit key, and SQLite can assign one if _id is the integer primary key. Any other id,
        // for example 7, is stored as given, and a clash aborts the insert.
        return "INSERT OR ABORT INTO `popular_info` (`_id`,`data_id`,`icon`,`text`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PopularFooterRecord entity) {
        // The id is a primitive long bound without a null check; 0 is the value that the nullif in
        // the query treats as absent.
        statement.bindLong(1, entity.getId());
        if (entity.getDataId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDataId());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
      }
    };
    // Parameterised delete; the data_id value is bound anew each time the statement is acquired.
    deleteByDataIdStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM popular_info WHERE data_id = ?";
      }
    };
    deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM popular_info";
      }
    };
  }

  /**
   * Returns all rows in the table's scan order as a new list; an empty table gives an empty list.
   */
  @Override
  public List<PopularFooterRecord> getAll() {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularInfoRoomDao");
    }
    final String _sql = "SELECT * FROM popular_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<PopularFooterRecord> _result = new ArrayList<PopularFooterRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PopularFooterRecord _item;
        _item = new PopularFooterRecord();
        final long _tmpId;
        // _id is read with getLong and no null check, matching the record's primitive id field.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        _item.setDataId(_tmpDataId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns every row whose data_id equals the argument, and there may be several. A null argument
   * binds SQL NULL, and because data_id = NULL never holds, it yields an empty list.
   */
  @Override
  public List<PopularFooterRecord> getByDataId(final String dataId) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularInfoRoomDao");
    }
    final String _sql = "SELECT * FROM popular_info WHERE data_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (dataId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, dataId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Capacity comes from the row count; for example, 3 matching rows allocate a list with
      // capacity 3.
      final List<PopularFooterRecord> _result = new ArrayList<PopularFooterRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PopularFooterRecord _item;
        _item = new PopularFooterRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDataId;
        if (_cursor.isNull(_cursorIndexOfDataId)) {
          _tmpDataId = null;
        } else {
          _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
        }
        _item.setDataId(_tmpDataId);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all records are stored or none are, if
   * one clashes and the adapter throws; an empty list commits with nothing written.
   */
  @Override
  public void insert(final List<PopularFooterRecord> records) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularInfoRoomDao");
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per record, in list order.
      popularInfoInsertionAdapter.insert(records);
      database.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      database.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Removes all rows that share the given data_id, in one transaction. The count of deleted rows
   * is not returned, and a null argument deletes nothing.
   */
  @Override
  public void deleteByDataId(final String dataId) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PopularInfoRoomDao");
    }
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByDataIdStatement.acquire();
    // Binding happens right after acquire, so the shared statement carries this call's value
    // before the transaction starts.
    if (dataId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, dataId);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Success is marked only after the delete has run, so endTransaction commits it; an
        // exception skips this line and the delete rolls back.
        database.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.OK);
        }
      } finally {
        database.endTransaction();
        if (_sentry_span != null) {
          _sentry_span.finish();
        }
      }
    } finally {
      // Released even when the transaction fails, so later calls can reuse the compiled statement.
      deleteByDataIdStatement.release(_stmt);
    }
  }

  // This DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
