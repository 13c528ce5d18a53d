/*
 * Room migration from schema 9 to 10. It creates an inbox notification table and a child table of
 * view data for each notification, together with their indexes, in one transaction.
 */
package app.garvavo.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {

    public Migration9To10() {
        super(9, 10);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.beginTransaction();
        try {
            // id is a required text primary key. The type, text, link and sound columns, and the
            // two integer flags, are nullable.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `inbox_notification_data` (" +
                            "`id` TEXT NOT NULL, " +
                            "`type` TEXT, " +
                            "`title` TEXT, " +
                            "`description` TEXT, " +
                            "`open_url` TEXT, " +
                            "`open_deep_link` TEXT, " +
                            "`sound` TEXT, " +
                            "`status_bar_notification_shown` INTEGER, " +
                            "`user_interaction_performed` INTEGER, " +
                            "PRIMARY KEY(`id`))");

            // Enforces one row per id under an explicitly named index, and Room's schema check
            // compares index names as well.
            database.execSQL("CREATE UNIQUE INDEX `index_inbox_notification_data_id` ON `inbox_notification_data` (`id`)");

            // _id is generated. The foreign key cascades, so, when foreign key enforcement is on,
            // deleting a notification deletes its view rows and changing its id updates their
            // notification_id.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `inbox_notification_view_data` (" +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`notification_id` TEXT, " +
                            "`view_data_title` TEXT, " +
                            "`view_data_description` TEXT, " +
                            "`view_data_open_url` TEXT, " +
                            "`view_data_open_deep_link` TEXT, " +
                            "`view_type` TEXT, " +
                            "`button_text` TEXT, " +
                            "FOREIGN KEY(`notification_id`) REFERENCES inbox_notification_data(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");

            // This index on the child column lets cascades and lookups by notification find the
            // view rows without scanning the whole table.
            database.execSQL("CREATE INDEX `index_inbox_notification_view_data_notification_id` ON `inbox_notification_view_data` (`notification_id`)");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
