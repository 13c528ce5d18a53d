/*
 * Dagger factory that builds a GarvavoOrderGateway around the SlotPriceApi that its provider
 * supplies.
 */
package garvavo.schedule;

import slots.SlotPriceApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GarvavoOrderGatewayFactory implements Factory<GarvavoOrderGateway> {
  public final Provider<SlotPriceApi> provider;

  public GarvavoOrderGatewayFactory(Provider<SlotPriceApi> provider) {
    this.provider = provider;
  }

  public static GarvavoOrderGatewayFactory create(Provider<SlotPriceApi> provider) {
    return new GarvavoOrderGatewayFactory(provider);
  }

  /**
   * Static route that get also uses, so a gateway can be built from a SlotPriceApi with no
   * provider.
   */
  public static GarvavoOrderGateway newInstance(SlotPriceApi api) {
    return new GarvavoOrderGateway(api);
  }

  @Override
  public GarvavoOrderGateway get() {
    // Asks the provider on every call, so each get returns a new gateway and nothing is cached.
    return newInstance(provider.get());
  }
}
