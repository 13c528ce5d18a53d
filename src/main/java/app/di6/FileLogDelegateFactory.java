/*
 * Supplies FileLogDelegate by resolving a Context and a LogDelegateFactory on each get() and
 * passing both, in that order, to the held AppModule's provideRemoteConfig. That method returns
 * the FileLogDelegate here, whatever its name suggests.
 */
package app.di6;

import android.content.Context;
import app.logging.FileLogDelegate;
import app.logging.LogDelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileLogDelegateFactory implements Factory<FileLogDelegate> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  /**
   * Yields the LogDelegateFactory, the second argument after the Context.
   */
  public final Provider<LogDelegateFactory> factoryProvider;

  public FileLogDelegateFactory(AppModule module, Provider<Context> contextProvider,
      Provider<LogDelegateFactory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FileLogDelegate get() {
    // Context is resolved before the LogDelegateFactory on each call.
    return provideRemoteConfig(module, contextProvider.get(), factoryProvider.get());
  }

  public static FileLogDelegateFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<LogDelegateFactory> factoryProvider) {
    return new FileLogDelegateFactory(module, contextProvider, factoryProvider);
  }

  public static FileLogDelegate provideRemoteConfig(AppModule instance, Context context,
      LogDelegateFactory factory) {
    // A null delegate from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(context, factory));
  }
}
