/*
 * Gives Dagger an InboxNotificationStore. get() obtains MedDatabase from its provider and the
 * static provide() passes it to DatabaseModule.provideSearchDao.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.InboxNotificationStore;

public final class SearchDaoFactory implements Factory<InboxNotificationStore> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> database;

  public SearchDaoFactory(DatabaseModule module, Provider<MedDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static SearchDaoFactory create(DatabaseModule module, Provider<MedDatabase> database) {
    return new SearchDaoFactory(module, database);
  }

  public static InboxNotificationStore provide(DatabaseModule module, MedDatabase database) {
    // If provideSearchDao returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideSearchDao(database));
  }

  /**
   * The database provider and the module are both called again on every call; there is no caching
   * in this factory.
   */
  @Override
  public InboxNotificationStore get() {
    return provide(module, database.get());
  }
}
