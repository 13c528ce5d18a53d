package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a0_2;
import androidx.room.l_2;

import app.models.data.StatusInfo;

import io.sentry.SpanStatus;
import io.sentry.m3_2;
import io.sentry.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cursor.a_2;
import app.cursor.b_2;
import v1.k_2;

/**
 * This class represents an implementation of {@link GarvavoMediaTypeRoomDao}.
 */
@SuppressWarnings("unchecked")
public final class GarvavoMediaTypeDao implements GarvavoMediaTypeRoomDao {
  public final RoomDatabase database;

  public final l_2<StatusInfo> insertionAdapter;

  public final SharedSQLiteStatement deleteBySessionStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public GarvavoMediaTypeDao(@NonNull final RoomDatabase database) {
    this.database = database;
    // StatusInfo is stored in garvavo_session_media_type with code in id, title in
    // garvavo_session_id and message in media_type. The read methods map the same columns back the
    // same way.
    this.insertionAdapter = new l_2<StatusInfo>(database) {
      @Override
      @NonNull
      public String e() {
        // nullif(?, 0) writes NULL instead of 0 into id. A code of 0 is stored as NULL, and a code
        // of 7 as 7. OR ABORT makes a conflicting row fail the statement rather than replace the
        // existing row.
        return "INSERT OR ABORT INTO `garvavo_session_media_type` (`id`,`garvavo_session_id`,`media_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement, final StatusInfo entity) {
        statement.W0(1, entity.getCode());
        if (entity.getTitle() == null) {
          statement.j1(2);
        } else {
          statement.I0(2, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.j1(3);
        } else {
          statement.I0(3, entity.getMessage());
        }
      }
    };
    this.deleteBySessionStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String e() {
        final String query = "DELETE FROM garvavo_session_media_type WHERE garvavo_session_id = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String e() {
        final String query = "DELETE FROM garvavo_session_media_type";
        return query;
      }
    };
  }

  @Override
  public void insertAll(final List<StatusInfo> favoriteDoctors) {
    // A span is created only when a parent span exists. Every later span call is null-guarded, so
    // without a parent the work still runs, just without a span.
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    this.database.d();
    this.database.e();
    try {
      this.insertionAdapter.j(favoriteDoctors);
      this.database.E();
      // OK is set only after the insert completes without throwing. On failure this is skipped,
      // but the finally block still runs.
      if (span != null) {
        span.p(SpanStatus.OK);
      }
    } finally {
      this.database.i();
      if (span != null) {
        span.t();
      }
    }
  }

  @Override
  public void deleteById(final String sessionId) {
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    this.database.d();
    final k_2 stmt = this.deleteBySessionStatement.b();
    // SQL "=" never matches NULL, so a null session id cannot select any row here.
    if (sessionId == null) {
      stmt.j1(1);
    } else {
      stmt.I0(1, sessionId);
    }
    try {
      this.database.e();
      try {
        stmt.y();
        this.database.E();
        if (span != null) {
          span.p(SpanStatus.OK);
        }
      } finally {
        this.database.i();
        if (span != null) {
          span.t();
        }
      }
    } finally {
      // This outer finally runs even when the inner block throws, so the statement taken from
      // deleteBySessionStatement is always handed back.
      this.deleteBySessionStatement.h(stmt);
    }
  }

  @Override
  public void deleteAll() {
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    this.database.d();
    final k_2 stmt = this.deleteAllStatement.b();
    try {
      this.database.e();
      try {
        stmt.y();
        this.database.E();
        if (span != null) {
          span.p(SpanStatus.OK);
        }
      } finally {
        this.database.i();
        if (span != null) {
          span.t();
        }
      }
    } finally {
      this.deleteAllStatement.h(stmt);
    }
  }

  @Override
  public List<StatusInfo> getFavoriteDoctors() {
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    final a0_2 _statement = a0_2.l("SELECT * FROM garvavo_session_media_type", 0);
    this.database.d();
    final Cursor _cursor = b_2.c(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfCode = a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "garvavo_session_id");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "media_type");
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
      // The cursor is closed on both the return and the exception path.
      _cursor.close();
      if (span != null) {
        span.t();
      }
      _statement.p();
    }
  }

  @Override
  public List<StatusInfo> getById(final String sessionId) {
    final String _sql = "SELECT * FROM garvavo_session_media_type WHERE garvavo_session_id = ?";
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoMediaTypeRoomDao");
    } else {
      span = null;
    }
    final a0_2 _statement = a0_2.l(_sql, 1);
    if (sessionId == null) {
      _statement.j1(1);
    } else {
      _statement.I0(1, sessionId);
    }
    this.database.d();
    final Cursor _cursor = b_2.c(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCode = a_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "garvavo_session_id");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "media_type");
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
        span.t();
      }
      _statement.p();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
