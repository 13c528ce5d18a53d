package app.di4;

import android.content.Context;

import melbevex.di.MelbevexComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error.ErrorConsumerFactory;

import app.optional.source.OptionalStringSource;

/**
 * Builds the component via GarvavoComponentModule.buildComponent from six dependencies. Every
 * get() builds a new component rather than reusing one.
 */
public final class ServiceClientFactory implements Factory<MelbevexComponent> {
  public final lc.a_2<Context> contextProvider;

  public final lc.a_2<ErrorConsumerFactory> preferencesProvider;

  /**
   * Three providers share the type ac.y_2, so the compiler cannot catch them being swapped. Keep
   * them in scheduler, io, main order through the constructor, create and provide.
   */
  public final lc.a_2<ac.y_2> schedulerProvider;

  public final lc.a_2<ac.y_2> ioSchedulerProvider;

  public final lc.a_2<ac.y_2> mainSchedulerProvider;

  public final lc.a_2<OptionalStringSource> eventBusProvider;

  public ServiceClientFactory(lc.a_2<Context> contextProvider,
                              lc.a_2<ErrorConsumerFactory> preferencesProvider,
                              lc.a_2<ac.y_2> schedulerProvider,
                              lc.a_2<ac.y_2> ioSchedulerProvider,
                              lc.a_2<ac.y_2> mainSchedulerProvider,
                              lc.a_2<OptionalStringSource> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MelbevexComponent get() {
    // All six dependencies are read in declaration order on every call. A null component throws
    // NullPointerException in provide.
    return provide(contextProvider.get(), preferencesProvider.get(), schedulerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), eventBusProvider.get());
  }

  public static ServiceClientFactory create(lc.a_2<Context> contextProvider,
                             lc.a_2<ErrorConsumerFactory> preferencesProvider,
                             lc.a_2<ac.y_2> schedulerProvider,
                             lc.a_2<ac.y_2> ioSchedulerProvider,
                             lc.a_2<ac.y_2> mainSchedulerProvider,
                             lc.a_2<OptionalStringSource> eventBusProvider) {
    return new ServiceClientFactory(contextProvider, preferencesProvider, schedulerProvider, ioSchedulerProvider, mainSchedulerProvider, eventBusProvider);

  }

  public static MelbevexComponent provide(Context context, ErrorConsumerFactory preferencesProvider, ac.y_2 schedulerProvider, ac.y_2 ioSchedulerProvider, ac.y_2 mainSchedulerProvider, OptionalStringSource eventBusProvider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.buildComponent(context, preferencesProvider, schedulerProvider, ioSchedulerProvider, mainSchedulerProvider, eventBusProvider));
  }
}
