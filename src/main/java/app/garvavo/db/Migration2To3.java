/*
 * Room migration from schema 2 to 3 that adds a non-null primary_session flag to garvavo_session.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {

    public Migration2To3() {
        super(2, 3);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The default of 0 is required for the NOT NULL column, and it marks every existing
            // session as not primary.
            database.execSQL(
                    "ALTER TABLE garvavo_session " +
                            "ADD COLUMN primary_session INTEGER default 0 NOT NULL");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
