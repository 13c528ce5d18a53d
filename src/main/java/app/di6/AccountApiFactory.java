/*
 * Hands AccountApi objects to the Dagger graph. Each get() resolves an AppComponent from its
 * provider and passes it with the held NetworkModule to the static provideAccountApi, so every
 * call goes back to the module instead of reusing an earlier result.
 */
package app.di6;

import app.di2.AppComponent;
import ru.yandex.med.network.implementation.api.AccountApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountApi from NetworkModule.provideAccountApi.
 */
public final class AccountApiFactory implements Factory<AccountApi> {
  public final NetworkModule module;

  /**
   * Read only inside get(), so no AppComponent is needed while this factory is being built.
   */
  public final Provider<AppComponent> componentProvider;

  public AccountApiFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(module, componentProvider.get());
  }

  public static AccountApiFactory create(NetworkModule module, Provider<AppComponent> componentProvider) {
    return new AccountApiFactory(module, componentProvider);
  }

  public static AccountApi provideAccountApi(NetworkModule instance, AppComponent component) {
    // Dagger's check throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(component));
  }
}
