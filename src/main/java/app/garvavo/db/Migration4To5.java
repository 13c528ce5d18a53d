/*
 * Room migration from schema 4 to 5 that adds a non-null is_active flag to
 * garvavo_favorite_doctor.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {

    public Migration4To5() {
        super(4, 5);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The default of 1 makes every favorite that already exists count as active, and it
            // satisfies NOT NULL.
            database.execSQL(
                    "ALTER TABLE garvavo_favorite_doctor " +
                            "ADD COLUMN is_active INTEGER default 1 NOT NULL");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
