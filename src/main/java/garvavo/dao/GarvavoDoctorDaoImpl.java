/*
 * Stores and loads `ProfileDetails` records in the `garvavo_doctor` table through Room. The
 * constructor builds two statement adapters that share one 14-column order. `insert` and `update`
 * run those adapters inside a database transaction. `getAll` and `findById` run `SELECT *` queries
 * and map each cursor row back into a new object by column name. Each of the four data methods
 * opens a child Sentry span when a parent span is active, and finishes it in a `finally` block, so
 * the span closes even when the SQL throws.
 */
package garvavo.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import app.model3.ProfileDetails;

import io.sentry.SpanStatus;
import io.sentry.Sentry;
import io.sentry.ISpan;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps `ProfileDetails` objects to rows of the `garvavo_doctor` table. Reads fill every field,
 * writes bind all 14 columns, and no other class is involved in the conversion.
 */
public final class GarvavoDoctorDaoImpl implements ClinicSlotSource {
   /**
    * Shared by both adapters and all queries, so inserts, updates and reads go through the same
    * database and its transactions.
    */
   public final RoomDatabase database;

   /**
    * Its statement uses INSERT OR ABORT: a constraint conflict makes the insert throw instead of
    * replacing or skipping the row.
    */
   public final EntityInsertionAdapter<ProfileDetails> insertionAdapter;

   /**
    * Writes every column of the row whose `id` equals the object's id, through the UPDATE OR ABORT
    * statement built in the constructor.
    */
   public final EntityDeletionOrUpdateAdapter<ProfileDetails> updateAdapter;

   /**
    * Both adapters are created here against the same `__db`, so they join whatever transaction
    * `insert` or `update` has opened on it.
    */
   public GarvavoDoctorDaoImpl(@NonNull RoomDatabase __db) {
      database = __db;
      insertionAdapter = new EntityInsertionAdapter<ProfileDetails>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Placeholder positions 1 to 14 follow this column list. A new or reordered column
            // must change this string, both `bind` methods, and the index lookups in both readers
            // together, or values land in the wrong columns.
            return "INSERT OR ABORT INTO `garvavo_doctor` (`id`,`clinic_id`,`avatar`,`large_avatar`,`name`,`degree`,`grade`,`has_detailed_information`,`education`,`experience`,`description`,`rating`,`rating_description`,`skills_upgrade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, ProfileDetails value) {
            // Every nullable field gets the same treatment: null is written as SQL NULL through
            // `bindNull`, and `bindString` is only called with a real value.
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
            }

