/*
 * Stores UserProfile2 objects as rows of the garvavo_session table through Room and reads them
 * back. The constructor builds the three write statements once: an insert-or-replace, a delete by
 * id and a delete of every row. The two reads take a pooled RoomSQLiteQuery on each call. Every
 * database method opens a Sentry child span when a current span exists and finishes it in a
 * finally block, so tracing never changes the result. Getters and setters pair with columns by
 * position, token with id, city with profile_id and so on through language with service_id, and
 * both bind and the readers must keep that pairing.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.models.data.UserProfile2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link InboxNotificationStore} over the garvavo_session table: one row per
 * telemedicine session, keyed by id.
 */
public final class GarvavoSessionDao_Impl implements InboxNotificationStore {
  /**
   * The one database that every transaction, query and statement holder in this class runs
   * against.
   */
  public final RoomDatabase database;

  /**
   * Holds one compiled insert statement and reuses it for every insert.
   */
  public final EntityInsertionAdapter<UserProfile2> insertionAdapter;

  /**
   * Used here only for deleting, and it matches rows by id alone.
   */
  public final EntityDeletionOrUpdateAdapter<UserProfile2> deletionAdapter;

  /**
   * Deletes every row. clear must acquire it before use and release it afterwards.
   */
  public final SharedSQLiteStatement clearStatement;

