/*
 * Room migration from schema 3 to 4 that creates the garvavo_favorite_doctor table.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {

    public Migration3To4() {
        super(3, 4);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // Room checks the migrated schema against its entity definitions, so these column
            // names, types, nullability and defaults must match them exactly. IF NOT EXISTS turns
            // this into a no-op when the table is already there. Only id and is_favorite are
            // required, and is_favorite defaults to 0.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `garvavo_favorite_doctor` " +
                            "(`id` TEXT NOT NULL, " +
                            "`avatar` TEXT, " +
                            "`large_avatar` TEXT, " +
                            "`name` TEXT, " +
                            "`degree` TEXT, " +
                            "`grade` TEXT, " +
                            "`education` TEXT, " +
                            "`experience` INTEGER, " +
                            "`description` TEXT, " +
                            "`rating` REAL, " +
                            "`skills_upgrade` TEXT, " +
                            "`clinic_id` TEXT, " +
                            "`clinic_name` TEXT, " +
                            "`clinic_logo_url` TEXT, " +
                            "`taxonomy_id` TEXT, " +
                            "`taxonomy_caption` TEXT, " +
                            "`is_favorite` INTEGER default 0 NOT NULL, " +
                            "PRIMARY KEY(`id`))");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
