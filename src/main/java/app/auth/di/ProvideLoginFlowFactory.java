/*
 * Supplies the DeepLinkHandler by resolving a PassportApi and a TrackerDispatcher and calling
 * CoreModule.provideLoginFlow. That method builds a new PassportTokenRepository from the two
 * values.
 */
package app.auth.di;

import app.deeplink.DeepLinkHandler;
import javax.inject.Provider;
import passport.PassportApi;
import app.tracking2.TrackerDispatcher;

import dagger.internal.Preconditions;

public final class ProvideLoginFlowFactory implements dagger.internal.Factory<DeepLinkHandler> {
  public final CoreModule module;

  /**
   * The PassportApi comes from this provider, not from CoreModule's own settings field, although
   * ProvideDeviceIdFactory exposes that field as a PassportApi.
   */
  public final Provider<PassportApi> settingsProvider;

  public final Provider<TrackerDispatcher> trackerDispatcherProvider;

  public ProvideLoginFlowFactory(CoreModule module, Provider<PassportApi> settingsProvider,
      Provider<TrackerDispatcher> trackerDispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.trackerDispatcherProvider = trackerDispatcherProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Both dependencies are resolved again on every call, the settings before the tracker.
    return provideLoginFlow(module, settingsProvider.get(), trackerDispatcherProvider.get());
  }

  public static ProvideLoginFlowFactory create(CoreModule module,
      Provider<PassportApi> settingsProvider, Provider<TrackerDispatcher> trackerDispatcherProvider) {
    return new ProvideLoginFlowFactory(module, settingsProvider, trackerDispatcherProvider);
  }

  public static DeepLinkHandler provideLoginFlow(CoreModule instance, PassportApi settings,
      TrackerDispatcher trackerDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginFlow(settings, trackerDispatcher));
  }
}
