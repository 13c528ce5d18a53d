/*
 * Stores and reads taxonomy entries as rows of the garvavo_taxonomy SQLite table through Room.
 * Each of the fifteen columns is mapped to a MedicalReportDetails getter on the way in and to a
 * setter on the way out. The constructor builds one insertion adapter and one shared delete
 * statement over the given RoomDatabase, and insert and deleteAll reuse them for the object's
 * lifetime. Reads go through a pooled RoomSQLiteQuery, a cursor and a row-to-object copy, while
 * writes wrap a single statement in a database transaction. Each public method opens its tracing
 * span first and finishes it in a finally block, so the span closes whether the SQL succeeds or
 * throws.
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

import app.model3.MedicalReportDetails;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// DAO for the garvavo_taxonomy table; every call runs inside a Sentry child span when one is active.
public final class GarvavoTaxonomyDaoImpl implements GarvavoTaxonomyDao {
  /**
   * Database that every query, statement and transaction in this class runs against; both
   * statement holders built in the constructor are bound to it as well.
   */
  public final RoomDatabase database;

  /**
   * Holds the compiled INSERT for one entity and is used by insert; its bind order must stay in
   * step with the column list in createQuery.
   */
  public final EntityInsertionAdapter<MedicalReportDetails> insertionAdapter;

  /**
   * Reusable DELETE that clears the whole table; it is acquired before executing and released
   * afterwards, so the next call can reuse the compiled statement.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only stores the database and creates the statement holders; no SQL runs here, because the
   * holders compile their statements later, when they are first acquired.
   */
  public GarvavoTaxonomyDaoImpl(@NonNull final RoomDatabase roomDatabase) {
    database = roomDatabase;
    insertionAdapter = new EntityInsertionAdapter<MedicalReportDetails>(roomDatabase) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a row whose key clashes with an existing one fail with a constraint
        // error. Because insert then never marks its transaction successful, the whole call rolls
        // back. The fifteen placeholders map in order to the fifteen named columns.
        return "INSERT OR ABORT INTO `garvavo_taxonomy` (`id`,`parent_id`,`caption`,`description`,`icon`,`code`,`price`,`price_description`,`image`,`big_image`,`taxonomy_order`,`is_popular`,`is_active`,`is_visible`,`is_platform_only`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 15 in the same order as the column list in createQuery; shifting
      // one index would store a value in the wrong column.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MedicalReportDetails entity) {
        // Each nullable text field is tested first, so a missing value is stored as SQL NULL
        // instead of being passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCaption());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        if (entity.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCode());
        }
        // Price is a boxed Double; checking for null before bindDouble avoids an unboxing
        // NullPointerException, and a null price becomes a NULL column.
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getPrice());
        }
        if (entity.getPriceDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPriceDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImage());
        }
        if (entity.getBigImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBigImage());
        }
        // The order value and the four flags below are primitives, so they are bound through
        // bindLong without any null check.
        statement.bindLong(11, entity.getTaxonomyOrder());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = entity.isPopular() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isVisible() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isPlatformOnly() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
      }
    };
    // The delete has no parameters, so the same compiled statement can be reused on every
    // deleteAll call without rebinding.
    deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM garvavo_taxonomy";
      }
    };
  }

  /**
   * Returns every row as a new list of fresh objects, in whatever order SQLite scans the table,
   * since the query has no ORDER BY; an empty table gives an empty list, not null.
   */
  @Override
  public List<MedicalReportDetails> getAll() {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      // The child span uses operation db.sql.room and a fixed description; with no active span,
      // _sentry_span stays null and every later span call is skipped.
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoTaxonomyRoomDao");
    }
    final String _sql = "SELECT * FROM garvavo_taxonomy";
    // Takes a query object from Room's pool with zero bind arguments; it goes back to the pool in
    // the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction; it is
    // checked before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor into memory, and null supplies no
    // cancellation signal, so the cursor stays backed by the live query until it is closed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping still works
      // if SELECT * returns columns in another order; a missing column throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "price_description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "big_image");
      final int _cursorIndexOfTaxonomyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_order");
      final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popular");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfIsPlatformOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_platform_only");
      // Sizing the list from getCount avoids regrowth; for example, a table of 40 rows allocates
      // room for exactly 40 items.
      final List<MedicalReportDetails> _result = new ArrayList<MedicalReportDetails>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does nothing
      // for an empty cursor.
      while (_cursor.moveToNext()) {
        final MedicalReportDetails _item;
        _item = new MedicalReportDetails();
        final String _tmpId;
        // isNull is checked before getString, so a NULL column gives a null field and does not
        // depend on how the cursor converts NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final Double _tmpPrice;
        // Price is read into a boxed Double, so a NULL column stays null and remains distinct from
        // a stored price of 0.0.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpPriceDescription;
        if (_cursor.isNull(_cursorIndexOfPriceDescription)) {
          _tmpPriceDescription = null;
        } else {
          _tmpPriceDescription = _cursor.getString(_cursorIndexOfPriceDescription);
        }
        _item.setPriceDescription(_tmpPriceDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBigImage;
        if (_cursor.isNull(_cursorIndexOfBigImage)) {
          _tmpBigImage = null;
        } else {
          _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
        }
        _item.setBigImage(_tmpBigImage);
        final int _tmpTaxonomyOrder;
        _tmpTaxonomyOrder = _cursor.getInt(_cursorIndexOfTaxonomyOrder);
        _item.setTaxonomyOrder(_tmpTaxonomyOrder);
        final boolean _tmpIsPopular;
        // Flags are compared with != 0, so a stored 1, or even 2, reads as true, and only 0 reads
        // as false.
        _tmpIsPopular = _cursor.getInt(_cursorIndexOfIsPopular) != 0;
        _item.setPopular(_tmpIsPopular);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
        _item.setVisible(_tmpIsVisible);
        final boolean _tmpIsPlatformOnly;
        _tmpIsPlatformOnly = _cursor.getInt(_cursorIndexOfIsPlatformOnly) != 0;
        _item.setPlatformOnly(_tmpIsPlatformOnly);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This finally block runs on success and on any exception from column lookup or mapping: it
      // closes the cursor, finishes the span and releases the pooled query, in that order.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Clears every row in one transaction. The span gets status OK only after the delete is marked
   * successful, so a failing delete finishes the span without that status.
   */
  @Override
  public void deleteAll() {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoTaxonomyRoomDao");
    }
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to its holder even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // Runs the DELETE and drops the count of removed rows it returns, so callers cannot tell
        // an already empty table from a full one.
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what makes endTransaction commit; if the delete
        // throws, this line is skipped and the transaction rolls back.
        database.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.OK);
        }
      } finally {
        // endTransaction sits in the inner finally, so the transaction is committed or rolled back
        // before the statement is released in the outer one.
        database.endTransaction();
        if (_sentry_span != null) {
          _sentry_span.finish();
        }
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Writes one entity in its own transaction; a key conflict throws from the adapter, skips
   * setTransactionSuccessful and leaves the table unchanged.
   */
  @Override
  public void insert(final MedicalReportDetails garvavoTaxonomyRecord) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoTaxonomyRoomDao");
    }
    database.assertNotSuspendingTransaction();
    // The transaction begins only after the suspending-transaction check, so a rejected call never
    // opens a transaction that would need closing.
    database.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity and executes it; the new row id is
      // not passed back to the caller.
      insertionAdapter.insert(garvavoTaxonomyRecord);
      database.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      database.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Looks up one row by its id column and copies it into a new object, or returns null when
   * nothing matches.
   */
  @Override
  public MedicalReportDetails getById(final String id) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoTaxonomyRoomDao");
    }
    final String _sql = "SELECT * FROM garvavo_taxonomy WHERE id = ?";
    // One bind argument matches the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so getById(null) returns
    // null even if rows with a NULL id exist.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "price_description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "big_image");
      final int _cursorIndexOfTaxonomyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_order");
      final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popular");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfIsPlatformOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_platform_only");
      final MedicalReportDetails _result;
      // moveToFirst returns false for an empty result, which sends control to the null branch;
      // when it succeeds, only that first row is read and any later matches are ignored.
      if (_cursor.moveToFirst()) {
        // A fresh object is filled field by field through setters, using the same column mapping
        // as getAll.
        _result = new MedicalReportDetails();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPriceDescription;
        if (_cursor.isNull(_cursorIndexOfPriceDescription)) {
          _tmpPriceDescription = null;
        } else {
          _tmpPriceDescription = _cursor.getString(_cursorIndexOfPriceDescription);
        }
        _result.setPriceDescription(_tmpPriceDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpBigImage;
        if (_cursor.isNull(_cursorIndexOfBigImage)) {
          _tmpBigImage = null;
        } else {
          _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
        }
        _result.setBigImage(_tmpBigImage);
        final int _tmpTaxonomyOrder;
        _tmpTaxonomyOrder = _cursor.getInt(_cursorIndexOfTaxonomyOrder);
        _result.setTaxonomyOrder(_tmpTaxonomyOrder);
        final boolean _tmpIsPopular;
        _tmpIsPopular = _cursor.getInt(_cursorIndexOfIsPopular) != 0;
        _result.setPopular(_tmpIsPopular);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
        _result.setVisible(_tmpIsVisible);
        final boolean _tmpIsPlatformOnly;
        _tmpIsPlatformOnly = _cursor.getInt(_cursorIndexOfIsPlatformOnly) != 0;
        _result.setPlatformOnly(_tmpIsPlatformOnly);
      } else {
        // When no row matches, null is returned rather than an empty object, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      // Even when the lookup throws partway through mapping, the cursor, the span and the pooled
      // query are all released here.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  /**
   * Works like getById but filters on the code column; the query has no ORDER BY, so if several
   * rows share a code, SQLite decides which one comes back.
   */
  @Override
  public MedicalReportDetails getByCode(final String code) {
    final ISpan _sentry_tracing = Sentry.getSpan();
    ISpan _sentry_span = null;
    if (_sentry_tracing != null) {
      _sentry_span = _sentry_tracing.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoTaxonomyRoomDao");
    }
    final String _sql = "SELECT * FROM garvavo_taxonomy WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding NULL for a null code makes the comparison code = NULL, which matches no row, so the
    // method then returns null.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "price_description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBigImage = CursorUtil.getColumnIndexOrThrow(_cursor, "big_image");
      final int _cursorIndexOfTaxonomyOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy_order");
      final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popular");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final int _cursorIndexOfIsPlatformOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_platform_only");
      final MedicalReportDetails _result;
      // Only the first matching row is mapped; if several rows share the code, the rest are left
      // unread in the cursor.
      if (_cursor.moveToFirst()) {
        _result = new MedicalReportDetails();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _result.setCaption(_tmpCaption);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final String _tmpPriceDescription;
        if (_cursor.isNull(_cursorIndexOfPriceDescription)) {
          _tmpPriceDescription = null;
        } else {
          _tmpPriceDescription = _cursor.getString(_cursorIndexOfPriceDescription);
        }
        _result.setPriceDescription(_tmpPriceDescription);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpBigImage;
        if (_cursor.isNull(_cursorIndexOfBigImage)) {
          _tmpBigImage = null;
        } else {
          _tmpBigImage = _cursor.getString(_cursorIndexOfBigImage);
        }
        _result.setBigImage(_tmpBigImage);
        final int _tmpTaxonomyOrder;
        _tmpTaxonomyOrder = _cursor.getInt(_cursorIndexOfTaxonomyOrder);
        _result.setTaxonomyOrder(_tmpTaxonomyOrder);
        final boolean _tmpIsPopular;
        _tmpIsPopular = _cursor.getInt(_cursorIndexOfIsPopular) != 0;
        _result.setPopular(_tmpIsPopular);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsVisible;
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
        _result.setVisible(_tmpIsVisible);
        final boolean _tmpIsPlatformOnly;
        _tmpIsPlatformOnly = _cursor.getInt(_cursorIndexOfIsPlatformOnly) != 0;
        _result.setPlatformOnly(_tmpIsPlatformOnly);
      } else {
        // Null here means that no row has this code.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the span finishes, so the span's duration covers both the
      // query and the mapping.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  // This DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
