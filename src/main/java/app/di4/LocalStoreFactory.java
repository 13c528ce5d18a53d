/*
 * Dagger factory that supplies KeyValueStorage from AppModule.provideStore, using the Context its
 * provider returns. Every get() reads the Context and calls the module again, so reuse of one
 * storage instance can only come from the module or the component; a null result throws
 * NullPointerException.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.KeyValueStorage;

public final class LocalStoreFactory implements Factory<KeyValueStorage> {
  public final AppModule module;
  public final javax.inject.Provider<Context> contextProvider;

  public LocalStoreFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStorage get() {
    return provide(module, contextProvider.get());
  }

  public static LocalStoreFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new LocalStoreFactory(module, contextProvider);

  }

  public static KeyValueStorage provide(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideStore(context));
  }
}
