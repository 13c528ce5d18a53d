/*
 * Dagger factory that supplies a PreferenceStore by calling NetworkModule.provideLocalStorage with
 * a Context taken from its provider. Each get fetches the Context and calls the module anew, so
 * any sharing of the store must come from outside this class.
 */
package app.di4;

import android.content.Context;

import app.chat.PreferenceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<PreferenceStore> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public ImageLoaderFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageLoaderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }

  public static PreferenceStore provideImageLoader(NetworkModule instance, Context context) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(context));
  }

  @Override
  public PreferenceStore get() {
    return provideImageLoader(module, contextProvider.get());
  }
}
