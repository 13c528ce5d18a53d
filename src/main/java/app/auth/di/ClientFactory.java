/*
 * Dagger factory for ErrorConsumerFactory. Each get() calls AppModule.provideClient, which wraps
 * the module's TrackerDispatcher in a new instance. checkNotNullFromProvides turns a null return
 * into a NullPointerException.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error.ErrorConsumerFactory;

public final class ClientFactory implements Factory<ErrorConsumerFactory> {
  public final AppModule module;

  public ClientFactory(AppModule module) {
    this.module = module;
  }

  public static ClientFactory create(AppModule module) {
    return new ClientFactory(module);
  }

  public static ErrorConsumerFactory provideClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient());
  }

  @Override
  public ErrorConsumerFactory get() {
    return provideClient(module);
  }
}
