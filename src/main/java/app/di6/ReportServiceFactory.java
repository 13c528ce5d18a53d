/*
 * Supplies a SubscriptionApi2 from the static FacadeModule.bindHistoryFacade, given a
 * SubscriptionRepository from a provider, so no module instance is needed. get() resolves the
 * repository and calls the static provide, which raises NullPointerException on a null result.
 */
package app.di6;

import api.SubscriptionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.SubscriptionApi2;

public final class ReportServiceFactory implements Factory<SubscriptionApi2> {
  public final Provider<SubscriptionRepository> historyProvider;

  public ReportServiceFactory(Provider<SubscriptionRepository> historyProvider) {
    this.historyProvider = historyProvider;
  }

  @Override
  public SubscriptionApi2 get() {
    return provide(historyProvider.get());
  }

  public static ReportServiceFactory create(
      Provider<SubscriptionRepository> historyProvider) {
    return new ReportServiceFactory(historyProvider);
  }

  public static SubscriptionApi2 provide(SubscriptionRepository history) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindHistoryFacade(history));
  }
}
