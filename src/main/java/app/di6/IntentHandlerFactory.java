/*
 * Turns an Android Intent into a PromocodeProvider via IntentModule.createCommand. get() obtains
 * the Intent from its provider and hands both to the static provide, which rejects a null result
 * with NullPointerException.
 */
package app.di6;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import promocode.PromocodeProvider;
import javax.inject.Provider;

public final class IntentHandlerFactory implements Factory<PromocodeProvider> {
  public final IntentModule module;

  public final Provider<Intent> intentProvider;

  public IntentHandlerFactory(IntentModule module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public PromocodeProvider get() {
    // The Intent is fetched anew on every call rather than captured at construction.
    return provide(module, intentProvider.get());
  }

  public static IntentHandlerFactory create(IntentModule module,
      Provider<Intent> intentProvider) {
    return new IntentHandlerFactory(module, intentProvider);
  }

  public static PromocodeProvider provide(IntentModule instance, Intent intent) {
    return Preconditions.checkNotNullFromProvides(instance.createCommand(intent));
  }
}
