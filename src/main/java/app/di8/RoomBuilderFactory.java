/*
 * Dagger factory for the Room RoomDatabase.Callback: get() fetches a PrescriptionPhotoMigrator and
 * hands it to DatabaseModule.provideDatabaseCallback, keeping no result between calls.
 */
package app.di8;

import androidx.room.RoomDatabase;
import app.garvavo.db.PrescriptionPhotoMigrator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RoomDatabase.Callback built from a PrescriptionPhotoMigrator, which is the type
 * SettingsSourceFactory provides.
 */
public final class RoomBuilderFactory implements Factory<RoomDatabase.Callback> {
  public final DatabaseModule module;

  /**
   * Source of the migrator. It is asked once per get(), before the module call.
   */
  public final Provider<PrescriptionPhotoMigrator> configProvider;

  public RoomBuilderFactory(DatabaseModule module,
      Provider<PrescriptionPhotoMigrator> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static RoomBuilderFactory create(DatabaseModule module,
      Provider<PrescriptionPhotoMigrator> configProvider) {
    return new RoomBuilderFactory(module, configProvider);
  }

  /**
   * A null callback from the module throws NullPointerException here, so callers never receive
   * null from this path.
   */
  public static RoomDatabase.Callback provideInstance(DatabaseModule module,
      PrescriptionPhotoMigrator config) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabaseCallback(config));
  }

  @Override
  public RoomDatabase.Callback get() {
    return provideInstance(module, configProvider.get());
  }
}
