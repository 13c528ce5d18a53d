/*
 * Stores MixedRecord objects as rows of prescription_photo and reads them back through Room,
 * pairing id with _id, name with path, count with photo_order and label with appointment_id.
 * getByOwner selects the rows whose appointment_id equals its argument, and insert adds one row in
 * its own transaction. deleteByOwner runs a single shared prepared DELETE that is acquired, bound,
 * executed and released on each call. Each read closes its cursor and releases its pooled query in
 * a finally block.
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
import app.model3.MixedRecord;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrescriptionPhotoDao implements ReferenceDao {
  public final RoomDatabase __db;

  /**
   * Built once and reused by every insert call; it holds the four-column INSERT text and its
   * binder.
   */
  public final EntityInsertionAdapter<MixedRecord> __insertionAdapterOfPrescriptionPhotoEntity;

  /**
   * Room's SharedSQLiteStatement reuses one compiled statement across calls as long as each
   * acquire is paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAppointmentId;

  public PrescriptionPhotoDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrescriptionPhotoEntity = new EntityInsertionAdapter<MixedRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and insert then rolls its transaction back.
        return "INSERT OR ABORT INTO `prescription_photo` (`_id`,`path`,`photo_order`,`appointment_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MixedRecord entity) {
        // id is nullable, so a missing one is bound as SQL NULL instead of a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // count goes to photo_order with no null branch.
        statement.bindLong(3, entity.getCount());
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteByAppointmentId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM prescription_photo WHERE _id = ?";
        return _query;
      }
    };
  }

  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<MixedRecord> getByOwner(final String appointmentId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PrescriptionPhotoRoomDao") : null;
    final String _sql = "SELECT * FROM prescription_photo WHERE appointment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appointmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appointmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPath = CursorUtils.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOrder = CursorUtils.getColumnIndexOrThrow(_cursor, "photo_order");
      final int _cursorIndexOfAppointmentId = CursorUtils.getColumnIndexOrThrow(_cursor, "appointment_id");
      final List<MixedRecord> _result = new ArrayList<MixedRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MixedRecord _item;
        _item = new MixedRecord();
        final Long _tmpId;
        // _id is read as a nullable Long so a stored NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setName(_tmpName);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setCount(_tmpOrder);
        final String _tmpAppointmentId;
        if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
          _tmpAppointmentId = null;
        } else {
          _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
        }
        _item.setLabel(_tmpAppointmentId);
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
  public void insert(final MixedRecord entity) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PrescriptionPhotoRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrescriptionPhotoEntity.insert(entity);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
    }
  }

  @Override
  public void deleteByOwner(final String appointmentId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.PrescriptionPhotoRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAppointmentId.acquire();
    int _argIndex = 1;
    if (appointmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentId);
    }
    // The outer try returns the statement to its shared slot even if ending the transaction
    // throws; the inner one commits or rolls back and finishes the span.
    try {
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
      __preparedStmtOfDeleteByAppointmentId.release(_stmt);
    }
  }
}
