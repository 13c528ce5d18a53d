/*
 * Dagger factory that supplies a LogSink. Each get() resolves a LogDelegateFactory and passes it
 * to AppModule.provideSessionRepository, which returns that factory's createAndroidDelegate(). A
 * null sink throws NullPointerException.
 */
package app.di6;

import app.log.LogSink;
import app.logging.LogDelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrescriptionRepositoryFactory implements Factory<LogSink> {
  public final AppModule module;

  public final Provider<LogDelegateFactory> provider;

  public PrescriptionRepositoryFactory(AppModule module, Provider<LogDelegateFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LogSink get() {
    return providePrescriptionRepository(module, provider.get());
  }

  public static PrescriptionRepositoryFactory create(AppModule module,
      Provider<LogDelegateFactory> provider) {
    return new PrescriptionRepositoryFactory(module, provider);
  }

  public static LogSink providePrescriptionRepository(AppModule instance,
      LogDelegateFactory provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(provider));
  }
}
