/*
 * Dagger factory that supplies an AvatarsMapper by passing a Context, resolved on each get, to
 * MapperModule.provideResourceStore. The module call repeats every time get runs, and
 * checkNotNullFromProvides throws NullPointerException if it returns null, so consumers never
 * receive a null AvatarsMapper.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.AvatarsMapper;
import javax.inject.Provider;

public final class LocalStorageFactory implements Factory<AvatarsMapper> {
  public final MapperModule module;

  public final Provider<Context> contextProvider;

  public LocalStorageFactory(MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LocalStorageFactory create(MapperModule module,
      Provider<Context> contextProvider) {
    return new LocalStorageFactory(module, contextProvider);
  }

  public static AvatarsMapper provideLocalStorage(MapperModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceStore(context));
  }

  @Override
  public AvatarsMapper get() {
    return provideLocalStorage(module, contextProvider.get());
  }
}
