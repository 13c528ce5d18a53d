package app.di6;

import api.ConfigApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.AddressFacade;

/**
 * Supplies the AddressFacade through the static FacadeModule.bindAddressFacade. Only the ConfigApi
 * provider is needed, with no module instance.
 */
public final class ConfigFactory2 implements Factory<AddressFacade> {
  public final Provider<ConfigApi> providerField;

  public ConfigFactory2(Provider<ConfigApi> providerField) {
    this.providerField = providerField;
  }

  public static ConfigFactory2 create(Provider<ConfigApi> providerField) {
    return new ConfigFactory2(providerField);
  }

  public static AddressFacade provide(ConfigApi configApi) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindAddressFacade(configApi));
  }

  @Override
  public AddressFacade get() {
    return provide(providerField.get());
  }
}
