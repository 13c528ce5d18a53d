/*
 * Reads and writes StatusInfo rows in the garvavo_session_media_type table through Room, and finds
 * or deletes them by the garvavo_session_id column. Each public method follows the same path. It
 * opens a Sentry child span if a parent span is active, asserts that no suspending transaction is
 * running, runs its SQL, then closes resources and finishes the span in finally blocks. Writes run
 * inside a database transaction, so a failure rolls the whole call back. Pooled statements are
 * acquired for each call and released afterwards.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import app.models.data.StatusInfo;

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
 * This class represents an implementation of {@link GarvavoMediaTypeRoomDao}.
 */
@SuppressWarnings("unchecked")
public final class GarvavoMediaTypeDao implements FavoriteDoctorStore {
  /**
   * Every statement and transaction in this class runs on this database; the constructor hands it
   * to the adapter and to both shared statements.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StatusInfo> insertionAdapter;

  /**
   * A compiled statement that is reused across calls; each acquire is paired with a release in a
   * finally block so it goes back to the shared slot even when the delete throws.
   */
  public final SharedSQLiteStatement deleteBySessionStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public GarvavoMediaTypeDao(@NonNull final RoomDatabase database) {
    this.database = database;
    // StatusInfo is stored in garvavo_session_media_type with code in id, title in
    // garvavo_session_id and message in media_type. The read methods map the same columns back the
    // same way.
    this.insertionAdapter = new EntityInsertionAdapter<StatusInfo>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes a code of 0 as NULL in id, so a StatusInfo with code 0 gets a NULL
        // id while code 7 is written as 7. OR ABORT makes a constraint violation throw instead of
        // skipping the row.
        return "INSERT OR ABORT INTO `garvavo_session_media_type` (`id`,`garvavo_session_id`,`media_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final StatusInfo entity) {
        statement.bindLong(1, entity.getCode());
        // Null strings are bound as SQL NULL rather than passed to bindString; the read methods
        // turn NULL back into null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
      }
    };
    this.deleteBySessionStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM garvavo_session_media_type WHERE garvavo_session_id = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM garvavo_session_media_type";
        return query;
      }
    };
  }

  @Override
  public void insertAll(final List<StatusInfo> favoriteDoctors) {
    // Tracing is optional: with no active parent span the span stays null, and every later span
    // call is guarded by a null check.
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    // Room throws here if the call comes from inside a suspending transaction, which a blocking
    // call like this must not join.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All rows go in within one transaction; an empty list inserts nothing and still commits.
      this.insertionAdapter.insert(favoriteDoctors);
      // Reached only if every insert succeeded. If one throws, this is skipped, endTransaction
      // rolls back the rows already inserted, and the span finishes without an OK status.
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
  public void deleteById(final String sessionId) {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = this.deleteBySessionStatement.acquire();
    // With a null sessionId the WHERE clause compares against NULL, which SQL never treats as
    // equal, so no rows are deleted.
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
      // Released in the outer finally so the statement is returned even when beginTransaction or
      // the delete throws.
      this.deleteBySessionStatement.release(stmt);
    }
  }

  @Override
  public void deleteAll() {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    this.database.assertNotSuspendingTransaction();
    // Same flow as deleteById, but this statement has no parameters and removes every row in the
    // table.
    final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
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
      this.deleteAllStatement.release(stmt);
    }
  }

  @Override
  public List<StatusInfo> getFavoriteDoctors() {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    // The query takes 0 bind arguments and comes from Room's pool; it is released last, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_session_media_type", 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are looked up by name, so a table missing id, garvavo_session_id or media_type
      // throws before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "garvavo_session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<StatusInfo> _result = new ArrayList<StatusInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatusInfo _item = new StatusInfo();
        _item.setCode(_cursor.getInt(_cursorIndexOfCode));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The read methods finish the span without setting a status, and the cursor is closed even
      // if mapping a row throws.
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public List<StatusInfo> getById(final String sessionId) {
    final String _sql = "SELECT * FROM garvavo_session_media_type WHERE garvavo_session_id = ?";
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    // One bind argument; as in deleteById, a null sessionId matches no rows and the method returns
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "garvavo_session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final List<StatusInfo> _result = new ArrayList<StatusInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatusInfo _item;
        _item = new StatusInfo();
        _item.setCode(_cursor.getInt(_cursorIndexOfCode));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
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
   * No type converters are needed because every column is bound and read as a plain integer or
   * string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
