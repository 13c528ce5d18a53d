/*
 * Room migration from schema 6 to 7 that adds a nullable short_name column to
 * garvavo_favorite_doctor.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {

    public Migration6To7() {
        super(6, 7);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // Existing favorite doctors read NULL for short_name, since the column has no default.
            database.execSQL(
                    "ALTER TABLE garvavo_favorite_doctor " +
                            "ADD COLUMN short_name TEXT");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
