/*
 * Supplies a GarvavoSubjectCategoryRelationDao to Dagger. get() takes a MedDatabase from its
 * provider and passes it to the static provide(), which calls DatabaseModule.provideCardDao.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;

public final class CardDaoFactory implements Factory<GarvavoSubjectCategoryRelationDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> database;

  public CardDaoFactory(DatabaseModule module, Provider<MedDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static CardDaoFactory create(DatabaseModule module, Provider<MedDatabase> database) {
    return new CardDaoFactory(module, database);
  }

  public static GarvavoSubjectCategoryRelationDao provide(DatabaseModule module,
      MedDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null dao.
    return Preconditions.checkNotNullFromProvides(module.provideCardDao(database));
  }

  /**
   * Each call pulls the database from the provider again and asks the module for a dao again; this
   * factory keeps no cached instance.
   */
  @Override
  public GarvavoSubjectCategoryRelationDao get() {
    return provide(module, database.get());
  }
}
