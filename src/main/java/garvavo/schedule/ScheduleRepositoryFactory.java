/*
 * Dagger factory that builds a ScheduleRepository around the SlotRepository from its provider,
 * once per get call.
 */
package garvavo.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import slots.SlotRepository;

public final class ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  public final Provider<SlotRepository> apiProvider;

  public ScheduleRepositoryFactory(Provider<SlotRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ScheduleRepositoryFactory create(Provider<SlotRepository> apiProvider) {
    return new ScheduleRepositoryFactory(apiProvider);
  }

  /**
   * Static route that get also uses, so a repository can be built from a SlotRepository with no
   * provider.
   */
  public static ScheduleRepository newInstance(SlotRepository api) {
    return new ScheduleRepository(api);
  }

  @Override
  public ScheduleRepository get() {
    // The provider is asked again on every call, so each get returns a separate repository and
    // nothing is cached.
    return newInstance(apiProvider.get());
  }
}
