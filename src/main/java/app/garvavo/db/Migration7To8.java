/*
 * Room migration from schema 7 to 8 that adds a nullable taxonomy_code column to garvavo_session.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {

    public Migration7To8() {
        super(7, 8);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // The column has no default, so existing sessions read NULL until they are written
            // again.
            database.execSQL(
                    "ALTER TABLE garvavo_session " +
                            "ADD COLUMN taxonomy_code TEXT");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