            if (value.getClinicId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getClinicId());
            }

            if (value.getAvatar() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getAvatar());
            }

            if (value.getLargeAvatar() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getLargeAvatar());
            }

            if (value.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getName());
            }

            if (value.getDegree() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getDegree());
            }

            if (value.getGrade() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getGrade());
            }

            // The boolean is stored as an integer, true as 1 and false as 0. Readers turn any
            // nonzero value back into true.
            statement.bindLong(8, value.getHasDetailedInformation() ? 1L : 0L);
            if (value.getEducation() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getEducation());
            }

            if (value.getExperience() == null) {
               statement.bindNull(10);
            } else {
               // The non-null Integer is unboxed and widened for `bindLong`, so an experience of
               // 12 is stored as the integer 12.
               Integer e = value.getExperience();
               statement.bindLong(10, e);
            }

            if (value.getDescription() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getDescription());
            }

            if (value.getRating() == null) {
               statement.bindNull(12);
            } else {
               // The non-null Double is unboxed for `bindDouble`, so a rating of 4.5 is stored as
               // the real 4.5.
               Double e = value.getRating();
               statement.bindDouble(12, e);
            }

            if (value.getRatingDescription() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getRatingDescription());
            }

            if (value.getSkillsUpgrade() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSkillsUpgrade());
            }
         }
      };
      updateAdapter = new EntityDeletionOrUpdateAdapter<ProfileDetails>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The SET part uses placeholders 1 to 14 in the same order as the insert, and the
            // WHERE id uses placeholder 15. A null id binds NULL there, and `id = NULL` is never
            // true in SQL, so such an update changes no row. An id with no matching row likewise
            // changes nothing and raises no error.
            return "UPDATE OR ABORT `garvavo_doctor` SET `id` = ?,`clinic_id` = ?,`avatar` = ?,`large_avatar` = ?,`name` = ?,`degree` = ?,`grade` = ?,`has_detailed_information` = ?,`education` = ?,`experience` = ?,`description` = ?,`rating` = ?,`rating_description` = ?,`skills_upgrade` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, ProfileDetails value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
            }

            if (value.getClinicId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getClinicId());
            }

            if (value.getAvatar() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getAvatar());
            }

            if (value.getLargeAvatar() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getLargeAvatar());
            }

            if (value.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getName());
            }

            if (value.getDegree() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getDegree());
            }

            if (value.getGrade() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getGrade());
            }

            statement.bindLong(8, value.getHasDetailedInformation() ? 1L : 0L);
            if (value.getEducation() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getEducation());
            }

            if (value.getExperience() == null) {
               statement.bindNull(10);
            } else {
               Integer e = value.getExperience();
               statement.bindLong(10, e);
            }

            if (value.getDescription() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getDescription());
            }

            if (value.getRating() == null) {
               statement.bindNull(12);
            } else {
               Double e = value.getRating();
               statement.bindDouble(12, e);
            }

            if (value.getRatingDescription() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getRatingDescription());
            }

            if (value.getSkillsUpgrade() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSkillsUpgrade());
            }

            // The id is bound a second time for the WHERE clause.
            if (value.getId() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getId());
            }

         }
      };
   }

   /**
    * Returns an empty list because every column maps directly to a String, Integer, Double or
    * boolean, so no type converter classes are needed.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Returns every row as a new `ProfileDetails`, in the order the cursor yields them. An empty
    * table gives an empty list, never null.
    */
   @Override
   public List<ProfileDetails> getAll() {
      // When no Sentry span is active, `_span` stays null and every later span call is skipped, so
      // tracing is optional.
      ISpan _currentSpan = Sentry.getSpan();
      ISpan _span = null;
      if (_currentSpan != null) {
         _span = _currentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoDoctorRoomDao");
      }

      // Acquires a pooled statement with zero bind arguments. It must be returned through
      // `release` in the `finally` block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_doctor", 0);
      // Fails fast if this blocking call is made inside a suspending (coroutine) Room transaction
      // on this thread.
      database.assertNotSuspendingTransaction();

      // `false` means the cursor is not copied into memory first, and `null` means the query has
      // no cancellation signal.
      Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         // Indexes are looked up by name once, before the loop, so the physical column order of
         // `SELECT *` does not matter. A missing column throws IllegalArgumentException before any
         // row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
         int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
         int _cursorIndexOfLargeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "large_avatar");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
         int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
         int _cursorIndexOfHasDetailedInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detailed_information");
         int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
         int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
         int _cursorIndexOfRatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_description");
         int _cursorIndexOfSkillsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "skills_upgrade");
         // Sized to the row count up front. Three rows give a list of capacity 3 holding three
         // items.
         List<ProfileDetails> _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            ProfileDetails _item = new ProfileDetails();
            // One variable is reused for every text column. Each column reassigns it, in both
            // branches, before its setter runs, so no value carries over from the previous column.
            String _stringValue;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfId);
            }

            _item.setId(_stringValue);
            if (_cursor.isNull(_cursorIndexOfClinicId)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfClinicId);
            }

            _item.setClinicId(_stringValue);
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfAvatar);
            }

            _item.setAvatar(_stringValue);
            if (_cursor.isNull(_cursorIndexOfLargeAvatar)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfLargeAvatar);
            }

            _item.setLargeAvatar(_stringValue);
            if (_cursor.isNull(_cursorIndexOfName)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfName);
            }

            _item.setName(_stringValue);
            if (_cursor.isNull(_cursorIndexOfDegree)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfDegree);
            }

            _item.setDegree(_stringValue);
            if (_cursor.isNull(_cursorIndexOfGrade)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfGrade);
            }

            _item.setGrade(_stringValue);
            boolean _hasDetails;
            // There is no `isNull` check here, unlike the other columns. A stored 1 gives true and
            // a stored 0 gives false.
            if (_cursor.getInt(_cursorIndexOfHasDetailedInformation) != 0) {
               _hasDetails = true;
            } else {
               _hasDetails = false;
            }

            _item.setHasDetailedInformation(_hasDetails);
            if (_cursor.isNull(_cursorIndexOfEducation)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfEducation);
            }

            _item.setEducation(_stringValue);
            Integer _experience;
            // `isNull` is checked first so a NULL experience stays null rather than being read as
            // 0 by `getInt`.
            if (_cursor.isNull(_cursorIndexOfExperience)) {
               _experience = null;
            } else {
               _experience = _cursor.getInt(_cursorIndexOfExperience);
            }

            _item.setExperience(_experience);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfDescription);
            }

            _item.setDescription(_stringValue);
            Double _rating;
            // `isNull` is checked first for the same reason: a NULL rating must stay null and not
            // become 0.0 from `getDouble`.
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _rating = null;
            } else {
               _rating = _cursor.getDouble(_cursorIndexOfRating);
            }

            _item.setRating(_rating);
            if (_cursor.isNull(_cursorIndexOfRatingDescription)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfRatingDescription);
            }

            _item.setRatingDescription(_stringValue);
            if (_cursor.isNull(_cursorIndexOfSkillsUpgrade)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfSkillsUpgrade);
            }

            _item.setSkillsUpgrade(_stringValue);
            _result.add(_item);
         }

         // The `finally` block still runs after this return, so the cursor is closed and the
         // statement released before the caller gets the list.
         return _result;
      } finally {
         // Cleanup order: close the cursor, end the span, then return the statement to Room's
         // pool. After `release` the statement must not be touched again.
         _cursor.close();
         if (_span != null) {
            _span.finish();
         }

         _statement.release();
      }
   }

   /**
    * Inserts one row in its own transaction. If the transaction is never marked successful,
    * `endTransaction` rolls it back.
    */
   @Override
   public void insert(ProfileDetails item) {
      ISpan _currentSpan = Sentry.getSpan();
      ISpan _span = null;
      if (_currentSpan != null) {
         _span = _currentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoDoctorRoomDao");
      }

      database.assertNotSuspendingTransaction();
      // Starts the transaction after the coroutine check above, so a misuse fails before any write
      // begins.
      database.beginTransaction();

      try {
         // If the insert aborts on a constraint, the exception skips `setTransactionSuccessful`
         // and the OK status. The `finally` block then rolls back and finishes the span without a
         // status.
         insertionAdapter.insert(item);
         database.setTransactionSuccessful();
         if (_span != null) {
            _span.setStatus(SpanStatus.OK);
         }
      } finally {
         // Commits only when `setTransactionSuccessful` was reached. In every case it runs before
         // the span is finished.
         database.endTransaction();
         if (_span != null) {
            _span.finish();
         }

      }

   }

   /**
    * Rewrites one row, matched by id, in its own transaction, with the same commit-or-rollback
    * handling as `insert`.
    */
   @Override
   public void update(ProfileDetails item) {
      ISpan _currentSpan = Sentry.getSpan();
      ISpan _span = null;
      if (_currentSpan != null) {
         _span = _currentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoDoctorRoomDao");
      }

      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // `handle` returns the number of affected rows. That count is dropped here, so callers
         // cannot tell whether any row matched.
         updateAdapter.handle(item);
         database.setTransactionSuccessful();
         if (_span != null) {
            _span.setStatus(SpanStatus.OK);
         }
      } finally {
         database.endTransaction();
         if (_span != null) {
            _span.finish();
         }

      }

   }

   /**
    * Returns the first row whose id equals `id`, mapped the same way as in `getAll`, or null when
    * no row matches.
    */
   @Override
   public ProfileDetails findById(String id) {
      ISpan _currentSpan = Sentry.getSpan();
      ISpan _span = null;
      if (_currentSpan != null) {
         _span = _currentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoDoctorRoomDao");
      }

      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_doctor WHERE id = ?", 1);
      // A null `id` binds NULL. Since `id = NULL` matches nothing in SQL, the result is then
      // always null.
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      database.assertNotSuspendingTransaction();

      // Same query call as in `getAll`: the cursor is not copied and cannot be cancelled.
      Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
         int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
         int _cursorIndexOfLargeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "large_avatar");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
         int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
         int _cursorIndexOfHasDetailedInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detailed_information");
         int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
         int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
         int _cursorIndexOfRatingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_description");
         int _cursorIndexOfSkillsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "skills_upgrade");

         ProfileDetails _result;
         // An empty cursor yields null. If several rows share the id, only the first one the
         // cursor returns is mapped and the rest are ignored.
         if (!_cursor.moveToFirst()) {
            _result = null;
         } else {
            _result = new ProfileDetails();
            String _stringValue;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfId);
            }

            _result.setId(_stringValue);
            if (_cursor.isNull(_cursorIndexOfClinicId)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfClinicId);
            }

            _result.setClinicId(_stringValue);
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfAvatar);
            }

            _result.setAvatar(_stringValue);
            if (_cursor.isNull(_cursorIndexOfLargeAvatar)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfLargeAvatar);
            }

            _result.setLargeAvatar(_stringValue);
            if (_cursor.isNull(_cursorIndexOfName)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfName);
            }

            _result.setName(_stringValue);
            if (_cursor.isNull(_cursorIndexOfDegree)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfDegree);
            }

            _result.setDegree(_stringValue);
            if (_cursor.isNull(_cursorIndexOfGrade)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfGrade);
            }

            _result.setGrade(_stringValue);
            boolean _hasDetails;
            if (_cursor.getInt(_cursorIndexOfHasDetailedInformation) != 0) {
               _hasDetails = true;
            } else {
               _hasDetails = false;
            }

            _result.setHasDetailedInformation(_hasDetails);
            if (_cursor.isNull(_cursorIndexOfEducation)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfEducation);
            }

            _result.setEducation(_stringValue);
            Integer _experience;
            if (_cursor.isNull(_cursorIndexOfExperience)) {
               _experience = null;
            } else {
               _experience = _cursor.getInt(_cursorIndexOfExperience);
            }

            _result.setExperience(_experience);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfDescription);
            }

            _result.setDescription(_stringValue);
            Double _rating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _rating = null;
            } else {
               _rating = _cursor.getDouble(_cursorIndexOfRating);
            }

            _result.setRating(_rating);
            if (_cursor.isNull(_cursorIndexOfRatingDescription)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfRatingDescription);
            }

            _result.setRatingDescription(_stringValue);
            if (_cursor.isNull(_cursorIndexOfSkillsUpgrade)) {
               _stringValue = null;
            } else {
               _stringValue = _cursor.getString(_cursorIndexOfSkillsUpgrade);
            }

            _result.setSkillsUpgrade(_stringValue);
         }

         // Returned from inside `try`, so cursor, span and statement are still cleaned up
         // afterwards.
         return _result;
      } finally {
         // Uses the same cleanup order as `getAll`, and the statement is released last.
         _cursor.close();
         if (_span != null) {
            _span.finish();
         }

         _statement.release();
      }
   }
}
