/*
 * Supplies a RemoteConfigManager by resolving a Context, an EventSink and a RemoteConfigStrings
 * and passing them to UpdateModule.createUpdater. The sink and the strings come from their own
 * providers, so which instances the manager sees depends on how those are bound; TimerFactory, for
 * one, yields a new sink per get(). Nothing is cached here, and a null result throws
 * NullPointerException.
 */
package app.di6;

import android.content.Context;

import app.config.EventSink;
import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateSchedulerFactory implements Factory<RemoteConfigManager> {
  public final UpdateModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EventSink> storeProvider;

  public final Provider<RemoteConfigStrings> policyProvider;

  public UpdateSchedulerFactory(UpdateModule module, Provider<Context> contextProvider,
      Provider<EventSink> storeProvider, Provider<RemoteConfigStrings> policyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.policyProvider = policyProvider;
  }

  public static UpdateSchedulerFactory create(UpdateModule module,
      Provider<Context> contextProvider, Provider<EventSink> storeProvider,
      Provider<RemoteConfigStrings> policyProvider) {
    return new UpdateSchedulerFactory(module, contextProvider, storeProvider, policyProvider);
  }

  public static RemoteConfigManager provideUpdateScheduler(UpdateModule instance, Context context,
      EventSink store, RemoteConfigStrings policy) {
    return Preconditions.checkNotNullFromProvides(instance.createUpdater(context, store, policy));
  }

  @Override
  public RemoteConfigManager get() {
    // The providers are resolved in the order context, store, policy; if one throws, the later
    // ones are not asked.
    return provideUpdateScheduler(module, contextProvider.get(), storeProvider.get(), policyProvider.get());
  }
}
