/*
 * Dagger factory for FeedbackSender. get() resolves the app.di2 AppComponent from
 * componentProvider and asks NetworkModule.provideClient for it, which returns the component's
 * getInboxRepository result.
 */
package app.di6;

import app.di2.AppComponent;
import app.garvavo.api.FeedbackSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceFactory implements Factory<FeedbackSender> {
  public final NetworkModule module;

  public final Provider<AppComponent> componentProvider;

  public NetworkServiceFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static NetworkServiceFactory create(NetworkModule module,
      Provider<AppComponent> componentProvider) {
    return new NetworkServiceFactory(module, componentProvider);
  }

  /**
   * A null from the component getter is not passed on; checkNotNullFromProvides throws instead.
   */
  public static FeedbackSender provide(NetworkModule instance, AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(component));
  }

  @Override
  public FeedbackSender get() {
    return provide(module, componentProvider.get());
  }
}
