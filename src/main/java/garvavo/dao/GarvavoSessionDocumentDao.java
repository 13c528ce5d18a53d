package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a0_2;
import androidx.room.l_2;

import app.models.data.ContactInfo;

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
 * This class represents an
 * implementation of {@link GarvavoSessionDocumentRepository}.
 */
@SuppressWarnings("unchecked")
public final class GarvavoSessionDocumentDao implements GarvavoSessionDocumentRepository {
  public final RoomDatabase database;

  public final l_2<ContactInfo> insertionAdapter;

  public final SharedSQLiteStatement deleteBySessionStatement;

  public GarvavoSessionDocumentDao(@NonNull final RoomDatabase database) {
    this.database = database;
    // ContactInfo is stored in garvavo_session_document with name in id, address in session_id,
    // city in document_type, country in mime_type and phone in name. getBySessionId reads them
    // back the same way.
    this.insertionAdapter = new l_2<ContactInfo>(database) {
      @Override
      @NonNull
      public String e() {
        // Unlike the media-type insert, id is bound exactly as given, so each record's name
        // becomes its row id. OR ABORT fails on a conflicting row instead of replacing it.
        return "INSERT OR ABORT INTO `garvavo_session_document` (`id`,`session_id`,`document_type`,`mime_type`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement, final ContactInfo entity) {
        if (entity.getName() == null) {
          statement.j1(1);
        } else {
          statement.I0(1, entity.getName());
        }
        if (entity.getAddress() == null) {
          statement.j1(2);
        } else {
          statement.I0(2, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.j1(3);
        } else {
          statement.I0(3, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.j1(4);
        } else {
          statement.I0(4, entity.getCountry());
        }
        if (entity.getPhone() == null) {
          statement.j1(5);
        } else {
          statement.I0(5, entity.getPhone());
        }
      }
    };
    this.deleteBySessionStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String e() {
        final String query = "DELETE FROM garvavo_session_document WHERE session_id = ?";
        return query;
      }
    };
  }

  @Override
  public void insert(final List<ContactInfo> contactInfo) {
    // A span is created only under an existing parent span. OK is set only when the whole list is
    // inserted without throwing.
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
    } else {
      span = null;
    }
    this.database.d();
    this.database.e();
    try {
      this.insertionAdapter.j(contactInfo);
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
  }

  @Override
  public void deleteBySessionId(final String sessionId) {
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
    } else {
      span = null;
    }
    this.database.d();
    final k_2 stmt = this.deleteBySessionStatement.b();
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
      // Hands the statement back to deleteBySessionStatement even if the delete throws.
      this.deleteBySessionStatement.h(stmt);
    }
  }

  @Override
  public List<ContactInfo> getBySessionId(final String sessionId) {
    final String _sql = "SELECT * FROM garvavo_session_document WHERE session_id = ?";
    final x0_2 parentSpan = m3_2.o();
    final x0_2 span;
    if (parentSpan != null) {
      span = parentSpan.I("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionDocumentRoomDao");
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
      // Columns are found by name. When no rows match, the result is an empty list, never null.
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfSessionId = a_2.e(_cursor, "session_id");
      final int _cursorIndexOfDocumentType = a_2.e(_cursor, "document_type");
      final int _cursorIndexOfMimeType = a_2.e(_cursor, "mime_type");
      final int _cursorIndexOfName = a_2.e(_cursor, "name");
      final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactInfo _item;
        _item = new ContactInfo();
        _item.setName(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setAddress(_cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId));
        _item.setCity(_cursor.isNull(_cursorIndexOfDocumentType) ? null : _cursor.getString(_cursorIndexOfDocumentType));
        _item.setCountry(_cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType));
        _item.setPhone(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed on both the normal return and the exception path.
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
