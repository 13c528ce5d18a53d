/*
 * Dagger factory that supplies an ErrorObserverFactory from AppModule.provideMessenger, which
 * takes no inputs. Each get invokes the module again, and a null result is rejected with a
 * NullPointerException by checkNotNullFromProvides.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import error.ErrorObserverFactory;

public final class ErrorReporterFactory implements Factory<ErrorObserverFactory> {
  public final AppModule module;

  public ErrorReporterFactory(AppModule module) {
    this.module = module;
  }

  public static ErrorReporterFactory create(AppModule module) {
    return new ErrorReporterFactory(module);
  }

  public static ErrorObserverFactory provideErrorReporter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessenger());
  }

  @Override
  public ErrorObserverFactory get() {
    return provideErrorReporter(module);
  }
}
