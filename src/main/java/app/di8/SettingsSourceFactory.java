/*
 * Dagger factory that asks DatabaseModule.provideDatabaseMigrationHelper for a
 * PrescriptionPhotoMigrator on every get(). This is the type RoomBuilderFactory consumes, and it
 * needs no other inputs.
 */
package app.di8;

import app.garvavo.db.PrescriptionPhotoMigrator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsSourceFactory implements Factory<PrescriptionPhotoMigrator> {
  public final DatabaseModule module;

  public SettingsSourceFactory(DatabaseModule module) {
    this.module = module;
  }

  public static SettingsSourceFactory create(DatabaseModule module) {
    return new SettingsSourceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PrescriptionPhotoMigrator provideInstance(DatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabaseMigrationHelper());
  }

  @Override
  public PrescriptionPhotoMigrator get() {
    return provideInstance(module);
  }
}
