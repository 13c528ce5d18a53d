/*
 * Persists SettingsState objects as rows of the garvavo_clinic table through Room and reads them
 * back. The insertion adapter and both readers pair fields with columns in the same way: key with
 * id, enabled with has_mis_integration, visible with is_vmi_available, description with name, hint
 * with logo_url, title with address, group with rating, url with search_tag, priority with
 * price_level, and pinned with active. Reads build objects from a pooled query and cursor. The two
 * writes, insertAll and deleteByIds, each run inside their own database transaction. Each reading
 * method closes its cursor and releases its pooled query in a finally block, so a failure mid-read
 * leaks neither.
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
import androidx.room.util.StringUtil;
import app.model3.SettingsState;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the `garvavo_clinic` table, storing SettingsState rows. Booleans are stored as integers
 * 1 and 0. Each method opens a child Sentry span only when Sentry already reports an active span.
 */
public final class GarvavoClinicDao implements GarvavoClinicSource {
  /**
   * Every query and statement here is compiled against this database, and its transactions wrap
   * both write methods.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insertAll call; it supplies the INSERT text
   * and binds one SettingsState per row.
   */
  public final EntityInsertionAdapter<SettingsState> __insertionAdapterOfGarvavoClinicEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GarvavoClinicDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGarvavoClinicEntity = new EntityInsertionAdapter<SettingsState>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. Because insertAll runs inside a transaction
        // that is then never marked successful, a conflict on any row also discards the rows
        // inserted before it in the same call.
        return "INSERT OR ABORT INTO `garvavo_clinic` (`id`,`has_mis_integration`,`is_vmi_available`,`name`,`logo_url`,`address`,`rating`,`search_tag`,`price_level`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions must follow the column order in createQuery, so index 4 fills `name`
      // with getDescription(); reordering either side silently stores values under the wrong
      // columns. Each nullable string is checked first and bound as SQL NULL when absent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SettingsState entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        final int _tmp;
        _tmp = entity.isEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isVisible() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getHint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHint());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGroup());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        // priority is bound straight to price_level with no null branch.
        statement.bindLong(9, entity.getPriority());
        final int _tmp_2;
        _tmp_2 = entity.isPinned() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM garvavo_clinic";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to a string, integer or boolean handled
   * inline.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads all rows in whatever order SQLite returns them, as the query has no ORDER BY; an empty
   * table gives an empty list, never null. Column positions are looked up once by name before the
   * loop, so the mapping stays correct whatever order `SELECT *` returns the columns in.
   */
  @Override
  public List<SettingsState> getAll() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoClinicRoomDao") : null;
    final String _sql = "SELECT * FROM garvavo_clinic";
    // The query takes no arguments, so it is acquired with a count of 0; the release in the
    // finally block hands it back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's guard against running this blocking call inside a suspending transaction, and
    // it is checked before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so it must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHasMisIntegration = CursorUtils.getColumnIndexOrThrow(_cursor, "has_mis_integration");
      final int _cursorIndexOfIsVmiAvailable = CursorUtils.getColumnIndexOrThrow(_cursor, "is_vmi_available");
      final int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfAddress = CursorUtils.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRating = CursorUtils.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfSearchTag = CursorUtils.getColumnIndexOrThrow(_cursor, "search_tag");
      final int _cursorIndexOfPriceLevel = CursorUtils.getColumnIndexOrThrow(_cursor, "price_level");
      final int _cursorIndexOfActive = CursorUtils.getColumnIndexOrThrow(_cursor, "active");
      // The list is sized from the row count so it does not grow while filling.
      final List<SettingsState> _result = new ArrayList<SettingsState>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SettingsState _item;
        _item = new SettingsState();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setKey(_tmpId);
        final boolean _tmpHasMisIntegration;
        final int _tmp;
        // Any non-zero stored integer reads as true, for example 2 gives true and 0 gives false.
        // The same rule applies to is_vmi_available and active.
        _tmp = _cursor.getInt(_cursorIndexOfHasMisIntegration);
        _tmpHasMisIntegration = _tmp != 0;
        _item.setEnabled(_tmpHasMisIntegration);
        final boolean _tmpIsVmiAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVmiAvailable);
        _tmpIsVmiAvailable = _tmp_1 != 0;
        _item.setVisible(_tmpIsVmiAvailable);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setDescription(_tmpName);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setHint(_tmpLogoUrl);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setTitle(_tmpAddress);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setGroup(_tmpRating);
        final String _tmpSearchTag;
        if (_cursor.isNull(_cursorIndexOfSearchTag)) {
          _tmpSearchTag = null;
        } else {
          _tmpSearchTag = _cursor.getString(_cursorIndexOfSearchTag);
        }
        _item.setUrl(_tmpSearchTag);
        final int _tmpPriceLevel;
        _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
        _item.setPriority(_tmpPriceLevel);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpIsActive = _tmp_2 != 0;
        _item.setPinned(_tmpIsActive);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so cleanup happens before the
      // caller gets the list.
      return _result;
    } finally {
      _cursor.close();
      // Read spans are finished without a status, unlike the write methods, which set OK only
      // after success.
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the list, with one placeholder per element: for ids "a", "b",
   * "c" the SQL becomes `DELETE FROM garvavo_clinic WHERE id IN (?,?,?)` and positions 1 to 3 get
   * "a", "b", "c". Null elements are bound as NULL and match no row.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoClinicRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM garvavo_clinic WHERE id IN (");
    // A null list counts as one placeholder bound to NULL, and since `id IN (NULL)` is never true,
    // nothing is deleted. An empty list gives `IN ()`, which SQLite accepts as matching nothing.
    final int _inputSize = ids == null ? 1 : ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on every call rather than shared, because the placeholder count, and so the
    // SQL text, changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    if (ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back; the span then finishes without an OK status.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either all rows are stored or, when any insert
   * throws, none are.
   */
  @Override
  public void insertAll(final List<SettingsState> garvavoClinics) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoClinicRoomDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGarvavoClinicEntity.insert(garvavoClinics);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) _sentry_span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) _sentry_span.finish();
    }
  }

  /**
   * Returns the first matching row, or null when none matches. A null clinicId is bound as NULL,
   * and since `id = NULL` is never true in SQL, that call always yields null.
   */
  @Override
  public SettingsState findById(final String clinicId) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoClinicRoomDao") : null;
    final String _sql = "SELECT * FROM garvavo_clinic WHERE id = ?";
    // One argument slot for the `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clinicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtils.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHasMisIntegration = CursorUtils.getColumnIndexOrThrow(_cursor, "has_mis_integration");
      final int _cursorIndexOfIsVmiAvailable = CursorUtils.getColumnIndexOrThrow(_cursor, "is_vmi_available");
      final int _cursorIndexOfName = CursorUtils.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogoUrl = CursorUtils.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfAddress = CursorUtils.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRating = CursorUtils.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfSearchTag = CursorUtils.getColumnIndexOrThrow(_cursor, "search_tag");
      final int _cursorIndexOfPriceLevel = CursorUtils.getColumnIndexOrThrow(_cursor, "price_level");
      final int _cursorIndexOfActive = CursorUtils.getColumnIndexOrThrow(_cursor, "active");
      final SettingsState _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new SettingsState();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setKey(_tmpId);
        final boolean _tmpHasMisIntegration;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasMisIntegration);
        _tmpHasMisIntegration = _tmp != 0;
        _result.setEnabled(_tmpHasMisIntegration);
        final boolean _tmpIsVmiAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVmiAvailable);
        _tmpIsVmiAvailable = _tmp_1 != 0;
        _result.setVisible(_tmpIsVmiAvailable);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setDescription(_tmpName);
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _result.setHint(_tmpLogoUrl);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setTitle(_tmpAddress);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.setGroup(_tmpRating);
        final String _tmpSearchTag;
        if (_cursor.isNull(_cursorIndexOfSearchTag)) {
          _tmpSearchTag = null;
        } else {
          _tmpSearchTag = _cursor.getString(_cursorIndexOfSearchTag);
        }
        _result.setUrl(_tmpSearchTag);
        final int _tmpPriceLevel;
        _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
        _result.setPriority(_tmpPriceLevel);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpIsActive = _tmp_2 != 0;
        _result.setPinned(_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) _sentry_span.finish();
      _statement.release();
    }
  }
}
