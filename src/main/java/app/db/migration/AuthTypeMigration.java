/*
 * Moves the schema from version 2 to 3 by adding a currentAuthType column to AuthData and filling
 * it for each AuthData row. The value comes from the AUTH_TYPE table, found by matching its
 * accountId to the row's _id. migrate adds the column first and then fills it inside one
 * transaction through fillAuthTypes, which calls readAuthType once per row.
 */
package app.db.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AuthTypeMigration extends VersionedMigration {

    public AuthTypeMigration() {
        super(2, 3);
    }

    @Override
    public int migrate(SQLiteDatabase db) {
        // Runs before the transaction so the column exists when fillAuthTypes updates it; existing
        // rows hold NULL there until filled.
        db.execSQL("ALTER TABLE AuthData ADD COLUMN currentAuthType TEXT;");
        db.beginTransaction();
        try {
            fillAuthTypes(db);
            // Without this mark, endTransaction rolls back every row update made by fillAuthTypes.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Handed back to MigrationRunner as the version now reached.
        return 3;
    }

    public final void fillAuthTypes(SQLiteDatabase db) {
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
                    final long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    // A null from readAuthType is written as is, so accounts with no AUTH_TYPE row
                    // keep currentAuthType NULL.
                    final String authType = readAuthType(db, id);

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("currentAuthType", authType);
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

    public final String readAuthType(SQLiteDatabase db, long id) {
        final Cursor cursor = db.query("AUTH_TYPE",
                null,
                "accountId =?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null);
        try {
            if (cursor.moveToFirst()) {
                // If several AUTH_TYPE rows share the accountId, only the first one the cursor
                // returns is used, since the query sets no order.
                return cursor.getString(cursor.getColumnIndex("authValue"));
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }
}
