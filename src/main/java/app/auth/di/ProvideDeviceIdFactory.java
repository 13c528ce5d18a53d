/*
 * Returns the PassportApi that CoreModule was constructed with, through provideSettings. No object
 * is built, so every get() yields that same instance.
 */
package app.auth.di;

import passport.PassportApi;

import dagger.internal.Preconditions;

public final class ProvideDeviceIdFactory implements dagger.internal.Factory<PassportApi> {
  public final CoreModule module;

  public ProvideDeviceIdFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PassportApi get() {
    return provideDeviceId(module);
  }

  public static ProvideDeviceIdFactory create(CoreModule module) {
    return new ProvideDeviceIdFactory(module);
  }

  public static PassportApi provideDeviceId(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
