/*
 * Base for schema steps bound to one fixed version pair; matches is final and is true only when
 * both numbers equal the stored ones exactly.
 */
package app.db.migration;

public abstract class VersionedMigration implements Migration {

    public final int fromVersion, toVersion;

    public VersionedMigration(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    @Override
    public final boolean matches(int oldVersion, int newVersion) {
        return fromVersion == oldVersion
                && toVersion == newVersion;
    }
}
