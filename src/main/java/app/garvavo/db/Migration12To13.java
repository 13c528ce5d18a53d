/*
 * Room migration from schema 12 to 13 that adds a nullable rating_description text column to
 * garvavo_doctor.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {

    public Migration12To13() {
        super(12, 13);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The column is nullable and has no default, so existing doctor rows read NULL until
            // they are rewritten.
            database.execSQL(
                    "ALTER TABLE garvavo_doctor " +
                            "ADD COLUMN rating_description TEXT");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
