/*
 * Dagger factory that wraps the SlotDataSource from its provider in a new ConsultationApiHolder on
 * each get call.
 */
package garvavo.schedule;

import slots.SlotDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsultationApiHolderFactory implements Factory<ConsultationApiHolder> {
  public final Provider<SlotDataSource> provider;

  public ConsultationApiHolderFactory(Provider<SlotDataSource> provider) {
    this.provider = provider;
  }

  public static ConsultationApiHolderFactory create(Provider<SlotDataSource> provider) {
    return new ConsultationApiHolderFactory(provider);
  }

  /**
   * The static route that get also uses, so a holder can be built from a SlotDataSource with no
   * provider.
   */
  public static ConsultationApiHolder newInstance(SlotDataSource api) {
    return new ConsultationApiHolder(api);
  }

  @Override
  public ConsultationApiHolder get() {
    // The provider is asked again on every call and nothing is cached here, so each get returns a
    // separate holder.
    return newInstance(provider.get());
  }
}
