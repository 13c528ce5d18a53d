/*
 * Stores ContactInfo records in the garvavo_session_document table through Room, and inserts,
 * deletes and reads them keyed on the session_id column. Every method first asserts that no
 * suspending transaction is active. It wraps its SQL in an optional Sentry child span that is
 * finished in a finally block. Inserts and deletes run in a transaction, while the read walks a
 * cursor and maps each row back into a new ContactInfo.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import app.models.data.ContactInfo;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * This class represents an
 * implementation of {@link GarvavoSessionDocumentRepository}.
 */
@SuppressWarnings("unchecked")
public final class GarvavoSessionDocumentDao implements GarvavoSessionDocumentRepository {
  public final RoomDatabase database;

  /**
   * Built in the constructor; it binds all five ContactInfo fields as strings, and any of them may
   * be NULL.
   */
  public final EntityInsertionAdapter<ContactInfo> insertionAdapter;

  public final SharedSQLiteStatement deleteBySessionStatement;

  public GarvavoSessionDocumentDao(@NonNull final RoomDatabase database) {
    this.database = database;
    // ContactInfo is stored in garvavo_session_document with name in id, address in session_id,
    // city in document_type, country in mime_type and phone in name. getBySessionId reads them
    // back the same way.
    this.insertionAdapter = new EntityInsertionAdapter<ContactInfo>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // id is bound as given with no nullif, so a null name is inserted as a NULL id. OR ABORT
        // turns any constraint violation into an exception.
        return "INSERT OR ABORT INTO `garvavo_session_document` (`id`,`session_id`,`document_type`,`mime_type`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountry());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
      }
    };
    this.deleteBySessionStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM garvavo_session_document WHERE session_id = ?";
        return query;
      }
    };
  }

  @Override
  public void insert(final List<ContactInfo> contactInfo) {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
    } else {
      span = null;
    }
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row aborts, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of this call.
      this.insertionAdapter.insert(contactInfo);
      this.database.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
    } finally {
      this.database.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  @Override
  public void deleteBySessionId(final String sessionId) {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
    } else {
      span = null;
    }
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the outer finally, even if
    // the transaction throws.
    final SupportSQLiteStatement stmt = this.deleteBySessionStatement.acquire();
    // A null sessionId binds NULL, and since session_id = NULL is never true in SQL, nothing is
    // deleted.
    if (sessionId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, sessionId);
    }
    try {
      this.database.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        if (span != null) {
          span.setStatus(SpanStatus.OK);
        }
      } finally {
        this.database.endTransaction();
        if (span != null) {
          span.finish();
        }
      }
    } finally {
      this.deleteBySessionStatement.release(stmt);
    }
  }

  @Override
  public List<ContactInfo> getBySessionId(final String sessionId) {
    final String _sql = "SELECT * FROM garvavo_session_document WHERE session_id = ?";
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
    } else {
      span = null;
    }
    // One bind argument; the pooled query is released after the cursor is closed and the span
    // finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // All five indexes are resolved before the loop, so a missing column throws before any row
      // is read and each row then needs only indexed lookups.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the cursor's row count; a session with no documents yields an empty list
      // rather than null.
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        // NULL columns are mapped explicitly to null, matching how the adapter writes null fields
        // as NULL, so a round trip keeps them null.
        _item.setName(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setAddress(_cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId));
        _item.setCity(_cursor.isNull(_cursorIndexOfDocumentType) ? null : _cursor.getString(_cursorIndexOfDocumentType));
        _item.setCountry(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setPhone(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns an empty list since every column is a plain string that needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
