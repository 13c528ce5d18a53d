package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionDocumentRepository;

/**
 * Dagger factory for the clinic DAO binding. It holds the module and the database provider.
 */
public final class ClinicDaoFactory implements Factory<GarvavoSessionDocumentRepository> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> database;

  public ClinicDaoFactory(DatabaseModule module, Provider<MedDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static ClinicDaoFactory create(DatabaseModule module, Provider<MedDatabase> database) {
    return new ClinicDaoFactory(module, database);
  }

  public static GarvavoSessionDocumentRepository provide(DatabaseModule module,
      MedDatabase database) {
    // Throws NullPointerException if the module returns null, so a bad binding fails at injection.
    return Preconditions.checkNotNullFromProvides(module.provideClinicDao(database));
  }

  @Override
  public GarvavoSessionDocumentRepository get() {
    // Nothing is cached here; each get() resolves the database again and calls the module anew.
    return provide(module, database.get());
  }
}
