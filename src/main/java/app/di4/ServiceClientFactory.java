/*
 * Dagger factory for the VoximplantComponent that ServiceHelperFactory, ServiceFactory,
 * ClientServiceFactory and ProviderServiceFactory take as input. It holds six providers and reads
 * all of them on each get(). It hands their values to the static
 * GarvavoComponentModule.buildComponent and rejects a null result with NullPointerException.
 */
package app.di4;

import android.content.Context;

import voximplant.di.VoximplantComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error.ErrorConsumerFactory;

import app.optional.source.OptionalStringSource;

/**
 * Builds the component via GarvavoComponentModule.buildComponent from six dependencies. Every
 * get() builds a new component rather than reusing one.
 */
public final class ServiceClientFactory implements Factory<VoximplantComponent> {
  /**
   * Read on every get(), so each component gets whatever Context the provider returns at that
   * moment.
   */
  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Holds the ErrorConsumerFactory provider; its value is always the second argument, after the
   * Context.
   */
  public final javax.inject.Provider<ErrorConsumerFactory> preferencesProvider;

  /**
   * Three providers share the type io.reactivex.Scheduler, so the compiler cannot catch them being swapped. Keep
   * them in scheduler, io, main order through the constructor, create and provide.
   */
  public final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

  public final javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  public final javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  /**
   * Holds the OptionalStringSource provider, whose value is passed last.
   */
  public final javax.inject.Provider<OptionalStringSource> eventBusProvider;

  /**
   * Nothing is checked here; a null provider fails only when get() calls it.
   */
  public ServiceClientFactory(javax.inject.Provider<Context> contextProvider,
                              javax.inject.Provider<ErrorConsumerFactory> preferencesProvider,
                              javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
                              javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider,
                              javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider,
                              javax.inject.Provider<OptionalStringSource> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public VoximplantComponent get() {
    // Providers are read left to right, one get() each, and the three Scheduler values must line
    // up with buildComponent's scheduler, io and main parameters.
    return provide(contextProvider.get(), preferencesProvider.get(), schedulerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), eventBusProvider.get());
  }

  /**
   * Same parameter order as the constructor, which it calls directly.
   */
  public static ServiceClientFactory create(javax.inject.Provider<Context> contextProvider,
                             javax.inject.Provider<ErrorConsumerFactory> preferencesProvider,
                             javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider,
                             javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider,
                             javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider,
                             javax.inject.Provider<OptionalStringSource> eventBusProvider) {
    return new ServiceClientFactory(contextProvider, preferencesProvider, schedulerProvider, ioSchedulerProvider, mainSchedulerProvider, eventBusProvider);

  }

  /**
   * Static, so a component can be built from plain values without a factory instance.
   */
  public static VoximplantComponent provide(Context context, ErrorConsumerFactory preferencesProvider, io.reactivex.Scheduler schedulerProvider, io.reactivex.Scheduler ioSchedulerProvider, io.reactivex.Scheduler mainSchedulerProvider, OptionalStringSource eventBusProvider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.buildComponent(context, preferencesProvider, schedulerProvider, ioSchedulerProvider, mainSchedulerProvider, eventBusProvider));
  }
}
