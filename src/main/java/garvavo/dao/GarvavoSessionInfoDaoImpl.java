/*
 * Maps OrderDetails objects to rows of garvavo_session_info and back through Room, with session_id
 * as the lookup key. insert and update each bind all fourteen fields through an adapter built once
 * in the constructor, and findBySessionId reads the first row matching an id into a new
 * OrderDetails. The getter-to-column mapping on write matches the column-to-setter mapping on
 * read, so a value written through insert comes back in the same property. Strings go in as text
 * or NULL, and the three boolean properties go in as 1 or 0 and come back as nonzero-means-true.
 * Writes mark their span OK only after the transaction is marked successful.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;

import app.models.data.OrderDetails;

/**
 * Room DAO for garvavo_session_info. Each write runs in its own transaction and is traced as a
 * child span when a Sentry span is active.
 */
public final class GarvavoSessionInfoDaoImpl implements GarvavoSessionInfoDao {
  /**
   * The database every call goes through; the adapters below are bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Compiled INSERT reused for each insert call.
   */
  public final EntityInsertionAdapter<OrderDetails> __insertionAdapterOfOrderDetails;

  /**
   * Compiled UPDATE reused for each update call; handle binds the object and runs it.
   */
  public final EntityDeletionOrUpdateAdapter<OrderDetails> __updateAdapterOfOrderDetails;

  public GarvavoSessionInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetails = new EntityInsertionAdapter<OrderDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Bind positions follow this column list: getComment to session_id, getBrand to
        // profile_id, getModel to local_time, getColor to doctor_id, getSize to status,
        // getMaterial to taxonomy_id, getWeight to taxonomy_caption, getOrigin to taxonomy_code,
        // getSku to disclaimer, isInStock to feedback_sent, getTitle to legal_title,
        // getDescription to legal_type, isFeatured to has_access_to_documents and isArchived to
        // is_platform.
        return "INSERT OR ABORT INTO `garvavo_session_info` (`session_id`,`profile_id`,`local_time`,`doctor_id`,`status`,`taxonomy_id`,`taxonomy_caption`,`taxonomy_code`,`disclaimer`,`feedback_sent`,`legal_title`,`legal_type`,`has_access_to_documents`,`is_platform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, OrderDetails value) {
        // A null string is bound as SQL NULL; a non-null one is bound as text at the same
        // position, so every position from 1 to 14 is always set.
        if (value.getComment() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getComment());
        }
        if (value.getBrand() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getModel());
        }
        if (value.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColor());
        }
        if (value.getSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSize());
        }
        if (value.getMaterial() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMaterial());
        }
        if (value.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWeight());
        }
        if (value.getOrigin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getOrigin());
        }
        if (value.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSku());
        }
        // Booleans become integers: true binds 1 and false binds 0, matching the nonzero check
        // used when reading.
        final int _tmp;
        _tmp = value.isInStock() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.isFeatured() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isArchived() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
      }
    };
    // Update rewrites every column of the row whose session_id equals the object's getComment
    // value.
    this.__updateAdapterOfOrderDetails = new EntityDeletionOrUpdateAdapter<OrderDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 14 set the same columns in the same order as the insert; position 15 is
        // the WHERE key, so session_id is set to the value it is matched on.
        return "UPDATE OR ABORT `garvavo_session_info` SET `session_id` = ?,`profile_id` = ?,`local_time` = ?,`doctor_id` = ?,`status` = ?,`taxonomy_id` = ?,`taxonomy_caption` = ?,`taxonomy_code` = ?,`disclaimer` = ?,`feedback_sent` = ?,`legal_title` = ?,`legal_type` = ?,`has_access_to_documents` = ?,`is_platform` = ? WHERE `session_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, OrderDetails value) {
        if (value.getComment() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getComment());
        }
        if (value.getBrand() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getModel());
        }
        if (value.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getColor());
        }
        if (value.getSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSize());
        }
        if (value.getMaterial() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMaterial());
        }
        if (value.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWeight());
        }
        if (value.getOrigin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getOrigin());
        }
        if (value.getSku() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSku());
        }
        final int _tmp;
        _tmp = value.isInStock() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.isFeatured() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isArchived() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        // Position 15 binds getComment again as the WHERE key; a null comment binds NULL, which
        // matches no row, so nothing is updated.
        if (value.getComment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getComment());
        }
      }
    };
  }

  @Override
  public void insert(final OrderDetails order) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionInfoRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A conflicting insert throws before setTransactionSuccessful, so endTransaction rolls back
      // and the exception propagates to the caller.
      this.__insertionAdapterOfOrderDetails.insert(order);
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
  public void update(final OrderDetails order) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionInfoRoomDao");
    } else {
      _sentryTracer = null;
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an update that
      // matches no row returns normally.
      this.__updateAdapterOfOrderDetails.handle(order);
      this.__db.setTransactionSuccessful();
      if (_sentryTracer != null) {
        _sentryTracer.setStatus(SpanStatus.OK);
      }
    } finally {
      // Ending the transaction before finishing the span makes the span include the commit or
      // rollback.
      this.__db.endTransaction();
      if (_sentryTracer != null) {
        _sentryTracer.finish();
      }
    }
  }

  @Override
  public OrderDetails findBySessionId(final String orderId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTracer;
    if (_sentrySpan != null) {
      _sentryTracer = _sentrySpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoSessionInfoRoomDao");
    } else {
      _sentryTracer = null;
    }
    final String _sql = "SELECT * FROM garvavo_session_info WHERE session_id = ?";
    // Acquires a pooled query with one argument slot; release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and session_id = NULL is never true, so the lookup then returns null.
    if (orderId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, orderId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so column order in the table does not matter; a
      // missing column throws here before any row is read.
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_caption");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_code");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
      final int _cursorIndexOfInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_sent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_type");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "has_access_to_documents");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_platform");
      final OrderDetails _result;
      // Only the first matching row is read; with no match the method returns null, and any
      // further rows with the same session_id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new OrderDetails();
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _result.setBrand(_tmpBrand);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmpMaterial;
        if (_cursor.isNull(_cursorIndexOfMaterial)) {
          _tmpMaterial = null;
        } else {
          _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        }
        _result.setMaterial(_tmpMaterial);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _result.setSku(_tmpSku);
        final boolean _tmpInStock;
        // Boolean columns read as true for any nonzero integer, so stored 1 gives true and stored
        // 0 gives false.
        _tmpInStock = _cursor.getInt(_cursorIndexOfInStock) != 0;
        _result.setInStock(_tmpInStock);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final boolean _tmpFeatured;
        _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
        _result.setFeatured(_tmpFeatured);
        final boolean _tmpArchived;
        _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        _result.setArchived(_tmpArchived);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the return and the throw path: cursor closed, span finished without a
      // status, then the pooled query released.
      _cursor.close();
      if (_sentryTracer != null) {
        _sentryTracer.finish();
      }
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is a string or an integer flag.
    return Collections.emptyList();
  }
}
