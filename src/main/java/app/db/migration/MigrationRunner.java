/*
 * Upgrades an SQLite database by chaining schema steps in list order, from version 1 up to 5.
 * migrate walks the list once and runs each step whose from/to pair equals the current version and
 * the one after it. The number that step returns becomes the new current version. A step that
 * throws is reported to the tracker and does not stop the walk, and the run ends in an exception
 * if the version reached differs from the one requested.
 */
package app.db.migration;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.tracker.FatalException;

import app.tracking2.TrackerDispatcher;

import passport.PassportApi;

public final class MigrationRunner {

    public final List<Migration> migrations;
    public final TrackerDispatcher reporter;

    public MigrationRunner(TrackerDispatcher reporter,
                           PassportApi uidResolver) {
        this.reporter = reporter;
        // Order matters: the loop makes a single pass, so each step must come after the step that
        // produces its fromVersion.
        final List<Migration> mts = new ArrayList<>();
        mts.add(new MedicalLegalColumnsMigration());
        mts.add(new AuthTypeMigration());
        mts.add(new PassportUidMigration(uidResolver));
        mts.add(new PromoAgreementMigration());
        migrations = Collections.unmodifiableList(mts);
    }

    public void migrate(SQLiteDatabase database,
                        int oldVersion,
                        int newVersion) {
        // oldVersion follows the version reached so far, i is the next step
        int i = oldVersion + 1;
        for (Migration migration : migrations) {
            // Example: upgrading 2 to 5 skips the 1-to-2 step, runs 2-to-3, then 3-to-4 and
            // 4-to-5, and ends with oldVersion 5.
            if (migration.matches(oldVersion, i)) {
                try {
                    oldVersion = migration.migrate(database);
                } catch (Exception e) {
                    // On failure oldVersion keeps its value, so no later step matches and the
                    // check below throws.
                    reporter.dispatchError(new FatalException
                            ("Unexpected error occurred", e));
                }
                i = oldVersion + 1;
            }
        }

        // Also throws when the requested version is one that no chain of steps reaches.
        if (oldVersion != newVersion) {
            throw new RuntimeException("Migration rule probably missed");
        }
    }
}
