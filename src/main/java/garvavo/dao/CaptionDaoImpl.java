/*
 * Stores caption text pairs in the caption table through Room, mapping getText to the key column
 * and getSummary to the value column. getAll reads every row into a list, insertAll writes a whole
 * list in one transaction, and deleteAll empties the table in one transaction. Each method opens a
 * child tracing span only when a Sentry span is already active, and finishes it in a finally
 * block, so the span closes whether the call succeeds or throws. The insert adapter and the delete
 * statement are built once in the constructor and reused by every call.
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

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model3.TextPair;

public final class CaptionDaoImpl implements CaptionDao {
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and binds one TextPair per row; insertAll passes the list to it.
   */
  public final EntityInsertionAdapter<TextPair> __insertionAdapterOfTextPair;

  /**
   * One compiled DELETE shared across calls; it must be acquired before use and released
   * afterward.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaptionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextPair = new EntityInsertionAdapter<TextPair>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint aborts the statement and throws;
        // because insertAll runs inside one transaction, the rows already inserted by that call
        // roll back too.
        return "INSERT OR ABORT INTO `caption` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, TextPair value) {
        // Null fields are bound as SQL NULL rather than skipped, so position 1 (key) and position
        // 2 (value) are always set.
        if (value.getText() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getText());
        }
        if (value.getSummary() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSummary());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM caption";
      }
    };
  }

  @Override
  public List<TextPair> getAll() {
    // Tracing is optional: with no active span there is no child span and every later tracer call
    // is skipped.
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.CaptionRoomDao");
    } else {
      _sentryTracer = null;
    }
    final String _sql = "SELECT * FROM caption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; getColumnIndexOrThrow below throws if the key or
    // value column is absent from the result.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<TextPair> _result = new ArrayList<TextPair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextPair _item;
        _item = new TextPair();
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.setSummary(_tmpSummary);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws; the
      // span is finished without an OK status.
      _cursor.close();
      if (_sentryTracer != null) {
        _sentryTracer.finish();
      }
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<TextPair> text) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.CaptionRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Every TextPair in the list is inserted inside the same transaction, so the batch commits
      // as a whole or not at all.
      this.__insertionAdapterOfTextPair.insert(text);
      this.__db.setTransactionSuccessful();
      if (_sentryTracer != null) {
        // Status OK is set only after setTransactionSuccessful, so a failed insert finishes its
        // span with no status.
        _sentryTracer.setStatus(SpanStatus.OK);
      }
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back, and
      // the span is finished after that so it covers the commit or rollback.
      this.__db.endTransaction();
      if (_sentryTracer != null) {
        _sentryTracer.finish();
      }
    }
  }

  @Override
  public void deleteAll() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.CaptionRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it goes back even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        if (_sentryTracer != null) {
          _sentryTracer.setStatus(SpanStatus.OK);
        }
      } finally {
        this.__db.endTransaction();
        if (_sentryTracer != null) {
          _sentryTracer.finish();
        }
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is bound and read as a plain string.
    return Collections.emptyList();
  }
}
