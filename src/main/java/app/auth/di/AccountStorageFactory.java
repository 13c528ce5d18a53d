/*
 * Dagger factory for LoginSdkAccountStorage. get() pulls a PassportAccountDao from its provider
 * and hands it to LoginSdkModule.createAccountStorage, which wraps it in a new storage object. The
 * static provideAccountStorage lets a caller that already holds a DAO skip the provider.
 */
package app.auth.di;

import auth.database.dao.PassportAccountDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;

public final class AccountStorageFactory implements Factory<LoginSdkAccountStorage> {
  public final LoginSdkModule module;

  public final Provider<PassportAccountDao> dao;

  public AccountStorageFactory(LoginSdkModule module, Provider<PassportAccountDao> dao) {
    this.module = module;
    this.dao = dao;
  }

  public static AccountStorageFactory create(LoginSdkModule module,
      Provider<PassportAccountDao> dao) {
    return new AccountStorageFactory(module, dao);
  }

  public static LoginSdkAccountStorage provideAccountStorage(LoginSdkModule instance,
      PassportAccountDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out a null storage.
    return Preconditions.checkNotNullFromProvides(instance.createAccountStorage(dao));
  }

  @Override
  public LoginSdkAccountStorage get() {
    return provideAccountStorage(module, dao.get());
  }
}
