/*
 * Room migration from schema 5 to 6. It creates garvavo_session_media_type and adds a nullable
 * service_id to garvavo_session, both inside one transaction.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6 extends Migration {

    public Migration5To6() {
        super(5, 6);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // AUTOINCREMENT ids are never reused after a delete. garvavo_session_id has no foreign
            // key, so these rows are not tied to the session table at the schema level.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `garvavo_session_media_type` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`garvavo_session_id` TEXT, " +
                            "`media_type` TEXT)");

            // The new column is nullable and has no default, so existing sessions get NULL.
            database.execSQL(
                    "ALTER TABLE garvavo_session " +
                            "ADD COLUMN service_id TEXT");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
