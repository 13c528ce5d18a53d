/*
 * Supplies a GarvavoSessionItemDao. get() fetches MedDatabase from its provider and the static
 * provide() feeds it to DatabaseModule.provideSyncDao.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionItemDao;

public final class SyncDaoFactory implements Factory<GarvavoSessionItemDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> database;

  public SyncDaoFactory(DatabaseModule module, Provider<MedDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static SyncDaoFactory create(DatabaseModule module, Provider<MedDatabase> database) {
    return new SyncDaoFactory(module, database);
  }

  public static GarvavoSessionItemDao provide(DatabaseModule module, MedDatabase database) {
    // checkNotNullFromProvides rejects a null from provideSyncDao with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSyncDao(database));
  }

  /**
   * Every call repeats the provider lookup and the module call; this factory keeps nothing between
   * calls.
   */
  @Override
  public GarvavoSessionItemDao get() {
    return provide(module, database.get());
  }
}