  /**
   * Only builds the statement holders. No SQL runs until a method uses them.
   */
  public GarvavoSessionDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserProfile2>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting a row whose key already exists overwrites that row instead of
        // failing. The sixteen placeholders follow the column list order, and bind fills them
        // position by position in that order.
        return "INSERT OR REPLACE INTO `garvavo_session` (`id`,`profile_id`,`local_time`,`doctor_id`,`taxonomy_id`,`clinic_id`,`specialization_id`,`status`,`visited`,`feedback_sent`,`taxonomy_caption`,`taxonomy_code`,`legal_title`,`legal_type`,`primary_session`,`service_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserProfile2 entity) {
        // Every nullable string is bound as SQL NULL when it is null, because bindString does not
        // accept null.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          // The token fills the id column, which the delete statement and getNotificationById both
          // match on.
          statement.bindString(1, entity.getToken());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCity());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStreet());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMiddleName());
        }
        if (entity.getZipCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZipCode());
        }
        // Booleans are stored as 1 or 0. For example, isNotificationsEnabled true writes visited =
        // 1, and isVerified false writes feedback_sent = 0.
        statement.bindLong(9, entity.isNotificationsEnabled() ? 1L : 0L);
        statement.bindLong(10, entity.isVerified() ? 1L : 0L);
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAvatarUrl());
        }
        if (entity.getTaxonomyCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTaxonomyCode());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNickname());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWebsite());
        }
        // isActive is written to primary_session, the fifteenth column.
        statement.bindLong(15, entity.isActive() ? 1L : 0L);
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLanguage());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserProfile2>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `garvavo_session` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserProfile2 entity) {
        // Only the id is bound. A null token binds NULL, and id = NULL is never true in SQL, so
        // such an entity deletes no row.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement has no placeholders, so clear binds nothing before it executes.
        return "DELETE FROM garvavo_session";
      }
    };
  }

  @Override
  public void insertNotification(final UserProfile2 notification) {
    // Sentry.getSpan returns the current span or null. A child span starts only when a parent
    // exists, which is why every later use checks span for null.
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    // Room's guard against calling this blocking method from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful and the OK status are skipped, and
      // endTransaction rolls the write back.
      this.insertionAdapter.insert(notification);
      this.database.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran. The span is finished on
      // both success and failure.
      this.database.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  @Override
  public void insertAll(final List<UserProfile2> notifications) {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // earlier ones too. An empty list commits with no writes.
      this.insertionAdapter.insert(notifications);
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
  public void deleteAll(final List<UserProfile2> userNotifications) {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per entity in the same transaction, and
      // the deleted-row count it returns is dropped. An entity with no matching id changes nothing
      // and raises no error.
      this.deletionAdapter.handleMultiple(userNotifications);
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
  public void clear() {
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back to its holder even when the transaction throws.
    final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // Removes every row. The count of deleted rows is not used.
        _stmt.executeUpdateDelete();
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
      this.clearStatement.release(_stmt);
    }
  }

  @Override
  public List<UserProfile2> getAllNotifications() {
    final String _sql = "SELECT * FROM garvavo_session";
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    // Takes a pooled query object with zero argument slots. The release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema without service_id fails here and not partway through
      // the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_id");
      final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
      final int _cursorIndexOfSpecializationId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialization_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfFeedbackSent = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_sent");
      final int _cursorIndexOfTaxonomyCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_caption");
      final int _cursorIndexOfTaxonomyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_code");
      final int _cursorIndexOfLegalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_title");
      final int _cursorIndexOfLegalType = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_type");
      final int _cursorIndexOfPrimarySession = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_session");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<UserProfile2> _result = new ArrayList<UserProfile2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserProfile2 _item = new UserProfile2();
        // Each column is read into the setter that bind paired it with, so a row written by
        // insertNotification reads back into the same fields.
        _item.setToken(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setCity(_cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getString(_cursorIndexOfProfileId));
        _item.setPhone(_cursor.isNull(_cursorIndexOfLocalTime) ? null : _cursor.getString(_cursorIndexOfLocalTime));
        _item.setEmail(_cursor.isNull(_cursorIndexOfDoctorId) ? null : _cursor.getString(_cursorIndexOfDoctorId));
        _item.setRegion(_cursor.isNull(_cursorIndexOfTaxonomyId) ? null : _cursor.getString(_cursorIndexOfTaxonomyId));
        _item.setStreet(_cursor.isNull(_cursorIndexOfClinicId) ? null : _cursor.getString(_cursorIndexOfClinicId));
        _item.setMiddleName(_cursor.isNull(_cursorIndexOfSpecializationId) ? null : _cursor.getString(_cursorIndexOfSpecializationId));
        _item.setZipCode(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        // An integer column becomes true for any nonzero value: 1 reads as true and 0 as false.
        _item.setNotificationsEnabled(_cursor.getInt(_cursorIndexOfVisited) != 0);
        _item.setVerified(_cursor.getInt(_cursorIndexOfFeedbackSent) != 0);
        _item.setAvatarUrl(_cursor.isNull(_cursorIndexOfTaxonomyCaption) ? null : _cursor.getString(_cursorIndexOfTaxonomyCaption));
        _item.setTaxonomyCode(_cursor.isNull(_cursorIndexOfTaxonomyCode) ? null : _cursor.getString(_cursorIndexOfTaxonomyCode));
        _item.setNickname(_cursor.isNull(_cursorIndexOfLegalTitle) ? null : _cursor.getString(_cursorIndexOfLegalTitle));
        _item.setWebsite(_cursor.isNull(_cursorIndexOfLegalType) ? null : _cursor.getString(_cursorIndexOfLegalType));
        _item.setActive(_cursor.getInt(_cursorIndexOfPrimarySession) != 0);
        _item.setLanguage(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, the span finished and the query released even when reading throws.
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public UserProfile2 getNotificationById(final String id) {
    final String _sql = "SELECT * FROM garvavo_session WHERE id = ?";
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionRoomDao") : null;
    // One argument slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_id");
      final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
      final int _cursorIndexOfSpecializationId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialization_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfFeedbackSent = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_sent");
      final int _cursorIndexOfTaxonomyCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_caption");
      final int _cursorIndexOfTaxonomyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_code");
      final int _cursorIndexOfLegalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_title");
      final int _cursorIndexOfLegalType = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_type");
      final int _cursorIndexOfPrimarySession = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_session");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final UserProfile2 _result;
      // Only the first matching row is read. With no match the result is null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = new UserProfile2();
        _result.setToken(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setCity(_cursor.isNull(_cursorIndexOfProfileId) ? null : _cursor.getString(_cursorIndexOfProfileId));
        _result.setPhone(_cursor.isNull(_cursorIndexOfLocalTime) ? null : _cursor.getString(_cursorIndexOfLocalTime));
        _result.setEmail(_cursor.isNull(_cursorIndexOfDoctorId) ? null : _cursor.getString(_cursorIndexOfDoctorId));
        _result.setRegion(_cursor.isNull(_cursorIndexOfTaxonomyId) ? null : _cursor.getString(_cursorIndexOfTaxonomyId));
        _result.setStreet(_cursor.isNull(_cursorIndexOfClinicId) ? null : _cursor.getString(_cursorIndexOfClinicId));
        _result.setMiddleName(_cursor.isNull(_cursorIndexOfSpecializationId) ? null : _cursor.getString(_cursorIndexOfSpecializationId));
        _result.setZipCode(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.setNotificationsEnabled(_cursor.getInt(_cursorIndexOfVisited) != 0);
        _result.setVerified(_cursor.getInt(_cursorIndexOfFeedbackSent) != 0);
        _result.setAvatarUrl(_cursor.isNull(_cursorIndexOfTaxonomyCaption) ? null : _cursor.getString(_cursorIndexOfTaxonomyCaption));
        _result.setTaxonomyCode(_cursor.isNull(_cursorIndexOfTaxonomyCode) ? null : _cursor.getString(_cursorIndexOfTaxonomyCode));
        _result.setNickname(_cursor.isNull(_cursorIndexOfLegalTitle) ? null : _cursor.getString(_cursorIndexOfLegalTitle));
        _result.setWebsite(_cursor.isNull(_cursorIndexOfLegalType) ? null : _cursor.getString(_cursorIndexOfLegalType));
        _result.setActive(_cursor.getInt(_cursorIndexOfPrimarySession) != 0);
        _result.setLanguage(_cursor.isNull(_cursorIndexOfServiceId) ? null : _cursor.getString(_cursorIndexOfServiceId));
      } else {
        _result = null;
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
   * Returns an immutable empty list and touches no database state.
   */
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
