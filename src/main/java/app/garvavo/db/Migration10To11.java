/*
 * Room migration from schema 10 to 11 that adds a non-null is_platform flag to
 * garvavo_session_info.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration10To11 extends Migration {

    public Migration10To11() {
        super(10, 11);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // If execSQL throws, endTransaction runs without setTransactionSuccessful and the change
        // is rolled back.
        database.beginTransaction();
        try {
            // SQLite needs a default when it adds a NOT NULL column, so existing rows read as 0.
            database.execSQL(
                    "ALTER TABLE garvavo_session_info " +
                            "ADD COLUMN is_platform INTEGER NOT NULL DEFAULT 0");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
