/*
 * Provides a BooleanFlagSource by passing an Android Context to AppModule.provideDatabase. get()
 * resolves the Context from its provider and delegates to the static provide, where a null result
 * throws NullPointerException.
 */
package app.di6;

import android.content.Context;
import app.flags.BooleanFlagSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory2 implements Factory<BooleanFlagSource> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public DatabaseFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BooleanFlagSource get() {
    // The Context is taken from the provider on every call and is not stored in the factory.
    return provide(module, contextProvider.get());
  }

  public static DatabaseFactory2 create(AppModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory2(module, contextProvider);
  }

  public static BooleanFlagSource provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
