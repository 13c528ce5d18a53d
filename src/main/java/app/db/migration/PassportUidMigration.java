/*
 * Schema step from version 3 to 4 that adds a passportUid column to AuthData and fills it row by
 * row. For each AuthData row, the accountName goes to the PassportApi resolver, and the uid it
 * returns is written back to that row by _id. migrate adds the column outside any transaction and
 * then does all row updates in one transaction. If a resolver call throws, the updates are rolled
 * back but the new column stays.
 */
package app.db.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import passport.PassportApi;

public final class PassportUidMigration extends VersionedMigration {

    public final PassportApi uidResolver;

    public PassportUidMigration(PassportApi uidResolver) {
        super(3, 4);
        this.uidResolver = uidResolver;
    }

    private void fillPassportUids(SQLiteDatabase db) {
        final Cursor cursor = db.query("AuthData",
                null,
                null,
                null,
                null,
                null,
                null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    final long id
                            = cursor.getLong(cursor.getColumnIndex("_id"));
                    final String accountName
                            = cursor.getString(cursor.getColumnIndex("accountName"));
                    // Called once per row while the transaction is open; the result is stored as a
                    // long.
                    final long uid = uidResolver.findUid(accountName);

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("passportUid", uid);
                    db.update("AuthData",
                            contentValues,
                            "_id =?",
                            new String[]{String.valueOf(id)});
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public int migrate(SQLiteDatabase db) throws Exception {
        // Executed before beginTransaction, so a failure while filling uids does not undo this
        // column.
        db.execSQL("ALTER TABLE AuthData ADD COLUMN passportUid INTEGER;");
        db.beginTransaction();
        try {
            fillPassportUids(db);
            // Marks the batch for commit only after every row has been updated; endTransaction in
            // finally then commits or rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Version handed back to MigrationRunner.
        return 4;
    }
}
