/*
 * Supplies a ChatHistoryApi on request. get() pulls a GarvavoBasicApi from the held provider and
 * passes it to provide, which delegates to FacadeModule.bindMessagingFacade and rejects a null
 * result.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.ChatHistoryApi;
import garvavo.repository.GarvavoBasicApi;

public final class AnalyticsFactory3 implements Factory<ChatHistoryApi> {
  public final Provider<GarvavoBasicApi> garvavoBasicApiProvider;

  public AnalyticsFactory3(Provider<GarvavoBasicApi> garvavoBasicApiProvider) {
    this.garvavoBasicApiProvider = garvavoBasicApiProvider;
  }

  @Override
  public ChatHistoryApi get() {
    // The provider is asked again on each call, so whether the GarvavoBasicApi is shared depends
    // on how that provider is scoped.
    return provide(garvavoBasicApiProvider.get());
  }

  public static AnalyticsFactory3 create(Provider<GarvavoBasicApi> garvavoBasicApiProvider) {
    return new AnalyticsFactory3(garvavoBasicApiProvider);
  }

  public static ChatHistoryApi provide(GarvavoBasicApi garvavoBasicApi) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindMessagingFacade(garvavoBasicApi));
  }
}
