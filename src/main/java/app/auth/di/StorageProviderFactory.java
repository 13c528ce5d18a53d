package app.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import providers.AuthSettings;

/**
 * Supplies AuthSettings from CoreModule.provideNotifier, which needs a Context.
 */
public final class StorageProviderFactory implements Factory<AuthSettings> {
  public final CoreModule component;

  public final Provider<Context> context;

  public StorageProviderFactory(CoreModule component, Provider<Context> context) {
    this.component = component;
    this.context = context;
  }

  public static StorageProviderFactory create(CoreModule component, Provider<Context> context) {
    return new StorageProviderFactory(component, context);
  }

  public static AuthSettings provideStorage(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifier(context));
  }

  /**
   * The Context provider is read on every call. Each get() passes whatever Context it yields at
   * that moment.
   */
  @Override
  public AuthSettings get() {
    return provideStorage(component, context.get());
  }
}
