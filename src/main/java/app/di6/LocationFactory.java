/*
 * Supplies a PassportApi produced by AuthModule.provideDeviceInfo from an Android Context. get()
 * resolves the Context and calls the static provide, which throws NullPointerException on a null
 * result.
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import passport.PassportApi;
import javax.inject.Provider;

public final class LocationFactory implements Factory<PassportApi> {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public LocationFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassportApi get() {
    // No value is cached. Repeated get() calls rerun provideDeviceInfo with whatever Context the
    // provider returns.
    return provide(module, contextProvider.get());
  }

  public static LocationFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new LocationFactory(module, contextProvider);
  }

  public static PassportApi provide(AuthModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context));
  }
}
