/*
 * Room migration from schema 11 to 12 that adds a non-null is_platform_only flag to
 * garvavo_taxonomy.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {

    public Migration11To12() {
        super(11, 12);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Wrapping the change in a transaction makes it all-or-nothing.
        database.beginTransaction();
        try {
            // The DEFAULT 0 lets SQLite add a NOT NULL column, and every existing taxonomy row
            // gets 0.
            database.execSQL(
                    "ALTER TABLE garvavo_taxonomy " +
                            "ADD COLUMN is_platform_only INTEGER NOT NULL DEFAULT 0");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
