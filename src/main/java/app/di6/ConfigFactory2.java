/*
 * Dagger factory for ConfigFacade with no module field, because FacadeModule.bindAddressFacade is
 * static. get() pulls a SubscriptionsProvider and passes it straight through.
 */
package app.di6;

import app.garvavo.api.SubscriptionsProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import facades.ConfigFacade;

/**
 * Supplies the ConfigFacade through the static FacadeModule.bindAddressFacade. Only the SubscriptionsProvider
 * provider is needed, with no module instance.
 */
public final class ConfigFactory2 implements Factory<ConfigFacade> {
  /**
   * Source of the SubscriptionsProvider, queried once per get().
   */
  public final Provider<SubscriptionsProvider> providerField;

  public ConfigFactory2(Provider<SubscriptionsProvider> providerField) {
    this.providerField = providerField;
  }

  public static ConfigFactory2 create(Provider<SubscriptionsProvider> providerField) {
    return new ConfigFactory2(providerField);
  }

  /**
   * A null from bindAddressFacade becomes a NullPointerException through the Dagger check rather
   * than a returned null.
   */
  public static ConfigFacade provide(SubscriptionsProvider configApi) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindAddressFacade(configApi));
  }

  @Override
  public ConfigFacade get() {
    return provide(providerField.get());
  }
}
