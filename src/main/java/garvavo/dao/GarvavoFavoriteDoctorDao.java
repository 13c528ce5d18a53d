/*
 * Persists AccountDetails objects in the garvavo_favorite_doctor table through Room, mapping the
 * nineteen entity properties to columns by hand. The three writers (insert, update, clear) each
 * run in their own transaction. The three readers each take a pooled RoomSQLiteQuery, map cursor
 * rows into fresh AccountDetails objects, then close the cursor and release the query. Every
 * public DAO method opens a Sentry child span when a span is already active, and finishes it on
 * both success and failure. The is_favorite column, filled from isVerified, decides which rows
 * findByKey and getAll return, while getById ignores it.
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

import app.model3.AccountDetails;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the garvavo_favorite_doctor table, storing AccountDetails rows. Getter names do not
 * match column names, so the link between a field and a column is purely positional: the order of
 * bind calls must follow the column list in each SQL string, and each setter must read the
 * matching column name. For example, getTitle is written to clinic_id and read back through
 * setTitle from clinic_id.
 */
public final class GarvavoFavoriteDoctorDao implements DoctorDao {
    /**
     * Database used by all three statement helpers and by every query and transaction in this
     * class.
     */
    public final RoomDatabase database;
    /**
     * Produces the INSERT OR REPLACE statement, so a row that conflicts with an existing one on a
     * unique constraint replaces it rather than failing.
     */
    public final EntityInsertionAdapter<AccountDetails> insertionAdapter;
    /**
     * Binds all nineteen columns plus the id for the WHERE clause; its handle call returns the
     * number of changed rows, which update discards.
     */
    public final EntityDeletionOrUpdateAdapter<AccountDetails> updateAdapter;
    /**
     * Statement behind clear; each use acquires it and must release it afterwards so later calls
     * can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only stores the database and builds the helper objects; no SQL runs until one of the DAO
     * methods is called.
     */
    public GarvavoFavoriteDoctorDao(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<AccountDetails>(db) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                // The column order here fixes placeholder numbers 1 to 19 in bind below, so adding
                // or moving a column means renumbering every bind call after it.
                return "INSERT OR REPLACE INTO `garvavo_favorite_doctor` (`id`,`clinic_id`,`avatar`,`large_avatar`,`name`,`degree`,`grade`,`education`,`experience`,`description`,`rating`,`skills_upgrade`,`is_favorite`,`is_active`,`clinic_name`,`clinic_logo_url`,`taxonomy_id`,`taxonomy_caption`,`short_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable getter is checked first because bindString and bindDouble take a
            // concrete value; a null property becomes SQL NULL in the matching column.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, AccountDetails doctor) {
                if (doctor.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, doctor.getId());
                }
                if (doctor.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, doctor.getTitle());
                }
                if (doctor.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, doctor.getSubtitle());
                }
                if (doctor.getFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, doctor.getFirstName());
                }
                if (doctor.getLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, doctor.getLastName());
                }
                if (doctor.getRegion() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, doctor.getRegion());
                }
                if (doctor.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, doctor.getCity());
                }
                if (doctor.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, doctor.getType());
                }
                // Count is stored as an integer in the experience column: a Count of 5 binds as 5L
                // and is read back with getInt.
                if (doctor.getCount() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, doctor.getCount().intValue());
                }
                if (doctor.getLabel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, doctor.getLabel());
                }
                // Amount goes into rating as a floating-point value, so 4.5 is stored and later
                // read back as the Double 4.5.
                if (doctor.getAmount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, doctor.getAmount().doubleValue());
                }
                if (doctor.getDetail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, doctor.getDetail());
                }
                // The two primitive booleans cannot be null, so they skip the null check and are
                // stored as 1 or 0. is_favorite therefore holds 1 exactly when isVerified was
                // true, which is what the is_favorite = 1 filters in the readers test.
                statement.bindLong(13, doctor.isVerified() ? 1L : 0L);
                statement.bindLong(14, doctor.isEnabled() ? 1L : 0L);
                if (doctor.getStreet() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, doctor.getStreet());
                }
                if (doctor.getPostalCode() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, doctor.getPostalCode());
                }
                if (doctor.getCountry() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, doctor.getCountry());
                }
                if (doctor.getProvider() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, doctor.getProvider());
                }
                // Nickname fills the last placeholder, 19, which matches short_name, the last
                // column in the list.
                if (doctor.getNickname() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, doctor.getNickname());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AccountDetails>(db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            @NonNull
            public String createQuery() {
                // Sets every column, including id itself, and then matches the row by id in
                // placeholder 20. OR ABORT makes a constraint violation raise an error and undo
                // this statement; if no row has that id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `garvavo_favorite_doctor` SET `id` = ?,`clinic_id` = ?,`avatar` = ?,`large_avatar` = ?,`name` = ?,`degree` = ?,`grade` = ?,`education` = ?,`experience` = ?,`description` = ?,`rating` = ?,`skills_upgrade` = ?,`is_favorite` = ?,`is_active` = ?,`clinic_name` = ?,`clinic_logo_url` = ?,`taxonomy_id` = ?,`taxonomy_caption` = ?,`short_name` = ? WHERE `id` = ?";
            }

            // Placeholders 1 to 19 repeat the insert adapter's bindings exactly, so a change to
            // one bind method must be mirrored in the other.
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, AccountDetails doctor) {
                if (doctor.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, doctor.getId());
                }
                if (doctor.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, doctor.getTitle());
                }
                if (doctor.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, doctor.getSubtitle());
                }
                if (doctor.getFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, doctor.getFirstName());
                }
                if (doctor.getLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, doctor.getLastName());
                }
                if (doctor.getRegion() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, doctor.getRegion());
                }
                if (doctor.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, doctor.getCity());
                }
                if (doctor.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, doctor.getType());
                }
                if (doctor.getCount() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, doctor.getCount().intValue());
                }
                if (doctor.getLabel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, doctor.getLabel());
                }
                if (doctor.getAmount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, doctor.getAmount().doubleValue());
                }
                if (doctor.getDetail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, doctor.getDetail());
                }
                statement.bindLong(13, doctor.isVerified() ? 1L : 0L);
                statement.bindLong(14, doctor.isEnabled() ? 1L : 0L);
                if (doctor.getStreet() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, doctor.getStreet());
                }
                if (doctor.getPostalCode() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, doctor.getPostalCode());
                }
                if (doctor.getCountry() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, doctor.getCountry());
                }
                if (doctor.getProvider() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, doctor.getProvider());
                }
                if (doctor.getNickname() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, doctor.getNickname());
                }
                // Placeholder 20 is the WHERE key, taken from the same getId. A null id binds
                // NULL, and because id = NULL is never true in SQL, such an entity updates no row.
                if (doctor.getId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, doctor.getId());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // Has no WHERE clause, so it removes every row, favorite or not.
                return "DELETE FROM garvavo_favorite_doctor";
            }
        };
    }

    /**
     * Empty because every property is mapped with built-in bind and cursor calls, so no type
     * converters are needed.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped, endTransaction rolls back, and the span is finished without a status.
     */
    @Override
    public void insert(AccountDetails garvavoFavoriteDoctorEntity) {
        // Child span of the current Sentry transaction, if any
        ISpan parentSpan = Sentry.getSpan();
        // The child span exists only when Sentry reports an active span; otherwise it stays null,
        // and every later span call in this method is skipped.
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        // Room's check that throws if this blocking call is made from inside a suspending Room
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(garvavoFavoriteDoctorEntity);
            // Marking success before endTransaction is what makes the insert commit, and only this
            // path sets the span status to OK.
            this.database.setTransactionSuccessful();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            // Runs on both success and failure: it commits or rolls back, then finishes the span
            // so the span is never left open.
            this.database.endTransaction();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.finish();
            }
        }
    }

    /**
     * Overwrites the stored row whose id equals the entity's id, inside its own transaction. The
     * changed-row count from handle is dropped, so callers cannot tell when no row matched.
     */
    @Override
    public void update(AccountDetails garvavoFavoriteDoctorEntity) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(garvavoFavoriteDoctorEntity);
            this.database.setTransactionSuccessful();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            this.database.endTransaction();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.finish();
            }
        }
    }

    /**
     * Empties the table. The shared statement is acquired before the transaction begins and
     * released in the outer finally, after endTransaction, so it is returned even when the delete
     * or the commit throws.
     */
    @Override
    public void clear() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.deleteStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // The number of deleted rows is ignored; on an already empty table this deletes
                // nothing and still commits.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                if (iSpanStartDbSpan != null) {
                    iSpanStartDbSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                this.database.endTransaction();
                if (iSpanStartDbSpan != null) {
                    iSpanStartDbSpan.finish();
                }
            }
        } finally {
            this.deleteStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Returns the row with this id whatever its is_favorite value, or null when none matches. A
     * null id binds SQL NULL, which matches no row, so it also yields null.
     */
    @Override
    public AccountDetails getById(String id) {
        AccountDetails garvavoFavoriteDoctorEntity;
        ISpan parentSpan = Sentry.getSpan();
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        // Takes a pooled query object sized for one argument; both exit paths below release it
        // only after closing the cursor that uses it.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_favorite_doctor WHERE id = ?", 1);
        if (id == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs outside any transaction. The false argument means the cursor is not copied into
        // memory first, and null means no cancellation signal.
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // All nineteen column indexes are resolved before any row is read, so a table missing
            // one of these columns throws here even when no row matches.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avatar");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "large_avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "degree");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "grade");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "education");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "experience");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "description");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rating");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "skills_upgrade");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_favorite");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_active");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_name");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_logo_url");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_id");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_caption");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "short_name");
            // Only the first row is mapped; if several rows share the id, the rest are ignored,
            // and with no rows the result is null.
            if (cursorQuery.moveToFirst()) {
                AccountDetails garvavoFavoriteDoctorEntity2 = new AccountDetails();
                garvavoFavoriteDoctorEntity2.setId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                garvavoFavoriteDoctorEntity2.setTitle(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                garvavoFavoriteDoctorEntity2.setSubtitle(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                garvavoFavoriteDoctorEntity2.setFirstName(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                garvavoFavoriteDoctorEntity2.setLastName(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                garvavoFavoriteDoctorEntity2.setRegion(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                garvavoFavoriteDoctorEntity2.setCity(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                garvavoFavoriteDoctorEntity2.setType(cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8));
                // The isNull test is needed because getInt returns a primitive and cannot express
                // NULL; with it, an empty experience column becomes a null Count.
                garvavoFavoriteDoctorEntity2.setCount(cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9)));
                garvavoFavoriteDoctorEntity2.setLabel(cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10));
                garvavoFavoriteDoctorEntity2.setAmount(cursorQuery.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow11)));
                garvavoFavoriteDoctorEntity2.setDetail(cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12));
                // The flags are read without a null check, and any nonzero stored value becomes
                // true.
                garvavoFavoriteDoctorEntity2.setVerified(cursorQuery.getInt(columnIndexOrThrow13) != 0);
                garvavoFavoriteDoctorEntity2.setEnabled(cursorQuery.getInt(columnIndexOrThrow14) != 0);
                garvavoFavoriteDoctorEntity2.setStreet(cursorQuery.isNull(columnIndexOrThrow15) ? null : cursorQuery.getString(columnIndexOrThrow15));
                garvavoFavoriteDoctorEntity2.setPostalCode(cursorQuery.isNull(columnIndexOrThrow16) ? null : cursorQuery.getString(columnIndexOrThrow16));
                garvavoFavoriteDoctorEntity2.setCountry(cursorQuery.isNull(columnIndexOrThrow17) ? null : cursorQuery.getString(columnIndexOrThrow17));
                garvavoFavoriteDoctorEntity2.setProvider(cursorQuery.isNull(columnIndexOrThrow18) ? null : cursorQuery.getString(columnIndexOrThrow18));
                garvavoFavoriteDoctorEntity2.setNickname(cursorQuery.isNull(columnIndexOrThrow19) ? null : cursorQuery.getString(columnIndexOrThrow19));
                garvavoFavoriteDoctorEntity = garvavoFavoriteDoctorEntity2;
            } else {
                garvavoFavoriteDoctorEntity = null;
            }
        } catch (Throwable th) {
            // Failure path: closes the cursor, finishes the span and releases the pooled query
            // before rethrowing. This is the same cleanup the success path does, and neither path
            // sets a span status.
            cursorQuery.close();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.finish();
            }
            roomSQLiteQueryAcquire.release();
            throw th;
        }
        // Success-path cleanup in the same order; the query goes back to the pool only after its
        // cursor is closed.
        cursorQuery.close();
        if (iSpanStartDbSpan != null) {
            iSpanStartDbSpan.finish();
        }
        roomSQLiteQueryAcquire.release();
        return garvavoFavoriteDoctorEntity;
    }

    /**
     * Like getById, but it also requires is_favorite = 1. A stored row whose isVerified was false
     * is therefore treated as absent, and null is returned.
     */
    @Override
    public AccountDetails findByKey(String id) {
        AccountDetails garvavoFavoriteDoctorEntity;
        ISpan parentSpan = Sentry.getSpan();
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        // The is_favorite value is fixed in the SQL, so the id is the only argument to bind.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_favorite_doctor WHERE id = ? AND is_favorite = 1", 1);
        if (id == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avatar");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "large_avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "degree");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "grade");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "education");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "experience");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "description");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rating");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "skills_upgrade");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_favorite");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_active");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_name");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_logo_url");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_id");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_caption");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "short_name");
            // As in getById, only the first matching row is mapped. Because the filter admits only
            // is_favorite = 1, setVerified always receives true here.
            if (cursorQuery.moveToFirst()) {
                AccountDetails garvavoFavoriteDoctorEntity2 = new AccountDetails();
                garvavoFavoriteDoctorEntity2.setId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                garvavoFavoriteDoctorEntity2.setTitle(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                garvavoFavoriteDoctorEntity2.setSubtitle(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                garvavoFavoriteDoctorEntity2.setFirstName(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                garvavoFavoriteDoctorEntity2.setLastName(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                garvavoFavoriteDoctorEntity2.setRegion(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                garvavoFavoriteDoctorEntity2.setCity(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                garvavoFavoriteDoctorEntity2.setType(cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8));
                garvavoFavoriteDoctorEntity2.setCount(cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9)));
                garvavoFavoriteDoctorEntity2.setLabel(cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10));
                garvavoFavoriteDoctorEntity2.setAmount(cursorQuery.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow11)));
                garvavoFavoriteDoctorEntity2.setDetail(cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12));
                garvavoFavoriteDoctorEntity2.setVerified(cursorQuery.getInt(columnIndexOrThrow13) != 0);
                garvavoFavoriteDoctorEntity2.setEnabled(cursorQuery.getInt(columnIndexOrThrow14) != 0);
                garvavoFavoriteDoctorEntity2.setStreet(cursorQuery.isNull(columnIndexOrThrow15) ? null : cursorQuery.getString(columnIndexOrThrow15));
                garvavoFavoriteDoctorEntity2.setPostalCode(cursorQuery.isNull(columnIndexOrThrow16) ? null : cursorQuery.getString(columnIndexOrThrow16));
                garvavoFavoriteDoctorEntity2.setCountry(cursorQuery.isNull(columnIndexOrThrow17) ? null : cursorQuery.getString(columnIndexOrThrow17));
                garvavoFavoriteDoctorEntity2.setProvider(cursorQuery.isNull(columnIndexOrThrow18) ? null : cursorQuery.getString(columnIndexOrThrow18));
                garvavoFavoriteDoctorEntity2.setNickname(cursorQuery.isNull(columnIndexOrThrow19) ? null : cursorQuery.getString(columnIndexOrThrow19));
                garvavoFavoriteDoctorEntity = garvavoFavoriteDoctorEntity2;
            } else {
                garvavoFavoriteDoctorEntity = null;
            }
        } catch (Throwable th) {
            // Same cleanup as the success path below, run before the error is rethrown so the
            // cursor and pooled query are not leaked.
            cursorQuery.close();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.finish();
            }
            roomSQLiteQueryAcquire.release();
            throw th;
        }
        cursorQuery.close();
        if (iSpanStartDbSpan != null) {
            iSpanStartDbSpan.finish();
        }
        roomSQLiteQueryAcquire.release();
        return garvavoFavoriteDoctorEntity;
    }

    /**
     * Returns every row with is_favorite = 1 as a new list, in whatever order SQLite yields since
     * the query has no ORDER BY. An empty table or no favorites gives an empty list, never null.
     */
    @Override
    public List<AccountDetails> getAll() {
        List<AccountDetails> arrayList;
        ISpan parentSpan = Sentry.getSpan();
        ISpan iSpanStartDbSpan = parentSpan != null ? parentSpan.startChild("db.sql.room", "ru.yandex.med.db.implementation.internal.dao.GarvavoFavoriteDoctorRoomDao") : null;
        // The query has no placeholders, so the pooled query is sized for zero arguments and
        // nothing is bound.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM garvavo_favorite_doctor WHERE is_favorite = 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avatar");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "large_avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "degree");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "grade");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "education");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "experience");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "description");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rating");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "skills_upgrade");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_favorite");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_active");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_name");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "clinic_logo_url");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_id");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "taxonomy_caption");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "short_name");
            // The list is sized from the cursor's row count, so 3 matching rows give capacity 3
            // and adding them never resizes it.
            arrayList = new ArrayList<>(cursorQuery.getCount());
            // The cursor starts before the first row, so this loop visits each row once and does
            // not run at all for an empty result.
            while (cursorQuery.moveToNext()) {
                AccountDetails garvavoFavoriteDoctorEntity = new AccountDetails();
                garvavoFavoriteDoctorEntity.setId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                garvavoFavoriteDoctorEntity.setTitle(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                garvavoFavoriteDoctorEntity.setSubtitle(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                garvavoFavoriteDoctorEntity.setFirstName(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                garvavoFavoriteDoctorEntity.setLastName(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                garvavoFavoriteDoctorEntity.setRegion(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                garvavoFavoriteDoctorEntity.setCity(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                garvavoFavoriteDoctorEntity.setType(cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8));
                garvavoFavoriteDoctorEntity.setCount(cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9)));
                garvavoFavoriteDoctorEntity.setLabel(cursorQuery.isNull(columnIndexOrThrow10) ? null : cursorQuery.getString(columnIndexOrThrow10));
                garvavoFavoriteDoctorEntity.setAmount(cursorQuery.isNull(columnIndexOrThrow11) ? null : Double.valueOf(cursorQuery.getDouble(columnIndexOrThrow11)));
                garvavoFavoriteDoctorEntity.setDetail(cursorQuery.isNull(columnIndexOrThrow12) ? null : cursorQuery.getString(columnIndexOrThrow12));
                garvavoFavoriteDoctorEntity.setVerified(cursorQuery.getInt(columnIndexOrThrow13) != 0);
                garvavoFavoriteDoctorEntity.setEnabled(cursorQuery.getInt(columnIndexOrThrow14) != 0);
                garvavoFavoriteDoctorEntity.setStreet(cursorQuery.isNull(columnIndexOrThrow15) ? null : cursorQuery.getString(columnIndexOrThrow15));
                garvavoFavoriteDoctorEntity.setPostalCode(cursorQuery.isNull(columnIndexOrThrow16) ? null : cursorQuery.getString(columnIndexOrThrow16));
                garvavoFavoriteDoctorEntity.setCountry(cursorQuery.isNull(columnIndexOrThrow17) ? null : cursorQuery.getString(columnIndexOrThrow17));
                garvavoFavoriteDoctorEntity.setProvider(cursorQuery.isNull(columnIndexOrThrow18) ? null : cursorQuery.getString(columnIndexOrThrow18));
                garvavoFavoriteDoctorEntity.setNickname(cursorQuery.isNull(columnIndexOrThrow19) ? null : cursorQuery.getString(columnIndexOrThrow19));
                // A new AccountDetails is created per row, so entries in the list never share
                // state with one another.
                arrayList.add(garvavoFavoriteDoctorEntity);
            }
        } catch (Throwable th) {
            // On failure the partly filled list is dropped, and the cursor, span and pooled query
            // are cleaned up before rethrowing.
            cursorQuery.close();
            if (iSpanStartDbSpan != null) {
                iSpanStartDbSpan.finish();
            }
            roomSQLiteQueryAcquire.release();
            throw th;
        }
        cursorQuery.close();
        if (iSpanStartDbSpan != null) {
            iSpanStartDbSpan.finish();
        }
        roomSQLiteQueryAcquire.release();
        // The list is built fresh from the cursor, so later changes to the table do not alter what
        // the caller holds.
        return arrayList;
    }
}
