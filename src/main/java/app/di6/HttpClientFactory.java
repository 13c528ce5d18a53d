/*
 * Dagger factory that supplies an AppForegroundTracker. Each get() resolves a Context and an
 * AppStateListener list, then calls AppModule.provideNavigator, which builds a new tracker and
 * registers every listener from the list. A null tracker throws NullPointerException.
 */
package app.di6;

import android.content.Context;
import app.lifecycle.AppForegroundTracker;
import app.lifecycle.AppStateListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory<AppForegroundTracker> {
  public final AppModule module;

  public final Provider<Context> contextSource;

  /**
   * Yields AppStateListener objects, not network interceptors. Each one is added to the tracker in
   * list order. AppModule.provideInterceptorList builds a list of this type.
   */
  public final Provider<List<AppStateListener>> interceptorsSource;

  public HttpClientFactory(AppModule module, Provider<Context> contextSource,
      Provider<List<AppStateListener>> interceptorsSource) {
    this.module = module;
    this.contextSource = contextSource;
    this.interceptorsSource = interceptorsSource;
  }

  @Override
  public AppForegroundTracker get() {
    return provideHttpClient(module, contextSource.get(), interceptorsSource.get());
  }

  public static HttpClientFactory create(AppModule module, Provider<Context> contextSource,
      Provider<List<AppStateListener>> interceptorsSource) {
    return new HttpClientFactory(module, contextSource, interceptorsSource);
  }

  public static AppForegroundTracker provideHttpClient(AppModule instance, Context contextSource,
      List<AppStateListener> interceptorsSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(contextSource, interceptorsSource));
  }
}
