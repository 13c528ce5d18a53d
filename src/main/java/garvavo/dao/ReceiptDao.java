/*
 * Persists ContactDetails objects as rows of the receipt table through Room and reads them back,
 * pairing notes with uid, firstName with type, lastName with title, email with url and phone with
 * session_id. Both readers, getAll and findBySessionId, repeat the same cursor-to-object mapping,
 * so a column change must be made in both and in the insertion binder. insertAll writes a list in
 * one transaction. deleteBySessionId removes rows through a shared prepared statement that each
 * call acquires and releases. Every column is a nullable string, bound as SQL NULL and read back
 * as null when absent.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cursor.CursorUtils;
import androidx.room.util.DBUtil;
import app.model3.ContactDetails;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReceiptDao implements ReceiptSource {
  /**
   * Every method here uses this database for its queries, statements and transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insertAll call.
   */
  public final EntityInsertionAdapter<ContactDetails> __insertionAdapterOfReceiptEntity;

  /**
   * Shared compiled DELETE keyed on session_id; Room reuses it across calls only when each acquire
   * is followed by a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReceiptDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiptEntity = new EntityInsertionAdapter<ContactDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind positions: uid is 1, type 2, title 3, url 4 and
        // session_id 5.
        return "INSERT OR ABORT INTO `receipt` (`uid`,`type`,`title`,`url`,`session_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ContactDetails entity) {
        // Each getter is null-checked before binding, so a ContactDetails with, say, no email
        // stores NULL in url rather than failing.
        if (entity.getNotes() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotes());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM receipt WHERE session_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM receipt";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, since every column is a plain string and no type converters are needed.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ContactDetails> getAll() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.ReceiptRoomDao") : null;
    final String _sql = "SELECT * FROM receipt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by column name once before the loop, so the mapping does not depend on
      // the order in which `SELECT *` returns columns.
      final int _cursorIndexOfUid = CursorUtils.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSessionId = CursorUtils.getColumnIndexOrThrow(_cursor, "session_id");
      // Pre-sized from the cursor's row count.
      final List<ContactDetails> _result = new ArrayList<ContactDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactDetails _item;
        _item = new ContactDetails();
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfType);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Even when mapping a row throws, the cursor is closed, the span finished and the pooled
      // query released, in that order.
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<ContactDetails> users) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.ReceiptRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptEntity.insert(users);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
    }
  }

  @Override
  public List<ContactDetails> findBySessionId(final String sessionId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.ReceiptRoomDao") : null;
    final String _sql = "SELECT * FROM receipt WHERE session_id = ?";
    // One argument slot for the single `?`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtils.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtils.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtils.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSessionId = CursorUtils.getColumnIndexOrThrow(_cursor, "session_id");
      final List<ContactDetails> _result = new ArrayList<ContactDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactDetails _item;
        _item = new ContactDetails();
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfType);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }

  @Override
  public void deleteBySessionId(final String sessionId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.ReceiptRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    // Acquired before the try blocks; the outer finally is what returns it to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionId.acquire();
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    try {
      // Runs the delete in a transaction. If executeUpdateDelete throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, leaving the span without an OK status.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
      } finally {
        __db.endTransaction();
        if (_sentry_span != null) _sentry_span.finish();
      }
    } finally {
      // Releasing after the transaction ends lets the next deleteBySessionId call reuse the same
      // compiled statement.
      __preparedStmtOfDeleteBySessionId.release(_stmt);
    }
  }
}
