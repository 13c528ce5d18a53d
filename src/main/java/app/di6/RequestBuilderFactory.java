/*
 * Supplies a FatalErrorReporter by calling createCache on the held MetricsModule. get() and the
 * static provide share that one call, and Dagger's null check turns a null reporter into a
 * NullPointerException.
 */
package app.di6;

import app.analytics3.FatalErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestBuilderFactory implements Factory<FatalErrorReporter> {
  public final MetricsModule module;

  public RequestBuilderFactory(MetricsModule module) {
    this.module = module;
  }

  @Override
  public FatalErrorReporter get() {
    return provide(module);
  }

  public static RequestBuilderFactory create(MetricsModule module) {
    return new RequestBuilderFactory(module);
  }

  public static FatalErrorReporter provide(MetricsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCache());
  }
}
