package app.di6;

import api.ConfigApi;
import inject.DependencyProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.AddressFacade;

/**
 * Supplies the AddressFacade through the static FacadeModule.bindAddressFacade. Only the ConfigApi
 * provider is needed, with no module instance.
 */
public final class ConfigFactory2 implements Factory<AddressFacade> {
  public final DependencyProvider<ConfigApi> providerField;

  public ConfigFactory2(DependencyProvider<ConfigApi> providerField) {
    this.providerField = providerField;
  }

  public static ConfigFactory2 create(DependencyProvider<ConfigApi> providerField) {
    return new ConfigFactory2(providerField);
  }

  public static AddressFacade provide(ConfigApi configApi) {
    return Preconditions.e(FacadeModule.bindAddressFacade(configApi));
  }

  @Override
  public AddressFacade get() {
    return provide(providerField.get());
  }
}
