/*
 * Dagger factory for PassportAccountDao. get() takes a LoginSdkPassportDatabase from its provider
 * and calls LoginSdkModule.createDao, which returns that database's accountDao(). The database
 * provider is asked on every get(), so reuse of one database depends on how that provider is
 * scoped.
 */
package app.auth.di;

import auth.database.dao.PassportAccountDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;

public final class DaoFactory implements Factory<PassportAccountDao> {
  public final LoginSdkModule module;

  public final Provider<LoginSdkPassportDatabase> database;

  public DaoFactory(LoginSdkModule module, Provider<LoginSdkPassportDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static DaoFactory create(LoginSdkModule module,
      Provider<LoginSdkPassportDatabase> database) {
    return new DaoFactory(module, database);
  }

  public static PassportAccountDao provideDao(LoginSdkModule instance,
      LoginSdkPassportDatabase database) {
    // A null DAO from the module throws NullPointerException here, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.createDao(database));
  }

  @Override
  public PassportAccountDao get() {
    return provideDao(module, database.get());
  }
}
