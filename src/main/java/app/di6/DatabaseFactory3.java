/*
 * Factory that gets a CacheUpdater from ResourceModule.createResourceStore, using a Context
 * fetched from its provider on each get().
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.flag.source.CacheUpdater;

public final class DatabaseFactory3 implements Factory<CacheUpdater> {
  public final ResourceModule module;

  public final Provider<Context> contextProvider;

  public DatabaseFactory3(ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory3 create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory3(module, contextProvider);
  }

  public static CacheUpdater provideDatabase(ResourceModule module,
      Context context) {
    // The Context is passed straight through. A null return from createResourceStore throws
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.createResourceStore(context));
  }

  @Override
  public CacheUpdater get() {
    return provideDatabase(module, contextProvider.get());
  }
}
