/*
 * Room migration from schema 8 to 9 that adds nullable taxonomy_caption and taxonomy_code columns
 * to garvavo_session_info.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9 extends Migration {

    public Migration8To9() {
        super(8, 9);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // SQLite's ALTER TABLE adds one column per statement, which is why there are two
            // separate statements inside the one transaction.
            database.execSQL(
                    "ALTER TABLE garvavo_session_info " +
                            "ADD COLUMN taxonomy_caption TEXT");
            database.execSQL(
                    "ALTER TABLE garvavo_session_info " +
                    "ADD COLUMN taxonomy_code TEXT");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
