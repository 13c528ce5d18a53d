package app.di6;

import app.di2.AppComponent;
import app.garvavo.api.TelveLia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TelveLia from NetworkModule.provideStorage.
 */
public final class TelveLiaFactory implements Factory<TelveLia> {
  public final NetworkModule module;

  public final Provider<AppComponent> componentProvider;

  public TelveLiaFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public TelveLia get() {
    return provideStorage(module, componentProvider.get());
  }

  public static TelveLiaFactory create(NetworkModule module, Provider<AppComponent> componentProvider) {
    return new TelveLiaFactory(module, componentProvider);
  }

  public static TelveLia provideStorage(NetworkModule instance, AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(component));
  }
}
