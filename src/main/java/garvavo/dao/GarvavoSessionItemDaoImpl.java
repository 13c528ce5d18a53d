/*
 * Reads and writes PaymentRecord objects as garvavo_session_item rows grouped by
 * garvavo_session_id. insertAll writes a whole list through one insert adapter,
 * findByGarvavoSessionId returns every row for an id, and deleteByGarvavoSessionId removes them
 * with a shared DELETE statement. The property-to-column pairing is the same on write and on read,
 * so getTimestamp lands in _id and comes back through setTimestamp. The adapter and delete
 * statement are created once in the constructor and reused by every call.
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

import app.models.data.PaymentRecord;

/**
 * Room DAO for garvavo_session_item rows tagged by garvavo_session_id. Writes run in a transaction
 * and are traced when a Sentry span is active.
 */
public final class GarvavoSessionItemDaoImpl implements GarvavoSessionItemDao {
  public final RoomDatabase __db;

  /**
   * Compiled INSERT reused by insertAll, binding one PaymentRecord per row.
   */
  public final EntityInsertionAdapter<PaymentRecord> __insertionAdapterOfPaymentRecord;

  /**
   * One compiled DELETE shared across calls; acquire before binding and release afterward.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGarvavoSessionId;

  public GarvavoSessionItemDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentRecord = new EntityInsertionAdapter<PaymentRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so a record whose timestamp is 0 inserts NULL into _id
        // rather than 0. Bind order is getTimestamp to _id, getCurrency to garvavo_session_id,
        // getStatus to type, getAttempts to version, getReference to value, and getDescription to
        // style.
        return "INSERT OR ABORT INTO `garvavo_session_item` (`_id`,`garvavo_session_id`,`type`,`version`,`value`,`style`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, PaymentRecord value) {
        // Positions 1 to 6 follow the column list; getAttempts is an int widened to long for
        // bindLong, and null strings bind as SQL NULL.
        statement.bindLong(1, value.getTimestamp());
        if (value.getCurrency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCurrency());
        }
        if (value.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatus());
        }
        statement.bindLong(4, value.getAttempts());
        if (value.getReference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getReference());
        }
        if (value.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteByGarvavoSessionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM garvavo_session_item WHERE garvavo_session_id = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<PaymentRecord> item) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionItemRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any row fails, the rows inserted
      // earlier in the same call roll back as well.
      this.__insertionAdapterOfPaymentRecord.insert(item);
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
  }

  @Override
  public List<PaymentRecord> findByGarvavoSessionId(final String orderId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionItemRoomDao");
    } else {
      _sentryTracer = null;
    }
    final String _sql = "SELECT * FROM garvavo_session_item WHERE garvavo_session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the result is then an empty list.
    if (orderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, orderId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are looked up by name. _id feeds setTimestamp and garvavo_session_id feeds
      // setCurrency, mirroring the insert order.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "garvavo_session_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      // Presized to the row count; no match yields an empty list, never null.
      final List<PaymentRecord> _result = new ArrayList<PaymentRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentRecord _item;
        _item = new PaymentRecord();
        final long _tmpTimestamp;
        // _id is read with getLong and no isNull check, unlike the string columns, which turn NULL
        // into a null field.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpAttempts;
        // version is read back as an int, matching the int widened on insert.
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, span finished without a status, then the pooled query released, on both the
      // return and the throw path.
      _cursor.close();
      if (_sentryTracer != null) {
        _sentryTracer.finish();
      }
      _statement.release();
    }
  }

  @Override
  public void deleteByGarvavoSessionId(final String garvavoSessionId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionItemRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByGarvavoSessionId.acquire();
    // A null id deletes nothing, since garvavo_session_id = NULL is never true.
    if (garvavoSessionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, garvavoSessionId);
    }
    try {
      this.__db.beginTransaction();
      try {
        // The count of deleted rows is not returned, so deleting an id with no rows finishes
        // normally.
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
      // Released in the outer finally so the shared statement goes back even if the transaction
      // fails to begin.
      this.__preparedStmtOfDeleteByGarvavoSessionId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is a string or an integer.
    return Collections.emptyList();
  }
}
